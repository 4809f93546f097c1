/*
 * Draws one Compose Material button for a scan screen, calling the Compose runtime directly.
 * ScanButton records which parameters changed and skips its body when nothing did. Otherwise it
 * works out the button's height, elevation, colors and enabled state from its inputs, keeps one
 * wrapped click callback in the composer's remembered slot, and hands the label to the
 * ScanButtonContent lambda. That lambda shows one of three things, chosen by isComplete, phase and
 * isTinted: a start label, a two-line column with a label and a percentage, or an interrupt label.
 * After the body, the restart scope gets an OuterScanButtonContent that calls ScanButton again
 * with the same arguments. Every start-group call must be matched by its end call in the same
 * nesting order on every branch.
 */
package app.di;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.io.File;
import java.util.Locale;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material.TextKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

/**
 * Composable entry for the scan button. The first method
 * follows the Compose calling convention: each parameter owns a 3-bit slot in flags and one bit in
 * maskFlags.
 */
public final class ScanButtonComposer {
    /**
     * Only progressPercentText and scanClicked are checked for null; the three Boolean-typed
     * inputs may be null, and null counts as neither TRUE nor FALSE in every comparison below.
     * flags carries three change bits per parameter, starting at bit 1, and maskFlags has one bit
     * per parameter that marks it as defaulted.
     */
    public static final void ScanButton(
            Boolean isScanning,
            boolean isEnabled,
            Boolean isComplete,
            ScanState phase,
            String progressPercentText,
            int progress,
            boolean isTinted,
            final Function0<Unit> scanClicked,
            Composer composer,
            int flags,
            int maskFlags
    ) {
        // Intrinsics throws on a null argument here, before any group is opened, so a null in
        // either parameter leaves the composer untouched.
        Intrinsics.checkNotNullParameter(progressPercentText, "progressPercentText");
        Intrinsics.checkNotNullParameter(scanClicked, "scanClicked");

        // Opens the restart group that endRestartGroup closes at the end. The key must stay the
        // same across calls so the runtime can match this call to its stored slots.
        Composer composer2 = composer.startRestartGroup(-287479074);

        // Mark which parameters changed since the last composition.
        int dirty;
        // isScanning's slot is bits 1-3 (mask 14). If it is marked defaulted the slot becomes 6.
        // If the caller left the slot empty, the composer is asked and 4 (changed) or 2
        // (unchanged) is stored. Otherwise the caller's bits are kept. Example: flags 0, maskFlags
        // 0 and a new isScanning value give dirty 4.
        if ((maskFlags & 1) != 0) {
            dirty = flags | 6;
        } else if ((flags & 14) == 0) {
            dirty = (composer2.changed(isScanning) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Each following parameter repeats the same scheme three bits further left: isEnabled uses
        // 16/32/48 under mask 112, isComplete uses 128/256/384 under 896, and so on.
        if ((maskFlags & 2) != 0) {
            dirty |= 48;
        } else if ((flags & 112) == 0) {
            dirty |= composer2.changed(isEnabled) ? 32 : 16;
        }
        if ((maskFlags & 4) != 0) {
            dirty |= 384;
        } else if ((flags & 896) == 0) {
            dirty |= composer2.changed(isComplete) ? 256 : 128;
        }
        if ((maskFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((flags & 7168) == 0) {
            dirty |= composer2.changed(phase) ? 2048 : 1024;
        }
        if ((maskFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((flags & 57344) == 0) {
            dirty |= composer2.changed(progressPercentText) ? 16384 : 8192;
        }
        if ((maskFlags & 32) != 0) {
            dirty |= 196608;
        } else if ((flags & 458752) == 0) {
            dirty |= composer2.changed(progress) ? 131072 : 65536;
        }
        if ((maskFlags & 64) != 0) {
            dirty |= 1572864;
        } else if ((flags & 3670016) == 0) {
            dirty |= composer2.changed(isTinted) ? 1048576 : 524288;
        }
        // scanClicked is the last slot, at 4194304/8388608/12582912 under mask 29360128, compared
        // by identity through changed(Object).
        if ((maskFlags & 128) != 0) {
            dirty |= 12582912;
        } else if ((flags & 29360128) == 0) {
            dirty |= composer2.changed((Object) scanClicked) ? 8388608 : 4194304;
        }

        // The body runs unless the collected bits match the fixed pattern under the mask and the
        // composer also reports it is skipping. When both hold, the else branch skips to the group
        // end and the button composed last time stays as it is.
        if ((dirty & 23967451) != 4793490 || !composer2.getSkipping()) {
            // A defaulted isTinted is replaced by false only after the change check. Callers that
            // leave it out get the untinted look.
            if ((maskFlags & 64) != 0) {
                isTinted = false;
            }
            // The button is disabled while phase is SCANNING_FILES, and this flag also decides the
            // first elevation value below.
            boolean equal = phase == ScanState.SCANNING_FILES;
            // True only for Boolean.FALSE; a null isComplete gives false here.
            boolean isCompleted = Intrinsics.areEqual(isComplete, Boolean.FALSE);
            // The button is enabled only when isScanning is exactly TRUE, isEnabled holds and
            // phase is not SCANNING_FILES. Example: isScanning null gives a disabled button
            // whatever isEnabled is.
            boolean enabled = Intrinsics.areEqual(isScanning, Boolean.TRUE) && isEnabled && !equal;

            // The height is twice progress in dp, so progress 28 gives 56 dp. In the body,
            // progress is used only for this height.
            Modifier height = ComposeJava.height((Modifier) Modifier.Companion, DpKt.getDp(progress << 1));
            // The circle shape is passed to Button as its shape, so the button's outline does not
            // depend on the value picked next.
            Shape roundedCornerShape = RoundedCornerShapeKt.getCircleShape();

            // The first matching case wins. SCANNING_FILES gives 4, else isComplete FALSE gives
            // 12, else isScanning FALSE gives 0, else 16. Example: phase idle, isComplete null and
            // isScanning TRUE fall through to 16.
            float cornerRadius;
            if (equal)
                cornerRadius = DpKt.getDp(4.0f);
            else if (isCompleted)
                cornerRadius = DpKt.getDp(12.0f);
            else if (Intrinsics.areEqual(isScanning, Boolean.FALSE))
                cornerRadius = DpKt.getDp(0.0f);
            else
                cornerRadius = DpKt.getDp(16.0f);

            // The value picked above is the first argument, followed by fixed 4 dp and 0 dp. The
            // result goes to Button as its elevation, not its shape.
            ButtonElevation colorState = ComposeJava.buttonElevation(
                    cornerRadius, DpKt.getDp(4.0f), DpKt.getDp(0.0f), 0.0f, 0.0f, composer2, 24, 0
            );

            // One zero value is reused for all four sides, so the content has no padding inside
            // the button.
            float dp = DpKt.getDp(0.0f);
            PaddingValues padding = ComposeJava.paddingValues(dp, dp, dp, dp);

            // All three branches read the same color resource. Only isEnabled together with
            // isScanning TRUE gets it unchanged; every other case gets a copy at alpha 0.4.
            // Example: isEnabled true and isScanning null give the 0.4 copy.
            long backgroundColor;
            // Each branch opens its own replaceable group with a distinct key. This keeps the
            // composer's slots in line with whichever branch ran, because colorResource is itself
            // a composable call.
            if (!isEnabled) {
                composer2.startReplaceableGroup(18038075);
                backgroundColor = ComposeJava.colorCopy(ColorResources_androidKt.colorResource(2131099962, composer2, 0), 0.4f);
                composer2.endReplaceableGroup();
            } else if (Intrinsics.areEqual(isScanning, Boolean.TRUE)) {
                composer2.startReplaceableGroup(18038175);
                backgroundColor = ColorResources_androidKt.colorResource(2131099962, composer2, 0);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(18038260);
                backgroundColor = ComposeJava.colorCopy(ColorResources_androidKt.colorResource(2131099962, composer2, 0), 0.4f);
                composer2.endReplaceableGroup();
            }

            MaterialTheme helper = MaterialTheme.INSTANCE;
            // The content color comes from the current MaterialTheme primary color, so it follows
            // theme changes rather than a resource.
            long contentColor = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer2, 0));
            // A separate color resource supplies the third color argument. It is read on every
            // run, whatever the enabled state.
            long disabledBackground = ColorResources_androidKt.colorResource(2131099694, composer2, 0);
            // The four colors are passed in order: the background chosen above, the primary
            // content color, the resource color and 0L. The result is handed to Button as its
            // colors.
            ButtonColors brush = ComposeJava.buttonColors(backgroundColor, contentColor, disabledBackground, 0L, composer2, 0, 8);

            // Remember the click handler until the callback changes.
            composer2.startReplaceableGroup(1157296644);
            // The callback wrapper is rebuilt only when scanClicked changed by identity or nothing
            // is stored yet. Otherwise the stored instance is reused, so Button keeps getting the
            // same onClick object.
            boolean changed = composer2.changed((Object) scanClicked);
            Object alternate = composer2.rememberedValue();
            if (changed || alternate == Composer.Companion.getEmpty()) {
                // Forwards invoke to the captured callback and returns Unit, which lets it pass
                // where a Function0 is expected.
                final class ScanButtonClickListener extends Lambda implements Function0 {
                    private Function0<Unit> clickListener;

                    @Override
                    public final Object invoke() {
                        this.clickListener.invoke();
                        return Unit.INSTANCE;
                    }

                    ScanButtonClickListener(Function0<Unit> onClickListener) {
                        super(0);
                        this.clickListener = onClickListener;
                    }
                }
                // Stored with updateRememberedValue, so the next composition reads this same
                // instance back from rememberedValue.
                alternate = (Function0<Unit>) new ScanButtonClickListener(scanClicked);
                composer2.updateRememberedValue(alternate);
            }
            // Closes the remember group before Button is called, so the stored wrapper sits in its
            // own slot group.
            composer2.endReplaceableGroup();

            // Button's content lambda. It captures the label inputs and the outer change bits when
            // it is built, and is invoked by Button with a RowScope, a composer and its own change
            // bits.
            final class ScanButtonContent extends Lambda implements Function3 {
                private Boolean isComplete;
                private boolean isTinted;
                private ScanState phase;
                /**
                 * A copy of the outer dirty bits, used only to pass progressPercentText's change
                 * bits on to the percentage text.
                 */
                private int dirty;
                private String progressPercentText;

                @Override
                public final Object invoke(Object boxScope, Object composer3, Object flags) {
                    RowScope buttonScope = (RowScope) boxScope;
                    Composer composer4 = (Composer) composer3;
                    int flagValue = ((Number) flags).intValue();

                    Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    // When the content's own bits match the fixed value under the mask and the
                    // composer is skipping, the previous label is kept and nothing below runs.
                    if ((flagValue & 81) == 16 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else if (Intrinsics.areEqual(this.isComplete, Boolean.FALSE)) {
                        composer4.startReplaceableGroup(-49649166);
                        // The tinted and untinted labels sit in separate groups with their own
                        // keys, so switching isTinted swaps the slot groups rather than mixing
                        // them.
                        if (this.isTinted) {
                            composer4.startReplaceableGroup(-49649130);
                            String startScan = Resources_androidKt.resources(composer4, 0).getString(2131951867);
                            Intrinsics.checkNotNullExpressionValue(startScan, "resources.getString(id)");
                            Locale currentLocale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(currentLocale, "getDefault()");
                            // The tinted label is uppercased with the device's default locale. The
                            // untinted branch below shows the resource text with its case
                            // unchanged.
                            String capitalizedScanText = startScan.toUpperCase(currentLocale);
                            Intrinsics.checkNotNullExpressionValue(capitalizedScanText, "this as java.lang.String).toUpperCase(locale)");

                            // Each size is packed as a long: the float's bits in the low 32 bits
                            // and a marker in bit 32, the layout Compose uses for text units. Here
                            // 22 and 32 are both handed to the text call.
                            long maxTextSize = (Float.floatToIntBits(22.0f) & 0xFFFFFFFFL | 0x100000000L);
                            long minTextSize = (Float.floatToIntBits(32.0f) & 0xFFFFFFFFL | 0x100000000L);
                            long accentColor = ColorResources_androidKt.colorResource(2131099733, composer4, 0);
                            FontFamily fontFamily = ButtonStyles.getSecondaryItems();

                            Modifier buttonModifier = (Modifier) Modifier.Companion;
                            Intrinsics.checkNotNullParameter(buttonModifier, "<this>");
                            Intrinsics.checkNotNullParameter("antivirus_scanbutton", "tag");
                            // Attaches semantics built by ClickActionLambda from the tag string.
                            // No merge flag is set, and the modifier is otherwise the bare
                            // Modifier.
                            Modifier semanticsModifier = SemanticsModifierKt.semantics(buttonModifier, false, (Function1) new ClickActionLambda("antivirus_scanbutton"));


                            // The tinted label uses the accent color resource, the font family
                            // from ButtonStyles.getSecondaryItems() and centered alignment.
                            ComposeJava.text(capitalizedScanText, semanticsModifier, accentColor, maxTextSize, null, null, fontFamily, 0L, null, ComposeJava.textAlignBox(ComposeJava.textAlignCenter()), minTextSize, 0, false, 0, null, null, composer4, 1575984, 6, 63920);
                            composer4.endReplaceableGroup();
                        } else {
                            // The untinted label reads the same string resource and passes no
                            // color or font family of its own. It uses a size of 24 instead of 22.
                            composer4.startReplaceableGroup(-49648554);
                            String startScanText = Resources_androidKt.resources(composer4, 0).getString(2131951867);
                            Intrinsics.checkNotNullExpressionValue(startScanText, "resources.getString(id)");

                            long maxTextSize = (Float.floatToIntBits(24.0f) & 0xFFFFFFFFL | 0x100000000L);
                            long minTextSize = (Float.floatToIntBits(32.0f) & 0xFFFFFFFFL | 0x100000000L);

                            Modifier buttonModifier = (Modifier) Modifier.Companion;
                            Intrinsics.checkNotNullParameter(buttonModifier, "<this>");
                            Intrinsics.checkNotNullParameter("antivirus_scanbutton", "tag");
                            Modifier semanticsModifier = SemanticsModifierKt.semantics(buttonModifier, false, (Function1) new ClickActionLambda("antivirus_scanbutton"));


                            ComposeJava.text(startScanText, semanticsModifier, 0L, maxTextSize, null, null, null, 0L, null, ComposeJava.textAlignBox(ComposeJava.textAlignCenter()), minTextSize, 0, false, 0, null, null, composer4, 3120, 6, 63988);
                            composer4.endReplaceableGroup();
                        }
                        composer4.endReplaceableGroup();
                    } else {
                        // Reached when isComplete is TRUE or null. From here the choice depends on
                        // phase.
                        composer4.startReplaceableGroup(-49648212);
                        // This local refers to phase being SCANNING_FILES, not to the outer
                        // isScanning parameter.
                        boolean isScanning = this.phase == ScanState.SCANNING_FILES;
                        if (isScanning) {
                            composer4.startReplaceableGroup(-49648138);
                            boolean isTinted = this.isTinted;
                            // While scanning, the tinted variant stacks a small label over the
                            // percentage, using the secondary font family and color resources.
                            if (isTinted) {
                                composer4.startReplaceableGroup(-49648098);
                                Alignment.Companion companion = Alignment.Companion;
                                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                                String percentageText = progressPercentText;
                                // The outer dirty bits are copied here so the percentage text
                                // below can be told whether progressPercentText changed.
                                int currentFlags = this.dirty;

                                // Column layout holding the label and the percentage.
                                composer4.startReplaceableGroup(-483455358);
                                Modifier modifier = (Modifier) Modifier.Companion;
                                Arrangement arrangement = Arrangement.INSTANCE;
                                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer4, 0);
                                composer4.startReplaceableGroup(-1323940314);
                                Density density = (Density) composer4.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                                LayoutDirection layoutDirection = (LayoutDirection) composer4.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                                ViewConfiguration viewConfiguration = (ViewConfiguration) composer4.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3 = LayoutKt.materializerOf(modifier);

                                // getApplier must be an Applier before a node is emitted;
                                // otherwise composition stops with IllegalStateException.
                                if (!(composer4.getApplier() instanceof Applier)) throw new IllegalStateException("Invalid applier".toString());
                                composer4.startReusableNode();
                                // The node is created only on the first insertion. Later runs take
                                // the existing node from the slot table, so its state carries
                                // over.
                                if (composer4.getInserting()) composer4.createNode(nodeFactory); else composer4.useNode();
                                composer4.disableReusing();

                                Intrinsics.checkNotNullParameter(composer4, "composer");
                                // Writes the measure policy and the current density, layout
                                // direction and view configuration into the node. Each setter
                                // updates the node only when the stored value differs.
                                ComposeJava.updaterSet(composer4, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                ComposeJava.updaterSet(composer4, density, ComposeUiNode.Companion.getSetDensity());
                                ComposeJava.updaterSet(composer4, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                                ComposeJava.updaterSet(composer4, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                                composer4.enableReusing();

                                Intrinsics.checkNotNullParameter(composer4, "composer");
                                // Applies the column's modifier to the node. This must come after
                                // the node exists and before its children are emitted.
                                ComposeJava.materialize(function3, composer4, 0);
                                composer4.startReplaceableGroup(2058660585);
                                composer4.startReplaceableGroup(-1163856341);
                                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

                                String scanningText = Resources_androidKt.resources(composer4, 0).getString(2131952054);
                                Intrinsics.checkNotNullExpressionValue(scanningText, "resources.getString(id)");
                                // Locale.ROOT keeps the uppercase form independent of the device
                                // language, unlike the default-locale uppercasing used for the
                                // other labels.
                                String upperScanningText = scanningText.toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperScanningText, "this as java.lang.String).toUpperCase(Locale.ROOT)");

                                long textSize11 = (Float.floatToIntBits(11.0f) & 0xFFFFFFFFL | 0x100000000L);
                                FontFamily fontFamily = ButtonStyles.getSecondaryItems();
                                long scanningColor = ColorResources_androidKt.colorResource(2131099797, composer4, 0);

                                Modifier scanningModifier = (Modifier) Modifier.Companion;
                                Intrinsics.checkNotNullParameter(scanningModifier, "<this>");
                                Intrinsics.checkNotNullParameter("antivirus_scanbutton", "tag");
                                Modifier semanticModifier = SemanticsModifierKt.semantics(scanningModifier, false, (Function1) new ClickActionLambda("antivirus_scanbutton"));

                                // The small label uses size 11, the secondary font family, a color
                                // resource and the scan-button semantics tag.
                                ComposeJava.text(upperScanningText, semanticModifier, scanningColor, textSize11, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, null, null, composer4, 1575984, 0, 65456);

                                long progressColor = ColorResources_androidKt.colorResource(2131099733, composer4, 0);
                                long textSize22 = (Float.floatToIntBits(22.0f) & 0xFFFFFFFFL | 0x100000000L);
                                FontFamily fontFamily2 = ButtonStyles.getSecondaryItems();
                                long textSize32 = (Float.floatToIntBits(32.0f) & 0xFFFFFFFFL | 0x100000000L);

                                Modifier percentageModifier = (Modifier) Modifier.Companion;
                                Intrinsics.checkNotNullParameter(percentageModifier, "<this>");
                                Intrinsics.checkNotNullParameter("antivirus_scanbuttonpercentage", "tag");
                                // The percentage text carries a different tag string from the
                                // label, built the same way.
                                Modifier semanticModifierPercentage = SemanticsModifierKt.semantics(percentageModifier, false, (Function1) new ClickActionLambda("antivirus_scanbuttonpercentage"));

                                // progressPercentText's change bits sit at bits 13-15 of dirty;
                                // shifting right by 12 and masking with 14 moves them into the
                                // text call's first slot. Example: dirty containing 16384 becomes
                                // 4, so the text is told its string changed.
                                ComposeJava.text(percentageText, semanticModifierPercentage, progressColor, textSize22, null, null, fontFamily2, 0L, null, null, textSize32, 0, false, 0, null, null, composer4, (currentFlags >> 12 & 14) | 1575984, 6, 64432);

                                // Groups close in reverse order: the two content groups, then the
                                // layout node, then the three groups opened for the column and
                                // this branch. Removing or reordering any of them breaks the slot
                                // table.
                                composer4.endReplaceableGroup();
                                composer4.endReplaceableGroup();
                                composer4.endNode();
                                composer4.endReplaceableGroup();
                                composer4.endReplaceableGroup();
                                composer4.endReplaceableGroup();
                            } else {
                                composer4.startReplaceableGroup(-49647131);
                                Alignment.Companion companion2 = Alignment.Companion;
                                Alignment.Horizontal horizontalAlignment2 = Alignment.Companion.getCenterHorizontally();
                                String scanningText2 = progressPercentText;
                                int loopFlag = this.dirty;

                                // Column layout holding the label and the percentage.
                                composer4.startReplaceableGroup(-483455358);
                                Modifier modifier2 = (Modifier) Modifier.Companion;
                                Arrangement arrangement2 = Arrangement.INSTANCE;
                                MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment2, composer4, 0);
                                composer4.startReplaceableGroup(-1323940314);
                                Density density2 = (Density) composer4.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                                LayoutDirection layoutDirection2 = (LayoutDirection) composer4.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer4.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function32 = LayoutKt.materializerOf(modifier2);

                                if (!(composer4.getApplier() instanceof Applier)) throw new IllegalStateException("Invalid applier".toString());
                                composer4.startReusableNode();
                                if (composer4.getInserting()) composer4.createNode(nodeFactory2); else composer4.useNode();
                                composer4.disableReusing();

                                Intrinsics.checkNotNullParameter(composer4, "composer");
                                ComposeJava.updaterSet(composer4, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                                ComposeJava.updaterSet(composer4, density2, ComposeUiNode.Companion.getSetDensity());
                                ComposeJava.updaterSet(composer4, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
                                ComposeJava.updaterSet(composer4, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
                                composer4.enableReusing();

                                Intrinsics.checkNotNullParameter(composer4, "composer");
                                ComposeJava.materialize(function32, composer4, 0);
                                composer4.startReplaceableGroup(2058660585);
                                composer4.startReplaceableGroup(-1163856341);
                                ColumnScopeInstance columnScope2 = ColumnScopeInstance.INSTANCE;

                                // Same string resource as the tinted label, left in its original
                                // case.
                                String scanningText3 = Resources_androidKt.resources(composer4, 0).getString(2131952054);
                                Intrinsics.checkNotNullExpressionValue(scanningText3, "resources.getString(id)");

                                MaterialTheme helper = MaterialTheme.INSTANCE;
                                // Styles come from the current MaterialTheme typography, so this
                                // variant follows the theme. The tinted one fixes its sizes
                                // directly.
                                TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer4, 0).getCaption();
                                long textColor = ColorResources_androidKt.colorResource(2131099797, composer4, 0);

                                Modifier scanningTextModifier = (Modifier) Modifier.Companion;
                                Intrinsics.checkNotNullParameter(scanningTextModifier, "<this>");
                                Intrinsics.checkNotNullParameter("antivirus_scanbutton", "tag");
                                Modifier semanticScanningModifier = SemanticsModifierKt.semantics(scanningTextModifier, false, (Function1) new ClickActionLambda("antivirus_scanbutton"));

                                ComposeJava.text(scanningText3, semanticScanningModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, composer4, 48, 0, 32760);

                                MaterialTheme helperFallback = MaterialTheme.INSTANCE;
                                TextStyle fallbackStyle = MaterialTheme.INSTANCE.getTypography(composer4, 0).getBody1();
                                long fallbackColor = ColorResources_androidKt.colorResource(2131099797, composer4, 0);
                                long percentageSize32 = (Float.floatToIntBits(32.0f) & 0xFFFFFFFFL | 0x100000000L);

                                Modifier percentageModifier2 = (Modifier) Modifier.Companion;
                                Intrinsics.checkNotNullParameter(percentageModifier2, "<this>");
                                Intrinsics.checkNotNullParameter("antivirus_scanbuttonpercentage", "tag");
                                Modifier finalPercentageModifier = SemanticsModifierKt.semantics(percentageModifier2, false, (Function1) new ClickActionLambda("antivirus_scanbuttonpercentage"));

                                // The percentage gets the same resource color as the label and a
                                // size of 32 in the later size argument. The change bits are
                                // forwarded with the same shift-and-mask as the tinted branch.
                                ComposeJava.text(scanningText2, finalPercentageModifier, fallbackColor, 0L, null, null, null, 0L, null, null, percentageSize32, 0, false, 0, null, fallbackStyle, composer4, (loopFlag >> 12 & 14) | 48, 6, 31736);

                                composer4.endReplaceableGroup();
                                composer4.endReplaceableGroup();
                                composer4.endNode();
                                composer4.endReplaceableGroup();
                                composer4.endReplaceableGroup();
                                composer4.endReplaceableGroup();
                            }
                            composer4.endReplaceableGroup();
                        } else {
                            // Reached when isComplete is not FALSE and phase is not
                            // SCANNING_FILES. It shows the interrupt label, uppercased with the
                            // default locale.
                            composer4.startReplaceableGroup(-49646238);
                            String interruptScan = Resources_androidKt.resources(composer4, 0).getString(2131951796);
                            Intrinsics.checkNotNullExpressionValue(interruptScan, "resources.getString(id)");
                            Locale currentLocale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(currentLocale, "getDefault()");
                            String capitalizedInterrupt = interruptScan.toUpperCase(currentLocale);
                            Intrinsics.checkNotNullExpressionValue(capitalizedInterrupt, "this as java.lang.String).toUpperCase(locale)");

                            // Tinted reads the surrounding LocalTextStyle; untinted uses theme
                            // body1. Each read is in its own keyed group.
                            TextStyle textStyleObj;
                            boolean tinted = this.isTinted;
                            if (tinted) {
                                composer4.startReplaceableGroup(-49646026);
                                textStyleObj = (TextStyle) composer4.consume((CompositionLocal) TextKt.getLocalTextStyle());
                                composer4.endReplaceableGroup();
                            } else {
                                composer4.startReplaceableGroup(-49645944);
                                MaterialTheme helperStyle = MaterialTheme.INSTANCE;
                                textStyleObj = MaterialTheme.INSTANCE.getTypography(composer4, 0).getBody1();
                                composer4.endReplaceableGroup();
                            }

                            // The size is 22 when tinted and 24 otherwise, the same pair as the
                            // start label.
                            boolean tinted2 = this.isTinted;
                            long textSizeValue = 0L;
                            if (tinted2) {
                                textSizeValue = (Float.floatToIntBits(22.0f) & 0xFFFFFFFFL | 0x100000000L);
                            } else {
                                textSizeValue = (Float.floatToIntBits(24.0f) & 0xFFFFFFFFL | 0x100000000L);
                            }

                            // This group wraps the color choice because only the tinted path makes
                            // a composable colorResource call. Untinted uses the unspecified
                            // color, so the style or default color applies.
                            composer4.startReplaceableGroup(-49645773);

                            long buttonColorValue = 0L;
                            if (this.isTinted) {
                                buttonColorValue = ColorResources_androidKt.colorResource(2131099733, composer4, 0);
                            } else {
                                Color.Companion colorCompanion = Color.Companion;
                                buttonColorValue = ComposeJava.colorUnspecified();
                            }
                            composer4.endReplaceableGroup();

                            // Only the tinted variant sets the secondary font family; null leaves
                            // the style's family in place.
                            FontFamily fontFamily = this.isTinted ? ButtonStyles.getSecondaryItems() : null;

                            long percentageSize32Final = (Float.floatToIntBits(32.0f) & 0xFFFFFFFFL | 0x100000000L);

                            Modifier buttonModifier = (Modifier) Modifier.Companion;
                            Intrinsics.checkNotNullParameter(buttonModifier, "<this>");
                            Intrinsics.checkNotNullParameter("antivirus_scanbutton", "tag");
                            Modifier semanticsFallback = SemanticsModifierKt.semantics(buttonModifier, false, (Function1) new ClickActionLambda("antivirus_scanbutton"));


                            // One text call serves both variants, with centered alignment, the
                            // scan-button tag and the style chosen above.
                            ComposeJava.text(capitalizedInterrupt, semanticsFallback, buttonColorValue, textSizeValue, null, null, fontFamily, 0L, null, ComposeJava.textAlignBox(ComposeJava.textAlignCenter()), percentageSize32Final, 0, false, 0, null, textStyleObj, composer4, 48, 6, 31152);
                            composer4.endReplaceableGroup();
                        }
                        // Closes the group opened for the isComplete-not-FALSE branch, matching
                        // the single close on the other branch.
                        composer4.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * The values are captured once per body run. A new instance is built each time and
                 * passed to composableLambda, which keeps one tracked lambda under its key.
                 */
                ScanButtonContent(Boolean isComplete, boolean isTinted, ScanState phase, String progressPercentText, int dirty) {
                    super(3);
                    this.isComplete = isComplete;
                    this.isTinted = isTinted;
                    this.phase = phase;
                    this.progressPercentText = progressPercentText;
                    this.dirty = dirty;
                }
            }

            // dirty is passed so the content can forward the text's change bits.
            ScanButtonContent buttonContentBlock = new ScanButtonContent(isComplete, isTinted, phase, progressPercentText, dirty);
            // Arguments in order: the remembered click wrapper, the height modifier, enabled, no
            // interaction source, elevation, circle shape, no border, colors, zero padding and the
            // content wrapped by composableLambda under a fixed key with tracking on.
            ButtonKt.Button((Function0) alternate, height, enabled, null, colorState, (Shape) roundedCornerShape, null, brush, padding, (Function3) ComposableLambdaKt.composableLambda(composer2, 1319021996, true, buttonContentBlock), composer2, 905969664, 72);
        } else {
            // Nothing changed and skipping is allowed, so every slot in this group is kept as it
            // was.
            composer2.skipToGroupEnd();
        }

        // endRestartGroup gives null when nothing in the body needs restarting. In that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Holds every original argument so the runtime can call ScanButton again on its own
            // when this scope is invalidated.
            final class OuterScanButtonContent extends Lambda implements Function2 {
                private Boolean isComplete;
                private boolean isEnabled;
                private ScanState phase;
                private int progress;
                private String progressPercentText;
                private int changedFlags;
                private int maskFlags;
                private boolean isTinted;
                private Function0<Unit> clickListener;
                private Boolean isScanning;

                @Override
                public final Object invoke(Object composer5, Object changedS) {
                    Composer composer6 = (Composer) composer5;
                    // Calls ScanButton again with changedFlags | 1. This sets bit 0, which no
                    // parameter slot uses, and keeps the original defaulted-parameter mask.
                    ScanButtonComposer.ScanButton(isScanning, isEnabled, isComplete, phase, progressPercentText, progress, isTinted, clickListener, composer6, changedFlags | 1, maskFlags);
                    return Unit.INSTANCE;
                }

                OuterScanButtonContent(Boolean isScanning, boolean isEnabled, Boolean isComplete, ScanState phase, String progressPercentText, int progress, boolean isTinted, Function0<Unit> clickListener, int changedFlags, int maskFlags) {
                    super(2);
                    this.isScanning = isScanning;
                    this.isEnabled = isEnabled;
                    this.isComplete = isComplete;
                    this.phase = phase;
                    this.progressPercentText = progressPercentText;
                    this.progress = progress;
                    this.isTinted = isTinted;
                    this.clickListener = clickListener;
                    this.changedFlags = changedFlags;
                    this.maskFlags = maskFlags;
                }
            }
            // Passes the caller's flags, not the computed dirty bits, so each restart redoes
            // change detection from the same starting bits.
            scope.updateScope((Function2) new OuterScanButtonContent(isScanning, isEnabled, isComplete, phase, progressPercentText, progress, isTinted, scanClicked, flags, maskFlags));
        }
    }

    // True when the runtime reports that the file needs no dex optimization; false if DexFile is unavailable.
}
