/*
 * Builds the security settings screen and its dialogs with Jetpack Compose, called directly from
 * Java against the Composer API. SecuritySettingsScreen lays out a scrolling column of rows:
 * section titles, clickable rows, an optional biometric switch row, a lock-time row, a
 * connect-devices row and an optional autofill switch row. Most rows are drawn by SettingsRow,
 * with icons drawn by TintedIcon and TrailingIcon. ActionDialog, OptionDialog and PasswordDialog
 * build dialogs whose content comes from helpers in other classes. Every composable follows the
 * same order: open a restart group, pack per-argument change bits, either skip or emit nodes in
 * balanced groups, then register a lambda that re-invokes it with the same arguments.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import android.database.sqlite.SQLiteDatabase;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * Singleton holding the composable functions for the security settings screen and its dialogs.
 */
public final class SecuritySettings {

    public static final SecuritySettings INSTANCE = new SecuritySettings();

    private SecuritySettings() {
    }

    /**
     * Emits the whole screen: a full-size Box with a background, holding a width-limited Column
     * that scrolls vertically. The Column holds, in order: a section title, three plain rows, the
     * biometric row when showBiometric is true, the lock-time row, the lock-now row, a 28 dp
     * spacer, a second section title, the devices row, and the autofill row when showAutofill is
     * true. Its fifteen arguments need two change words. changedLow carries the first ten, in
     * 3-bit slots starting at bit 1, and changedHigh carries the last five in the same layout.
     */
    public static final void SecuritySettingsScreen(boolean showBiometric, boolean biometricChecked,
            boolean showAutofill, String lockTime, boolean autofillChecked, boolean devicesConnected,
            Function0<Unit> onRecoveryCodeClick, Function0<Unit> onRecoverPasswordClick,
            Function0<Unit> onChangePasswordClick, Function0<Unit> onLockAutomaticallyClick,
            Function0<Unit> onLockNowClick, Function0<Unit> onConnectDevicesClick,
            Function1<? super Boolean, Unit> onBiometricChecked, Function0<Unit> onAutofillCaptionClick,
            Function1<? super Boolean, Unit> onAutofillChecked, Composer parentComposer, int changedLow,
            int changedHigh) {
        // All null checks run before startRestartGroup, so a null argument throws before any group
        // is open and the composer is not left unbalanced.
        Intrinsics.checkNotNullParameter(lockTime, "lockTime");
        Intrinsics.checkNotNullParameter(onRecoveryCodeClick, "onRecoveryCodeClick");
        Intrinsics.checkNotNullParameter(onRecoverPasswordClick, "onRecoverPasswordClick");
        Intrinsics.checkNotNullParameter(onChangePasswordClick, "onChangePasswordClick");
        Intrinsics.checkNotNullParameter(onLockAutomaticallyClick, "onLockAutomaticallyClick");
        Intrinsics.checkNotNullParameter(onLockNowClick, "onLockNowClick");
        Intrinsics.checkNotNullParameter(onConnectDevicesClick, "onConnectDevicesClick");
        Intrinsics.checkNotNullParameter(onBiometricChecked, "onBiometricChecked");
        Intrinsics.checkNotNullParameter(onAutofillCaptionClick, "onAutofillCaptionClick");
        Intrinsics.checkNotNullParameter(onAutofillChecked, "onAutofillChecked");
        // The key opens the restart group that endRestartGroup closes further down. Both the skip
        // branch and the emit branch reach that close, which keeps the slot table balanced.
        Composer composer = parentComposer.startRestartGroup(2139260633);
        // each argument owns a group of bits telling whether it changed since the last composition
        int firstSlotChanged = 4;
        int dirty;
        // A slot whose three bits are all zero means the caller did not know whether the argument
        // changed, so the composer compares it with the value stored from the last composition.
        // For example, an unchanged showBiometric with changedLow 0 gives dirty bits 2, and a
        // changed one gives 4. A caller-supplied slot is copied as is.
        if ((changedLow & 0xe) == 0) {
            dirty = (composer.changed(showBiometric) ? 4 : 2) | changedLow;
        } else {
            dirty = changedLow;
        }
        // The slot constants 4, 32, 256, 2048 and 16384 are the "changed" values for slot
        // positions 0 to 4. They are reused below for the five arguments in changedHigh, which use
        // the same positions in the second word.
        int secondSlotChanged = 32;
        // biometricChecked owns bits 4 to 6 (mask 0x70). Each following check moves three bits
        // left, so onLockAutomaticallyClick, the tenth argument, lands in bits 28 to 30 (mask
        // 0x70000000).
        if ((changedLow & 0x70) == 0) {
            dirty |= composer.changed(biometricChecked) ? 32 : 16;
        }
        int thirdSlotChanged = 256;
        if ((changedLow & 0x380) == 0) {
            dirty |= composer.changed(showAutofill) ? 256 : 128;
        }
        int fourthSlotChanged = 2048;
        if ((changedLow & 0x1c00) == 0) {
            dirty |= composer.changed(lockTime) ? 2048 : 1024;
        }
        int fifthSlotChanged = 16384;
        if ((changedLow & 0xe000) == 0) {
            dirty |= composer.changed(autofillChecked) ? 16384 : 8192;
        }
        // devicesConnected and the first four click callbacks take slots 5 to 9. For callbacks,
        // composer.changed compares function instances, so a new lambda passed on every
        // recomposition marks its slot as changed each time.
        if ((changedLow & 0x70000) == 0) {
            dirty |= composer.changed(devicesConnected) ? 131072 : 65536;
        }
        if ((changedLow & 0x380000) == 0) {
            dirty |= composer.changed(onRecoveryCodeClick) ? 1048576 : 524288;
        }
        if ((changedLow & 0x1c00000) == 0) {
            dirty |= composer.changed(onRecoverPasswordClick) ? 8388608 : 4194304;
        }
        if ((changedLow & 0xe000000) == 0) {
            dirty |= composer.changed(onChangePasswordClick) ? 67108864 : 33554432;
        }
        if ((changedLow & 0x70000000) == 0) {
            dirty |= composer.changed(onLockAutomaticallyClick) ? 536870912 : 268435456;
        }
        // changedHigh restarts at bit 1 for onLockNowClick. It then holds onConnectDevicesClick,
        // onBiometricChecked, onAutofillCaptionClick and onAutofillChecked in slots 1 to 4.
        int dirtyHighPending;
        if ((changedHigh & 0xe) == 0) {
            dirtyHighPending = changedHigh | (!composer.changed(onLockNowClick) ? 2 : firstSlotChanged);
        } else {
            dirtyHighPending = changedHigh;
        }
        if ((changedHigh & 0x70) == 0) {
            dirtyHighPending |= !composer.changed(onConnectDevicesClick) ? 16 : secondSlotChanged;
        }
        if ((changedHigh & 0x380) == 0) {
            dirtyHighPending |= !composer.changed(onBiometricChecked) ? 128 : thirdSlotChanged;
        }
        if ((changedHigh & 0x1c00) == 0) {
            dirtyHighPending |= !composer.changed(onAutofillCaptionClick) ? 1024 : fourthSlotChanged;
        }
        int dirtyHigh = (changedHigh & 0xe000) == 0
                ? dirtyHighPending | (!composer.changed(onAutofillChecked) ? 8192 : fifthSlotChanged)
                : dirtyHighPending;
        // The body is skipped only if every argument reads "unchanged" and the composer allows
        // skipping. 306783378 is 0x12492492, which is value 2 in each of the ten low slots, and
        // 9362 is 0x2492, which is value 2 in each of the five high slots. Both masks include bit
        // 0, so a call that sets bit 0, as the restart lambda does, never skips.
        if ((dirty & 0x5b6db6db) == 306783378 && (0xb6db & dirtyHigh) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scroll state is remembered in this group, so the scroll offset survives
            // recomposition. It is used by verticalScroll on the inner Column.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Alignment topStart = Alignment.Companion.getTopStart();
            // The Box modifier takes a colour resource as a rectangle background and then fills
            // the maximum size. This gives the whole screen one backdrop behind the narrower
            // column.
            Modifier boxModifier = SizeKt.fillMaxSize(ComposeJava.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(2131099805, composer, 0), RectangleShapeKt.getRectangleShape()), 1.0F);
            // This group and the one at the next key, together with the node opened below, make up
            // the Box layout. They are closed at the end of the method in reverse order: endNode
            // for the Box node comes after the column's closes, followed by the two outermost
            // endReplaceableGroup calls.
            composer.startReplaceableGroup(733328855);
            // The Box measure policy aligns children top-start and passes false for propagating
            // minimum constraints. It is remembered, so it is rebuilt only when those inputs
            // change.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here. They are then written into the new or reused layout node, so the node measures
            // with the values in effect at this point in the tree.
            Density boxDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxLayoutDirection = (LayoutDirection) composer
                    .consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) composer
                    .consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
            // materializerOf turns the Box modifier into a function that applies it to the node.
            // It runs after the node's properties are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            // The composer's applier must be an Applier instance; otherwise, including when it is
            // null, an IllegalStateException is thrown before any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // On first composition (inserting) a new node is created from the factory. On
            // recomposition the existing node at this position is reused. The matching endNode
            // closes it after all children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            // The four updaterSet calls between disableReusing and enableReusing push the measure
            // policy, density, layout direction and view configuration into the node.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, boxDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, boxLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, boxViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The Column is limited to a maximum width from a dimension resource, with an
            // unspecified minimum (NaN). It fills the Box height and scrolls vertically with the
            // remembered state: scrolling enabled, no custom fling behaviour, not reversed.
            Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxHeight(ComposeJava.widthIn((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, composer, 0)), 1.0F), scrollState, true, null, false);
            // The Column layout uses the same group, node and updater sequence as the Box. Its
            // closes are the first five ending calls at the end of the method: two group ends,
            // endNode, then two more group ends.
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer
                    .consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer
                    .consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, columnDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Passing 0 as the change flag leaves the title slot uncertain, so SectionTitle
            // compares the resource id itself.
            SectionTitle(2131952636, composer, 0);
            // onRecoveryCodeClick sits in bits 19 to 21. Shifting right by 6 moves it to bits 13
            // to 15, the onClick slot of SettingsRow. 0xc00 marks the trailing block as static.
            // Defaults 38 (binary 100110) mark caption, leading and modifier as defaulted, so
            // SettingsRow replaces them with null, null and an empty Modifier.
            SettingsRow(2131952635, null, null, ComposableBlocks.getCheckboxBlock(),
                    onRecoveryCodeClick, null, composer, dirty >> 6 & 0xe000 | 0xc00, 38);
            // Same layout as the row above. onRecoverPasswordClick sits in bits 22 to 24, so a
            // right shift of 9 puts it in bits 13 to 15.
            SettingsRow(2131952634, null, null, ComposableBlocks.getButtonBlock(),
                    onRecoverPasswordClick, null, composer, dirty >> 9 & 0xe000 | 0xc00, 38);
            Function2<Composer, Integer, Unit> changePasswordTrailing = ComposableBlocks
                    .getDialogBlock();
            // The shifted word serves two rows. Masked with 0xe000 it is the onChangePasswordClick
            // slot (bits 25 to 27 moved to 13 to 15). Masked with 0xe in the autofill call it is
            // the autofillChecked slot (bits 13 to 15 moved to 1 to 3).
            int autofillCheckedBits = dirty >> 12;
            SettingsRow(2131952628, null, null, changePasswordTrailing, onChangePasswordClick, null, composer,
                    autofillCheckedBits & 0xe000 | 0xc00, 38);
            // The conditional biometric row is wrapped in its own replaceable group, closed right
            // after the if block. Whether or not the row is shown, later calls keep the same slot
            // positions.
            composer.startReplaceableGroup(1574530423);
            if (showBiometric) {
                // Draws the biometric Switch from the captured checked state and callback. It
                // keeps both change words so it can forward the caller's change bits for those two
                // values.
                final class BiometricSwitch extends Lambda implements Function2 {
                    private boolean checked;
                    private Function1<Boolean, Unit> onCheckedChange;
                    private int dirty;
                    private int dirtyHigh;

                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer switchComposer = (Composer) composerArg;
                        // Bits 0, 1 and 3 of the lambda's change value equal to 2 means its inputs
                        // are unchanged and not forced. In that case, and if the composer allows
                        // skipping, the switch is not redrawn.
                        if ((((Number) changedArg).intValue() & 0xb) == 2 && switchComposer.getSkipping()) {
                            switchComposer.skipToGroupEnd();
                        } else {
                            boolean checked = this.checked;
                            Function1<Boolean, Unit> onCheckedChange = this.onCheckedChange;
                            Modifier companion = (Modifier) Modifier.Companion;
                            Intrinsics.checkNotNullParameter(companion, "<this>");
                            Intrinsics.checkNotNullParameter("biometric_switch", "tag");
                            // biometricChecked moves from bits 4 to 6 down to 1 to 3, and
                            // onBiometricChecked moves from bits 7 to 9 of the high word down to 4
                            // to 6. 0x180 marks the semantics modifier as static. Defaults 56 mark
                            // the fourth to sixth Switch arguments as defaulted, so the
                            // placeholders passed for them are replaced.
                            SwitchKt.Switch(checked, onCheckedChange,
                                    SemanticsModifierKt.semantics(companion, false, (Function1) new ClickActionLambda("biometric_switch")),
                                    false, null, null, switchComposer,
                                    dirty >> 3 & 0xe | 0x180 | dirtyHigh >> 3 & 0x70, 56);
                        }
                        return Unit.INSTANCE;
                    }

                    BiometricSwitch(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, int dirty,
                            int dirtyHigh) {
                        super(2);
                        this.checked = checked;
                        this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
                        this.dirty = dirty;
                        this.dirtyHigh = dirtyHigh;
                    }
                }
                // composableLambda stores the lambda under a fixed key with tracking enabled. The
                // switch then becomes its own recompose scope that SettingsRow invokes as the
                // trailing block.
                Function2 biometricSwitch = (Function2) ComposableLambdaKt.composableLambda(composer, 1560297428, true, new BiometricSwitch(biometricChecked, onBiometricChecked, dirty, dirtyHigh));
                // Remembers the row's click handler keyed on both the callback and the checked
                // value. Both changed calls use a non-short-circuit OR, so each runs on every
                // composition and slot positions stay the same.
                composer.startReplaceableGroup(511388516);
                boolean callbackChanged = composer.changed(onBiometricChecked);
                boolean checkedChanged = composer.changed(Boolean.valueOf(biometricChecked));
                Object toggle = composer.rememberedValue();
                cached: {
                    // The stored handler is reused only when neither key changed and a value was
                    // stored earlier. Otherwise a new toggle is built and stored in the slot.
                    if (!(callbackChanged | checkedChanged)) {
                        if (toggle != Composer.Companion.getEmpty()) {
                            break cached;
                        }
                    }
                    // Calls the callback with the opposite of the captured checked value. For
                    // example, with biometricChecked false, a click on the row calls
                    // onBiometricChecked(true). It is rebuilt whenever checked changes, so the
                    // captured value matches the displayed switch.
                    final class BiometricToggle extends Lambda implements Function0 {
                        private Function1<Boolean, Unit> onCheckedChange;
                        private boolean checked;

                        @Override
                        public final Object invoke() {
                            onCheckedChange.invoke(!checked);
                            return Unit.INSTANCE;
                        }

                        BiometricToggle(Function1<? super Boolean, Unit> onCheckedChange, boolean checked) {
                            super(0);
                            this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
                            this.checked = checked;
                        }
                    }
                    toggle = (Function0) new BiometricToggle(onBiometricChecked, biometricChecked);
                    composer.updateRememberedValue(toggle);
                }
                composer.endReplaceableGroup();
                // 3072 (0xc00) marks the trailing switch as static. The other slots are 0, so
                // SettingsRow compares the remembered toggle itself. Defaults 38 again drop
                // caption, leading and modifier.
                SettingsRow(2131952638, null, null, biometricSwitch, (Function0) toggle, null, composer, 3072, 38);
            }
            composer.endReplaceableGroup();
            // Shows the lockTime string as the trailing text of the auto-lock row. It uses the
            // theme's body1 style and a colour derived from the theme colours by
            // ComposeJava.colorsOnSurface.
            final class LockTimeValue extends Lambda implements Function2 {
                private String lockTime;
                private int dirty;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer valueComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && valueComposer.getSkipping()) {
                        valueComposer.skipToGroupEnd();
                    } else {
                        TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(valueComposer, 0).getBody1();
                        long valueColor = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(valueComposer, 0));
                        Modifier companion = (Modifier) Modifier.Companion;
                        Intrinsics.checkNotNullParameter(companion, "<this>");
                        Intrinsics.checkNotNullParameter("auto_lock_value", "tag");
                        Modifier taggedModifier = SemanticsModifierKt.semantics(companion, false, (Function1) new ClickActionLambda("auto_lock_value"));
                        // lockTime's slot moves from bits 10 to 12 down to 1 to 3 by a right shift
                        // of 9. 0x30 marks the modifier as static, and 32760 marks every argument
                        // after the modifier as defaulted.
                        ComposeJava.text(lockTime, taggedModifier, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, null, bodyStyle, valueComposer, dirty >> 9 & 0xe | 0x30, 0, 32760);
                    }
                    return Unit.INSTANCE;
                }

                LockTimeValue(String lockTime, int dirty) {
                    super(2);
                    this.lockTime = lockTime;
                    this.dirty = dirty;
                }
            }
            // onLockAutomaticallyClick sits in bits 28 to 30, so a right shift of 15 lands it in
            // the onClick slot at bits 13 to 15.
            SettingsRow(2131952631, null, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1765415090, true, new LockTimeValue(lockTime, dirty)),
                    onLockAutomaticallyClick, null, composer, dirty >> 15 & 0xe000 | 0xc00, 38);
            Function2<Composer, Integer, Unit> lockNowTrailing = ComposableBlocks.getIconBlock();
            Modifier lockNowBase = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(lockNowBase, "<this>");
            Intrinsics.checkNotNullParameter("lock_now_icon", "tag");
            // onLockNowClick is slot 0 of the high word. A left shift of 12 moves it into bits 13
            // to 15. 0x30c00 marks both the modifier and the trailing block as static. Defaults 6
            // leave only caption and leading defaulted, so the semantics modifier passed here is
            // kept.
            SettingsRow(2131952632, null, null, lockNowTrailing, onLockNowClick,
                    SemanticsModifierKt.semantics(lockNowBase, false, (Function1) new ClickActionLambda("lock_now_icon")),
                    composer, dirtyHigh << 12 & 0xe000 | 0x30c00, 6);
            // The flag 6 marks the height modifier as static. It is built from a constant 28 dp on
            // each call.
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, DpKt.getDp(28.0F)), composer, 6);
            SectionTitle(2131952633, composer, 0);
            // Picks the leading icon by connection state. Each branch has its own group key, so
            // flipping devicesConnected replaces the group instead of reusing the other branch's
            // slots. When connected, defaults 2 let TintedIcon pick its default tint resource.
            // Otherwise an explicit tint resource is passed.
            final class DevicesIcon extends Lambda implements Function2 {
                private boolean connected;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer iconComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else if (connected) {
                        iconComposer.startReplaceableGroup(1666838793);
                        SecuritySettings.TintedIcon(2131230927, 0, iconComposer, 0, 2);
                        iconComposer.endReplaceableGroup();
                    } else {
                        iconComposer.startReplaceableGroup(1666838898);
                        SecuritySettings.TintedIcon(2131230927, 2131099794, iconComposer, 0, 0);
                        iconComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                DevicesIcon(boolean connected) {
                    super(2);
                    this.connected = connected;
                }
            }
            Function2 devicesLeading = (Function2) ComposableLambdaKt.composableLambda(composer, 1221534643, true, new DevicesIcon(devicesConnected));
            // Draws the trailing icon of the devices row, with the same branch-per-group pattern
            // as DevicesIcon. When connected, defaults 1 make TrailingIcon use its default tint.
            // Otherwise the same explicit tint as the leading icon is passed.
            final class DevicesTrailing extends Lambda implements Function2 {
                private boolean connected;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer iconComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else if (connected) {
                        iconComposer.startReplaceableGroup(1666839207);
                        SecuritySettings.TrailingIcon(0, iconComposer, 0, 1);
                        iconComposer.endReplaceableGroup();
                    } else {
                        iconComposer.startReplaceableGroup(1666839272);
                        SecuritySettings.TrailingIcon(2131099794, iconComposer, 0, 0);
                        iconComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                DevicesTrailing(boolean connected) {
                    super(2);
                    this.connected = connected;
                }
            }
            Function2 devicesTrailing = (Function2) ComposableLambdaKt.composableLambda(composer, 397723828, true, new DevicesTrailing(devicesConnected));
            Modifier devicesBase = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(devicesBase, "<this>");
            Intrinsics.checkNotNullParameter("connect_devices", "tag");
            Modifier devicesModifier = SemanticsModifierKt.semantics(devicesBase, false, (Function1) new ClickActionLambda("connect_devices"));
            // This row passes a caption, so defaults 0 leave every argument in use.
            // onConnectDevicesClick is slot 1 of the high word and moves to bits 13 to 15 by a
            // left shift of 9. 0x30d80 marks the leading block, trailing block and modifier as
            // static.
            SettingsRow(2131952630, 2131952629, devicesLeading, devicesTrailing, onConnectDevicesClick,
                    devicesModifier, composer, dirtyHigh << 9 & 0xe000 | 0x30d80, 0);
            if (showAutofill) {
                // Assembles the three slots AutofillSwitchRow needs. autofillChecked comes from
                // the shifted low word (bits 1 to 3). onAutofillChecked moves from high bits 13 to
                // 15 to bits 4 to 6 by a right shift of 9. onAutofillCaptionClick moves from high
                // bits 10 to 12 to bits 7 to 9 by a right shift of 3.
                AutofillSwitchRow(autofillChecked, onAutofillChecked, onAutofillCaptionClick, composer,
                        autofillCheckedBits & 0xe | dirtyHigh >> 9 & 0x70 | dirtyHigh >> 3 & 0x380, 0);
            }
            // The closing order must mirror the opening exactly: column content groups, column
            // node, column layout groups, box content groups, box node, box layout groups. A
            // missing or reordered close leaves the composer's group stack unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing in the group can trigger its own
        // recomposition. Otherwise the lambda registered on the scope is called to recompose this
        // function alone.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures every argument and both original change words, so a restart reproduces the
            // same call.
            final class ScreenRestart extends Lambda implements Function2 {
                private boolean showBiometric;
                private boolean biometricChecked;
                private boolean showAutofill;
                private String lockTime;
                private boolean autofillChecked;
                private boolean devicesConnected;
                private Function0<Unit> onRecoveryCodeClick;
                private Function0<Unit> onRecoverPasswordClick;
                private Function0<Unit> onChangePasswordClick;
                private Function0<Unit> onLockAutomaticallyClick;
                private Function0<Unit> onLockNowClick;
                private Function0<Unit> onConnectDevicesClick;
                private Function1<Boolean, Unit> onBiometricChecked;
                private Function0<Unit> onAutofillCaptionClick;
                private Function1<Boolean, Unit> onAutofillChecked;
                private int changedLow;
                private int changedHigh;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Setting bit 0 of the low word makes the restarted call skip nothing, since
                    // every skip test includes bit 0. The other slots keep the caller's original
                    // bits, so uncertain slots are compared again.
                    SecuritySettings.SecuritySettingsScreen(showBiometric, biometricChecked, showAutofill, lockTime,
                            autofillChecked, devicesConnected, onRecoveryCodeClick, onRecoverPasswordClick,
                            onChangePasswordClick, onLockAutomaticallyClick, onLockNowClick, onConnectDevicesClick,
                            onBiometricChecked, onAutofillCaptionClick, onAutofillChecked, restartComposer,
                            changedLow | 1, changedHigh);
                    return Unit.INSTANCE;
                }

                ScreenRestart(boolean showBiometric, boolean biometricChecked, boolean showAutofill, String lockTime,
                        boolean autofillChecked, boolean devicesConnected, Function0<Unit> onRecoveryCodeClick,
                        Function0<Unit> onRecoverPasswordClick, Function0<Unit> onChangePasswordClick,
                        Function0<Unit> onLockAutomaticallyClick, Function0<Unit> onLockNowClick,
                        Function0<Unit> onConnectDevicesClick, Function1<? super Boolean, Unit> onBiometricChecked,
                        Function0<Unit> onAutofillCaptionClick, Function1<? super Boolean, Unit> onAutofillChecked,
                        int changedLow, int changedHigh) {
                    super(2);
                    this.showBiometric = showBiometric;
                    this.biometricChecked = biometricChecked;
                    this.showAutofill = showAutofill;
                    this.lockTime = lockTime;
                    this.autofillChecked = autofillChecked;
                    this.devicesConnected = devicesConnected;
                    this.onRecoveryCodeClick = onRecoveryCodeClick;
                    this.onRecoverPasswordClick = onRecoverPasswordClick;
                    this.onChangePasswordClick = onChangePasswordClick;
                    this.onLockAutomaticallyClick = onLockAutomaticallyClick;
                    this.onLockNowClick = onLockNowClick;
                    this.onConnectDevicesClick = onConnectDevicesClick;
                    this.onBiometricChecked = (Function1<Boolean, Unit>) onBiometricChecked;
                    this.onAutofillCaptionClick = onAutofillCaptionClick;
                    this.onAutofillChecked = (Function1<Boolean, Unit>) onAutofillChecked;
                    this.changedLow = changedLow;
                    this.changedHigh = changedHigh;
                }
            }
            restartScope.updateScope((Function2) new ScreenRestart(showBiometric, biometricChecked, showAutofill,
                    lockTime, autofillChecked, devicesConnected, onRecoveryCodeClick, onRecoverPasswordClick,
                    onChangePasswordClick, onLockAutomaticallyClick, onLockNowClick, onConnectDevicesClick,
                    onBiometricChecked, onAutofillCaptionClick, onAutofillChecked, changedLow, changedHigh));
        }
    }

    /**
     * Draws the autofill settings row: a fixed title and caption, the leading block from
     * ComposableBlocks, and a trailing Switch bound to checked and onChange. The row click goes to
     * onCaptionClick. When defaults bit 2 marks that argument as defaulted, the click instead
     * flips the switch through a remembered toggle.
     */
    public static final void AutofillSwitchRow(boolean checked, Function1<? super Boolean, Unit> onChange,
            Function0<Unit> onCaptionClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Composer composer = parentComposer.startRestartGroup(1707467918);
        int dirty;
        // Defaults bits 0 and 1 mark checked and onChange as static (slot value 6 or 0x30) without
        // asking the composer. No substitute value is set for them.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(onChange) ? 32 : 16;
        }
        Function0 onClick;
        // When onCaptionClick is defaulted, its slot is set to "unchanged" (128) without a
        // comparison, because the real click handler is computed later in the defaults block.
        if ((changed & 0x380) == 0) {
            int clickBits;
            if ((defaults & 4) == 0) {
                onClick = onCaptionClick;
                if (composer.changed(onCaptionClick)) {
                    clickBits = 256;
                } else {
                    clickBits = 128;
                }
            } else {
                onClick = onCaptionClick;
                clickBits = 128;
            }
            dirty |= clickBits;
        } else {
            onClick = onCaptionClick;
        }
        // 146 is 0x92, value 2 in each of the three slots. The mask includes bit 0, so a restart
        // never skips.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default computation. On a restart (bit 0
            // set) with valid defaults, the stored group is skipped and onClick keeps the handler
            // the restart lambda passed, which is already resolved.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // The onClick slot is cleared so the defaulted value is not forwarded as
                    // "unchanged". SettingsRow then compares the handler itself.
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // without a caption handler a click on the row flips the switch
                composer.startReplaceableGroup(511388516);
                // Same remember scheme as the biometric toggle. Both changed calls always run so
                // the slot count does not vary.
                boolean callbackChanged = composer.changed(onChange);
                boolean checkedChanged = composer.changed(Boolean.valueOf(checked));
                Object toggle = composer.rememberedValue();
                cached: {
                    if (!(callbackChanged | checkedChanged)) {
                        if (toggle != Composer.Companion.getEmpty()) {
                            break cached;
                        }
                    }
                    // Calls onChange with the opposite of the captured checked value. For example,
                    // with checked true, a row click calls onChange(false).
                    final class AutofillToggle extends Lambda implements Function0 {
                        private Function1<Boolean, Unit> onChange;
                        private boolean checked;

                        @Override
                        public final Object invoke() {
                            onChange.invoke(!checked);
                            return Unit.INSTANCE;
                        }

                        AutofillToggle(Function1<? super Boolean, Unit> onChange, boolean checked) {
                            super(0);
                            this.onChange = (Function1<Boolean, Unit>) onChange;
                            this.checked = checked;
                        }
                    }
                    toggle = (Function0) new AutofillToggle(onChange, checked);
                    composer.updateRememberedValue(toggle);
                }
                composer.endReplaceableGroup();
                onClick = (Function0) toggle;
                // Clearing the slot leaves the shifted onClick bits zero, so SettingsRow compares
                // the new toggle with composer.changed.
                dirty &= ~0x380;
            }
            composer.endDefaults();
            Function2<Composer, Integer, Unit> autofillLeading = ComposableBlocks.getTitleBlock();
            final class AutofillSwitch extends Lambda implements Function2 {
                private boolean checked;
                private Function1<Boolean, Unit> onChange;
                private int dirty;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer switchComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && switchComposer.getSkipping()) {
                        switchComposer.skipToGroupEnd();
                    } else {
                        boolean checked = this.checked;
                        Function1<Boolean, Unit> onChange = this.onChange;
                        Modifier companion = (Modifier) Modifier.Companion;
                        Intrinsics.checkNotNullParameter(companion, "<this>");
                        Intrinsics.checkNotNullParameter("autofill_switch", "tag");
                        Modifier taggedModifier = SemanticsModifierKt.semantics(companion, false, (Function1) new ClickActionLambda("autofill_switch"));
                        // Reads the row's dirty word so the Switch gets the same change bits for
                        // checked (bits 1 to 3) and onChange (bits 4 to 6). 0x180 marks the
                        // semantics modifier as static and defaults 56 mark the trailing Switch
                        // arguments as defaulted.
                        int dirty = this.dirty;
                        SwitchKt.Switch(checked, onChange, taggedModifier, false, null, null, switchComposer,
                                dirty & 0xe | 0x180 | dirty & 0x70, 56);
                    }
                    return Unit.INSTANCE;
                }

                AutofillSwitch(boolean checked, Function1<? super Boolean, Unit> onChange, int dirty) {
                    super(2);
                    this.checked = checked;
                    this.onChange = (Function1<Boolean, Unit>) onChange;
                    this.dirty = dirty;
                }
            }
            Function2 autofillSwitch = (Function2) ComposableLambdaKt.composableLambda(composer, -979877462, true, new AutofillSwitch(checked, onChange, dirty));
            // onClick's slot moves from bits 7 to 9 to bits 13 to 15 by a left shift of 6. 0xd80
            // marks the leading and trailing blocks as static. Defaults 32 drop only the modifier,
            // keeping the caption.
            SettingsRow(2131952627, 2131952626, autofillLeading, autofillSwitch, onClick, null, composer,
                    dirty << 6 & 0xe000 | 0xd80, 32);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class AutofillRowRestart extends Lambda implements Function2 {
                private boolean checked;
                private Function1<Boolean, Unit> onChange;
                private Function0<Unit> onClick;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Re-invokes with the resolved onClick and the original defaults. With bit 0
                    // set and valid defaults, the defaults block is skipped, so the passed handler
                    // is used directly.
                    SecuritySettings.AutofillSwitchRow(checked, onChange, onClick, restartComposer, changed | 1,
                            defaults);
                    return Unit.INSTANCE;
                }

                AutofillRowRestart(boolean checked, Function1<? super Boolean, Unit> onChange,
                        Function0<Unit> onClick, int changed, int defaults) {
                    super(2);
                    this.checked = checked;
                    this.onChange = (Function1<Boolean, Unit>) onChange;
                    this.onClick = onClick;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            restartScope.updateScope((Function2) new AutofillRowRestart(checked, onChange, onClick, changed,
                    defaults));
        }
    }

    /**
     * Draws one settings row: a full-width background with an optional click handler, then in a
     * Row the optional leading block, a weighted column with the title and optional caption, and
     * the trailing block, followed by a divider. Defaults bits 1, 2, 4 and 5 replace caption,
     * leading, onClick and modifier with null, null, null and an empty Modifier. Bits 0 and 3 only
     * mark titleRes and trailing as static.
     */
    static final void SettingsRow(int titleRes, Integer captionRes,
            Function2<? super Composer, ? super Integer, Unit> leading,
            Function2<? super Composer, ? super Integer, Unit> trailing, Function0<Unit> onClick, Modifier modifier,
            Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-152879778);
        int dirty;
        // Defaulted arguments get their slot set to static (value 6 or its shifted form) without a
        // comparison. This holds for the bits 0, 1, 2, 3, 4 and 5 branches below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int captionDefault = defaults & 2;
        Integer caption;
        if (captionDefault != 0) {
            dirty |= 0x30;
            caption = captionRes;
        } else if ((changed & 0x70) == 0) {
            caption = captionRes;
            dirty |= composer.changed(captionRes) ? 32 : 16;
        } else {
            caption = captionRes;
        }
        int leadingDefault = defaults & 4;
        Function2 leadingContent;
        if (leadingDefault != 0) {
            dirty |= 0x180;
            leadingContent = leading;
        } else if ((changed & 0x380) == 0) {
            leadingContent = leading;
            dirty |= composer.changed(leading) ? 256 : 128;
        } else {
            leadingContent = leading;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(trailing) ? 2048 : 1024;
        }
        int clickDefault = defaults & 0x10;
        Function0 click;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            click = onClick;
        } else if ((0xe000 & changed) == 0) {
            click = onClick;
            dirty |= composer.changed(onClick) ? 16384 : 8192;
        } else {
            click = onClick;
        }
        int modifierDefault = defaults & 0x20;
        Modifier rowBaseModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            rowBaseModifier = modifier;
        } else if ((0x70000 & changed) == 0) {
            rowBaseModifier = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            rowBaseModifier = modifier;
        }
        // 74898 is 0x12492, value 2 in each of the six slots. Only a call where every argument
        // reads unchanged, bit 0 is clear and the composer is skipping reuses the previous output.
        if ((0x5b6db & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Replacement of defaulted values happens only in the emit branch. For example, the
            // recovery-code row passes defaults 38, so caption, leading and modifier are reset
            // here while its click handler is kept.
            if (captionDefault != 0) {
                caption = null;
            }
            if (leadingDefault != 0) {
                leadingContent = null;
            }
            if (clickDefault != 0) {
                click = null;
            }
            if (modifierDefault != 0) {
                rowBaseModifier = (Modifier) Modifier.Companion;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The caller's modifier comes first, then a colour resource as a rectangle background,
            // then full width. Any semantics passed by the caller, such as the lock-now tag, wrap
            // the whole row.
            Modifier backgroundModifier = SizeKt.fillMaxWidth(ComposeJava.background(rowBaseModifier, ColorResources_androidKt.colorResource(2131099962, composer, 0), RectangleShapeKt.getRectangleShape()), 1.0F);
            // The click branch is wrapped in its own group, so rows with and without a handler
            // keep aligned slots after it.
            composer.startReplaceableGroup(839290892);
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickModifier;
            if (click != null) {
                Modifier clickBase = (Modifier) companion;
                // The wrapper is remembered keyed on the click function, so a new wrapper is built
                // only when a different function is passed.
                composer.startReplaceableGroup(1157296644);
                boolean clickChanged = composer.changed(click);
                Object handler = composer.rememberedValue();
                cached: {
                    if (!clickChanged) {
                        if (handler != Composer.Companion.getEmpty()) {
                            break cached;
                        }
                    }
                    // Forwards a click to the handler captured when the wrapper was built.
                    final class RowClick extends Lambda implements Function0 {
                        private Function0<Unit> onClick;

                        @Override
                        public final Object invoke() {
                            onClick.invoke();
                            return Unit.INSTANCE;
                        }

                        RowClick(Function0<Unit> onClick) {
                            super(0);
                            this.onClick = onClick;
                        }
                    }
                    handler = (Function0) new RowClick(click);
                    composer.updateRememberedValue(handler);
                }
                composer.endReplaceableGroup();
                // The clickable modifier is built on a fresh Modifier.Companion and appended after
                // the background with then. The padding is added after it, so the click area
                // includes the padded edges.
                clickModifier = ComposeJava.clickable(clickBase, true, null, null, (Function0) handler);
            } else {
                clickModifier = (Modifier) companion;
            }
            composer.endReplaceableGroup();
            // Padding from a dimension resource is applied after the click modifier. The same
            // resource pads the text column horizontally and the section titles.
            Modifier rowModifier = ComposeJava.padding(backgroundModifier.then(clickModifier), PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
            // Row layout with start arrangement and vertical centring. Its groups and node are
            // closed by the last group ends and endNode before the divider.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer
                    .consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer
                    .consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, rowDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-1381466405);
            // The leading block gets its own slot bits, moved from bits 7 to 9 down to 1 to 3 by a
            // right shift of 6. The surrounding group keeps the slots aligned whether or not
            // leading is null.
            if (leadingContent != null) {
                leadingContent.invoke(composer, dirty >> 6 & 0xe);
                Unit leadingResult = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            // Weight 1 with fill true makes the text column take all width left between the
            // leading and trailing blocks. It gets horizontal padding only.
            Modifier textColumnModifier = ComposeJava.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), DpKt.getDp(0.0F));
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical textArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(textArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density textDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection textLayoutDirection = (LayoutDirection) composer
                    .consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration textViewConfiguration = (ViewConfiguration) composer
                    .consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> textFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textContent = LayoutKt.materializerOf(textColumnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, textPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, textDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, textLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, textViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(textContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title;
            // The title string is read from the current Resources. An unknown id makes getString
            // throw before any text is emitted.
            Intrinsics.checkNotNullExpressionValue(title = Resources_androidKt.resources(composer, 0).getString(titleRes),
                    "resources.getString(id)");
            ComposeJava.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1(), composer, 0, 0, 32766);
            // The caption is a nullable Integer unboxed here. It is shown in body2 under the body1
            // title, inside its own group.
            composer.startReplaceableGroup(-1381466044);
            if (caption != null) {
                int captionId = ((Number) caption).intValue();
                String captionText;
                Intrinsics.checkNotNullExpressionValue(
                        captionText = Resources_androidKt.resources(composer, 0).getString(captionId),
                        "resources.getString(id)");
                ComposeJava.text(captionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, 0).getBody2(), composer, 0, 0, 32766);
                Unit captionResult = Unit.INSTANCE;
                Unit letResult = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // trailing is invoked whatever the defaults bits say, so callers must pass a non-null
            // block. Its slot moves from bits 10 to 12 to 1 to 3 by a right shift of 9.
            trailing.invoke(composer, dirty >> 9 & 0xe);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The divider is emitted after the Row node closes, so it is a sibling below the row
            // in the caller's layout rather than inside the row.
            ComposeJava.divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class SettingsRowRestart extends Lambda implements Function2 {
                private int titleRes;
                private Integer captionRes;
                private Function2<Composer, Integer, Unit> leading;
                private Function2<Composer, Integer, Unit> trailing;
                private Function0<Unit> onClick;
                private Modifier modifier;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    SecuritySettings.SettingsRow(titleRes, captionRes, leading, trailing, onClick, modifier,
                            restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                SettingsRowRestart(int titleRes, Integer captionRes,
                        Function2<? super Composer, ? super Integer, Unit> leading,
                        Function2<? super Composer, ? super Integer, Unit> trailing, Function0<Unit> onClick,
                        Modifier modifier, int changed, int defaults) {
                    super(2);
                    this.titleRes = titleRes;
                    this.captionRes = captionRes;
                    this.leading = (Function2<Composer, Integer, Unit>) leading;
                    this.trailing = (Function2<Composer, Integer, Unit>) trailing;
                    this.onClick = onClick;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            // The restart gets the resolved values plus the original change and default words.
            // Defaulted arguments are therefore reset again when the row reruns.
            restartScope.updateScope((Function2) new SettingsRowRestart(titleRes, caption, leadingContent, trailing,
                    click, rowBaseModifier, changed, defaults));
        }
    }

    /**
     * Draws one fixed icon resource through TintedIcon. The tint comes from tintRes, or from a
     * default colour resource when defaults bit 0 is set.
     */
    static final void TrailingIcon(int tintRes, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-1061767738);
        int dirty;
        if ((changed & 0xe) == 0) {
            // When the tint is defaulted, the comparison is not made and the slot is written as
            // unchanged (2). With the && short-circuit, composer.changed is never called for a
            // defaulted tint.
            dirty = ((defaults & 1) == 0 && composer.changed(tintRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with valid defaults, the tint passed back by the restart lambda is
            // already resolved, so the defaults group is skipped and only the slot bits are
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // Sets the default tint resource and clears the slot, so TintedIcon compares the
                // substituted id itself.
                tintRes = 2131099711;
                dirty &= ~0xe;
            }
            composer.endDefaults();
            // The tint slot moves from bits 1 to 3 to bits 4 to 6 by a left shift of 3, matching
            // TintedIcon's second argument. The icon id is a constant, so its slot stays 0.
            TintedIcon(2131231018, tintRes, composer, dirty << 3 & 0x70, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class TrailingIconRestart extends Lambda implements Function2 {
                private int tintRes;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    SecuritySettings.TrailingIcon(tintRes, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                TrailingIconRestart(int tintRes, int changed, int defaults) {
                    super(2);
                    this.tintRes = tintRes;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            restartScope.updateScope((Function2) new TrailingIconRestart(tintRes, changed, defaults));
        }
    }

    /**
     * Draws an icon from a drawable resource, tinted with a colour resource, with no content
     * description. Defaults bit 1 swaps tintRes for a default colour resource. Defaults bit 0 only
     * marks iconRes as static.
     */
    static final void TintedIcon(int iconRes, int tintRes, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(1842594255);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Builds the tint slot inline and tests both slots at once. 18 is 0x12, value 2 in slots 0
        // and 1. As elsewhere, bit 0 in the mask means a restart never skips.
        if ((((changed & 0x70) == 0 ? dirty | ((defaults & 2) == 0 && composer.changed(tintRes) ? 32 : 16) : dirty)
                & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int tintDefault = defaults & 2;
            } else if ((defaults & 2) != 0) {
                // The default tint is set only outside a restart. On a restart, the restart lambda
                // already carries the resolved id.
                tintRes = 2131099711;
            }
            composer.endDefaults();
            // The painter and colour are loaded through Compose resource helpers on each emit.
            // Flags 56 pass the slot bits for the painter and colour arguments, and defaults 4
            // default the third icon argument.
            ComposeJava.icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, null,
                    ColorResources_androidKt.colorResource(tintRes, composer, 0), composer, 56, 4);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class TintedIconRestart extends Lambda implements Function2 {
                private int iconRes;
                private int tintRes;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    SecuritySettings.TintedIcon(iconRes, tintRes, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                TintedIconRestart(int iconRes, int tintRes, int changed, int defaults) {
                    super(2);
                    this.iconRes = iconRes;
                    this.tintRes = tintRes;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            restartScope.updateScope((Function2) new TintedIconRestart(iconRes, tintRes, changed, defaults));
        }
    }

    /**
     * Draws a section heading from a string resource. It uses the theme's caption style overridden
     * to 12 sp and bold, padded by the shared dimension resource.
     */
    static final void SectionTitle(int titleRes, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1048553583);
        // The one-slot change test is done inline. 2 means the title id is unchanged, so the
        // previous text is kept when the composer allows skipping.
        if ((((changed & 0xe) == 0 ? (composer.changed(titleRes) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title;
            Intrinsics.checkNotNullExpressionValue(title = Resources_androidKt.resources(composer, 0).getString(titleRes),
                    "resources.getString(id)");
            TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getCaption();
            // 12 sp: the unit flag sits above the low 32 bits that hold the float value
            long fontSize = (0x100000000L | Float.floatToIntBits(12.0F) & 0xffffffffL);
            FontWeight.Companion weightCompanion = FontWeight.Companion;
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // Flags 199680 (0x30C00) mark the font-size slot (bits 10 to 12) and the font-weight
            // slot (bits 16 to 18) as static. Defaults 32724 mark the other arguments that get
            // placeholders as defaulted.
            ComposeJava.text(title, ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), 0L, fontSize,
                    null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, null, captionStyle, composer, 199680, 0,
                    32724);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class SectionTitleRestart extends Lambda implements Function2 {
                private int titleRes;
                private int changed;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    SecuritySettings.SectionTitle(titleRes, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                SectionTitleRestart(int titleRes, int changed) {
                    super(2);
                    this.titleRes = titleRes;
                    this.changed = changed;
                }
            }
            restartScope.updateScope((Function2) new SectionTitleRestart(titleRes, changed));
        }
    }

    /**
     * Shows a Dialog dismissed through onDismiss, containing a card whose content comes from
     * SecuritySettingsIcons.reminderContent. onAction and onDismiss are handed on to that content.
     */
    static final void ActionDialog(Function0<Unit> onAction, Function0<Unit> onDismiss, Composer parentComposer,
            int changed) {
        Composer composer = parentComposer.startRestartGroup(1138050813);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(onDismiss) ? 32 : 16;
        }
        // 18 is 0x12, both callback slots unchanged. The dialog is kept without re-emitting.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scroll state is remembered in this function's scope and captured by the card
            // lambda. The card's scroll position survives recompositions of the card alone.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            final class ActionDialogCard extends Lambda implements Function2 {
                private ScrollState scrollState;
                private Function0<Unit> onAction;
                private int dirty;
                private Function0<Unit> onDismiss;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer cardComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        // The card is width-limited by the shared maximum-width resource, fills
                        // the available width and wraps its height, centred vertically. It has
                        // rounded corners and a background colour from resources. Flags 1572864
                        // (0x180000) mark the content lambda as static.
                        ComposeJava.card(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(ComposeJava.widthIn((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, cardComposer, 0)), 1.0F), Alignment.Companion.getCenterVertically(), false), (Shape) ComposeJava.roundedCornerShape(
                                        PrimitiveResources_androidKt.dimensionResource(2131165385, cardComposer, 0)), ColorResources_androidKt.colorResource(2131099962, cardComposer, 0), 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(cardComposer, 366218890, true, SecuritySettingsIcons.INSTANCE.reminderContent(scrollState, onAction,
                                                onDismiss)), cardComposer, 1572864, 56);
                    }
                    return Unit.INSTANCE;
                }

                ActionDialogCard(ScrollState scrollState, Function0<Unit> onAction, int dirty,
                        Function0<Unit> onDismiss) {
                    super(2);
                    this.scrollState = scrollState;
                    this.onAction = onAction;
                    this.dirty = dirty;
                    this.onDismiss = onDismiss;
                }
            }
            // onDismiss moves from bits 4 to 6 to the Dialog's first slot by a right shift of 3.
            // 0x180 marks the content lambda as static. Defaults 2 leave the dialog properties at
            // their default.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 134231366, true, new ActionDialogCard(scrollState, onAction, dirty, onDismiss)),
                    composer, dirty >> 3 & 0xe | 0x180, 2);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class ActionDialogRestart extends Lambda implements Function2 {
                private Function0<Unit> onAction;
                private Function0<Unit> onDismiss;
                private int changed;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    SecuritySettings.ActionDialog(onAction, onDismiss, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                ActionDialogRestart(Function0<Unit> onAction, Function0<Unit> onDismiss, int changed) {
                    super(2);
                    this.onAction = onAction;
                    this.onDismiss = onDismiss;
                    this.changed = changed;
                }
            }
            restartScope.updateScope((Function2) new ActionDialogRestart(onAction, onDismiss, changed));
        }
    }

    /**
     * Shows a Dialog for picking a RefreshInterval, with card content from
     * SecuritySettingsIcons.lockTimeContent. The current option and onSelect go to that content,
     * and dismissal goes through a remembered wrapper around onDismiss.
     */
    static final void OptionDialog(RefreshInterval option, Function1<? super RefreshInterval, Unit> onSelect,
            Function0<Unit> onDismiss, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(478196871);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(option) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(onSelect) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(onDismiss) ? 256 : 128;
        }
        // 146 is 0x92: option, onSelect and onDismiss all unchanged.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dialog is dismissed by back press and by outside click, and inherits the
            // secure-window flag. It does not use the platform default width, so the card's own
            // width limits apply, and it fits system windows.
            DialogProperties properties = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);
            // The dismiss wrapper is remembered keyed on onDismiss, so the Dialog receives the
            // same function instance until the callback changes.
            composer.startReplaceableGroup(1157296644);
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismiss = composer.rememberedValue();
            cached: {
                if (!dismissChanged) {
                    if (dismiss != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                final class OptionDialogDismiss extends Lambda implements Function0 {
                    private Function0<Unit> onDismiss;

                    @Override
                    public final Object invoke() {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }

                    OptionDialogDismiss(Function0<Unit> onDismiss) {
                        super(0);
                        this.onDismiss = onDismiss;
                    }
                }
                dismiss = (Function0) new OptionDialogDismiss(onDismiss);
                composer.updateRememberedValue(dismiss);
            }
            composer.endReplaceableGroup();
            final class OptionDialogCard extends Lambda implements Function2 {
                private Function1<RefreshInterval, Unit> onSelect;
                private int dirty;
                private RefreshInterval option;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer cardComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        // The card is padded, width-limited and fills the available width, with
                        // rounded corners and a background colour from resources. Flags 1572864
                        // mark its content lambda as static.
                        ComposeJava.card(SizeKt.fillMaxWidth(ComposeJava.widthIn(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, cardComposer, 0)), Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, cardComposer, 0)), 1.0F), (Shape) ComposeJava.roundedCornerShape(
                                        PrimitiveResources_androidKt.dimensionResource(2131165385, cardComposer, 0)), ColorResources_androidKt.colorResource(2131099962, cardComposer, 0), 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(cardComposer, -970630630, true, SecuritySettingsIcons.INSTANCE.lockTimeContent(onSelect, option)), cardComposer, 1572864, 56);
                    }
                    return Unit.INSTANCE;
                }

                OptionDialogCard(Function1<? super RefreshInterval, Unit> onSelect, int dirty, RefreshInterval option) {
                    super(2);
                    this.onSelect = (Function1<RefreshInterval, Unit>) onSelect;
                    this.dirty = dirty;
                    this.option = option;
                }
            }
            // 384 (0x180) marks the content lambda as static. The dismiss wrapper and properties
            // slots are left uncertain so Dialog compares them.
            AndroidDialog_androidKt.Dialog((Function0) dismiss, properties,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -2042166050, true, new OptionDialogCard(onSelect, dirty, option)),
                    composer, 384, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class OptionDialogRestart extends Lambda implements Function2 {
                private RefreshInterval option;
                private Function1<RefreshInterval, Unit> onSelect;
                private Function0<Unit> onDismiss;
                private int changed;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    SecuritySettings.OptionDialog(option, onSelect, onDismiss, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                OptionDialogRestart(RefreshInterval option, Function1<? super RefreshInterval, Unit> onSelect,
                        Function0<Unit> onDismiss, int changed) {
                    super(2);
                    this.option = option;
                    this.onSelect = (Function1<RefreshInterval, Unit>) onSelect;
                    this.onDismiss = onDismiss;
                    this.changed = changed;
                }
            }
            restartScope.updateScope((Function2) new OptionDialogRestart(option, onSelect, onDismiss, changed));
        }
    }

    /**
     * Shows an alert dialog with a title, a password field bound to password and errorState, and a
     * confirm button. The button is enabled only while the password is non-empty. Dismissal goes
     * through a remembered wrapper around onDismiss.
     */
    static final void PasswordDialog(FocusRequester focus, String password, Boolean errorState,
            Function0<Unit> onDismiss, Function0<Unit> onConfirm, Function1<? super String, Unit> onPasswordChange,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-973145936);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(focus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(password) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(errorState) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(onDismiss) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(onConfirm) ? 16384 : 8192;
        }
        // The sixth slot (bits 16 to 18) completes the word. 74898 below is 0x12492, value 2 in
        // all six slots.
        int dirtyAll = (0x70000 & changed) == 0 ? dirty | (composer.changed(onPasswordChange) ? 131072 : 65536)
                : dirty;
        if ((0x5b6db & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The dismiss wrapper is remembered keyed on onDismiss, the same pattern as in
            // OptionDialog.
            composer.startReplaceableGroup(1157296644);
            boolean dismissChanged = composer.changed(onDismiss);
            Object dismiss = composer.rememberedValue();
            cached: {
                if (!dismissChanged) {
                    if (dismiss != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                final class PasswordDialogDismiss extends Lambda implements Function0 {
                    private Function0<Unit> onDismiss;

                    @Override
                    public final Object invoke() {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }

                    PasswordDialogDismiss(Function0<Unit> onDismiss) {
                        super(0);
                        this.onDismiss = onDismiss;
                    }
                }
                dismiss = (Function0) new PasswordDialogDismiss(onDismiss);
                composer.updateRememberedValue(dismiss);
            }
            composer.endReplaceableGroup();
            // Draws the full-width confirm button with padding on the start, end and bottom, and a
            // zero top padding. It uses colours from two colour resources and a label block from
            // ComposableBlocks.
            final class ConfirmButton extends Lambda implements Function2 {
                private String password;
                private Function0<Unit> onConfirm;
                private int dirty;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer buttonComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        // password must be non-null here because its length is read directly. For
                        // example, an empty string disables the button, and any typed character
                        // enables it.
                        boolean enabled = ((CharSequence) password).length() > 0;
                        Modifier buttonModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, buttonComposer, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, buttonComposer, 0), PrimitiveResources_androidKt.dimensionResource(2131165298, buttonComposer, 0));
                        ButtonColors colors = ComposeJava.buttonColors(
                                ColorResources_androidKt.colorResource(2131099711, buttonComposer, 0),
                                ColorResources_androidKt.colorResource(2131099962, buttonComposer, 0), 0L, 0L, buttonComposer,
                                0, 12);
                        Function0<Unit> onConfirm = this.onConfirm;
                        // onConfirm moves from bits 13 to 15 to the button's first slot by a right
                        // shift of 12. 0x30000000 marks the label block (tenth argument) as
                        // static, and defaults 376 mark the unused styling arguments as defaulted.
                        ButtonKt.Button(onConfirm, buttonModifier, enabled, null, null, null, null, colors, null,
                                ComposableBlocks.getOutlinedButtonBlock(), buttonComposer,
                                dirty >> 12 & 0xe | 0x30000000, 376);
                    }
                    return Unit.INSTANCE;
                }

                ConfirmButton(String password, Function0<Unit> onConfirm, int dirty) {
                    super(2);
                    this.password = password;
                    this.onConfirm = onConfirm;
                    this.dirty = dirty;
                }
            }
            // Lays out the dialog body as a column with a top padding. It holds an h6 title and
            // then the password field built by LogEventDbMigration.PasswordStatusField, which
            // receives focus, text, error state and both callbacks.
            final class PasswordDialogText extends Lambda implements Function2 {
                private FocusRequester focus;
                private String password;
                private Boolean errorState;
                private Function1<String, Unit> onPasswordChange;
                private Function0<Unit> onConfirm;
                private int dirty;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer textComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && textComposer.getSkipping()) {
                        textComposer.skipToGroupEnd();
                    } else {
                        Modifier columnModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, textComposer, 0), 0.0F, 0.0F);
                        FocusRequester focus = this.focus;
                        String password = this.password;
                        Boolean errorState = this.errorState;
                        Function1<String, Unit> onPasswordChange = this.onPasswordChange;
                        Function0<Unit> onConfirm = this.onConfirm;
                        int dirty = this.dirty;
                        textComposer.startReplaceableGroup(-483455358);
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), textComposer, 0);
                        textComposer.startReplaceableGroup(-1323940314);
                        Density columnDensity = (Density) textComposer
                                .consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                        LayoutDirection columnLayoutDirection = (LayoutDirection) textComposer
                                .consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration columnViewConfiguration = (ViewConfiguration) textComposer
                                .consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                        Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                        if (!(textComposer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        textComposer.startReusableNode();
                        if (textComposer.getInserting()) {
                            textComposer.createNode(columnFactory);
                        } else {
                            textComposer.useNode();
                        }
                        textComposer.disableReusing();
                        Intrinsics.checkNotNullParameter(textComposer, "composer");
                        ComposeJava.updaterSet(textComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(textComposer, columnDensity, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet(textComposer, columnLayoutDirection,
                                ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet(textComposer, columnViewConfiguration,
                                ComposeUiNode.Companion.getSetViewConfiguration());
                        textComposer.enableReusing();
                        Intrinsics.checkNotNullParameter(textComposer, "composer");
                        ComposeJava.materialize(columnContent, textComposer, 0);
                        textComposer.startReplaceableGroup(2058660585);
                        textComposer.startReplaceableGroup(-1163856341);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        String title;
                        Intrinsics.checkNotNullExpressionValue(
                                title = Resources_androidKt.resources(textComposer, 0).getString(2131952517),
                                "resources.getString(id)");
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(textComposer, 0).getH6();
                        ComposeJava.text(title,
                                ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, textComposer, 0)),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle,
                                textComposer, 0, 0, 32764);
                        String label = Resources_androidKt.resources(textComposer, 0).getString(2131952558);
                        Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
                        Modifier fieldModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
                        int stability = FocusRequester.$stable;
                        // The field's first five arguments line up with the dialog's, so focus,
                        // password, errorState and onConfirm keep their slots. onPasswordChange
                        // moves from the sixth slot (bits 16 to 18) to the fourth (bits 10 to 12)
                        // by a right shift of 6, and 0x30000 marks the field modifier as static.
                        LogEventDbMigration.INSTANCE.PasswordStatusField(focus, password, errorState, onPasswordChange, onConfirm,
                                fieldModifier, label, textComposer,
                                0x30008 | dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty >> 6 & 0x1c00
                                        | dirty & 0xe000,
                                0);
                        // Closes the column's content groups, node and layout groups in reverse
                        // order of opening. This must match the opening sequence at the top of the
                        // lambda.
                        textComposer.endReplaceableGroup();
                        textComposer.endReplaceableGroup();
                        textComposer.endNode();
                        textComposer.endReplaceableGroup();
                        textComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                PasswordDialogText(FocusRequester focus, String password, Boolean errorState,
                        Function1<? super String, Unit> onPasswordChange, Function0<Unit> onConfirm, int dirty) {
                    super(2);
                    this.focus = focus;
                    this.password = password;
                    this.errorState = errorState;
                    this.onPasswordChange = (Function1<String, Unit>) onPasswordChange;
                    this.onConfirm = onConfirm;
                    this.dirty = dirty;
                }
            }
            // The confirm button and the body are passed as separate composable lambdas, and the
            // dismiss slot gets the remembered wrapper. Flags 196656 mark both lambdas as static,
            // and defaults 988 leave the other dialog arguments at their defaults.
            ComposeJava.alertDialog((Function0) dismiss,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -416956680, true, new ConfirmButton(password, onConfirm, dirtyAll)),
                    null, null, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -236836100, true, new PasswordDialogText(focus, password, errorState, onPasswordChange, onConfirm,
                                    dirtyAll)),
                    null, 0L, 0L, null, composer, 196656, 988);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final class PasswordDialogRestart extends Lambda implements Function2 {
                private FocusRequester focus;
                private String password;
                private Boolean errorState;
                private Function0<Unit> onDismiss;
                private Function0<Unit> onConfirm;
                private Function1<String, Unit> onPasswordChange;
                private int changed;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    // Re-invokes with the captured arguments and bit 0 set, so the restarted
                    // dialog always re-emits rather than skipping.
                    SecuritySettings.PasswordDialog(focus, password, errorState, onDismiss, onConfirm,
                            onPasswordChange, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                PasswordDialogRestart(FocusRequester focus, String password, Boolean errorState,
                        Function0<Unit> onDismiss, Function0<Unit> onConfirm,
                        Function1<? super String, Unit> onPasswordChange, int changed) {
                    super(2);
                    this.focus = focus;
                    this.password = password;
                    this.errorState = errorState;
                    this.onDismiss = onDismiss;
                    this.onConfirm = onConfirm;
                    this.onPasswordChange = (Function1<String, Unit>) onPasswordChange;
                    this.changed = changed;
                }
            }
            restartScope.updateScope((Function2) new PasswordDialogRestart(focus, password, errorState, onDismiss,
                    onConfirm, onPasswordChange, changed));
        }
    }
}
