/*
 * Builds the VPN screen in Jetpack Compose as nested panels. VpnPanel picks a background colour
 * from the subscription and places VpnButtonPanel inside a scrollable content view, followed by
 * one of two statistics panels; it also adds a turn-off confirmation dialog on request.
 * VpnButtonPanel keeps two remembered states and passes both to StatusCircle and VpnButton: a
 * button size taken from the surface's measured width, and a width written by
 * ButtonPositionListener. Each method registers itself to rerun with bit 0 of changed set.
 * VpnButtonPanel and VpnButton also skip their bodies when every input reads unchanged.
 */
package app.di;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.DecodeHintType;
import android.content.Context;
import android.content.res.Resources;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * Compose panels for the VPN screen. The panels share one flag
 * convention. Each parameter owns three change bits in a changed int, from bit 1 up, ten
 * parameters per int. Bit 0 forces the body to run. Bit i of defaults marks parameter i as
 * omitted.
 */
public final class VpnPanelsKt {
    /**
     * Top-level panel. changed holds slots 0 to 9 (state through vpnButtonClicked) and changed1
     * holds slots 10 to 13 (renewButtonClicked through statisticsClicked). So defaults bits 6, 7,
     * 8 and 13 match scrollOffset, topPadding, alternativeStyle and statisticsClicked. It never
     * compares its own inputs and never skips; it only relocates the caller's slot bits for its
     * children. statistics is not null-checked here, and both statistics panels treat null as zero
     * counts.
     */
    public static final void VpnPanel(final ConnectionState2 state, final boolean enabled,
            final SubscriptionState subscription, final boolean renewEnabled, final StatisticsStatus statistics,
            final boolean showTurnOffDialog, int scrollOffset, float topPadding, boolean alternativeStyle,
            final Function0<Unit> vpnButtonClicked, final Function0<Unit> renewButtonClicked,
            final Function0<Unit> turnOffVpnDialogCancelClicked, final Function0<Unit> turnOffVpnDialogTurnOffClicked,
            Function0<Unit> statisticsClicked, Composer composer, final int changed, final int changed1,
            final int defaults) {
        // A null callback throws here, before startRestartGroup opens anything, so the composer is
        // left untouched. Every start call that follows must be balanced by its matching end in
        // reverse order.
        Intrinsics.checkNotNullParameter(vpnButtonClicked, "vpnButtonClicked");
        Intrinsics.checkNotNullParameter(renewButtonClicked, "renewButtonClicked");
        Intrinsics.checkNotNullParameter(turnOffVpnDialogCancelClicked, "turnOffVpnDialogCancelClicked");
        Intrinsics.checkNotNullParameter(turnOffVpnDialogTurnOffClicked, "turnOffVpnDialogTurnOffClicked");
        Composer group = composer.startRestartGroup(1630565621);
        final int scroll;
        // Defaults bit 6 (0x40) means the caller omitted scrollOffset, so 0 is used and the passed
        // value is ignored. The same test follows for topPadding (bit 7, 0 dp) and
        // alternativeStyle (bit 8, false). These resolved values are what the content lambda and
        // the restart lambda capture.
        if ((defaults & 0x40) != 0) {
            scroll = 0;
        } else {
            scroll = scrollOffset;
        }
        final float padding;
        if ((defaults & 0x80) != 0) {
            padding = DpKt.getDp(0.0F);
        } else {
            padding = topPadding;
        }
        final boolean alternative;
        if ((defaults & 0x100) != 0) {
            alternative = false;
        } else {
            alternative = alternativeStyle;
        }
        final Function0<Unit> statisticsAction;
        // Bit 13 (0x2000) is statisticsClicked's defaults bit; an omitted action becomes null,
        // which PrivacyCookiesPanel turns into a click that does nothing.
        if ((defaults & 0x2000) != 0) {
            statisticsAction = null;
        } else {
            statisticsAction = statisticsClicked;
        }
        long backgroundColor;
        // Expired and Suspended subscriptions get a fixed colour resource; every other state gets
        // the theme's primary colour. Each branch sits in its own replaceable group with its own
        // key, so a change of subscription swaps whole groups. VpnButtonPanel applies the same
        // rule to its surface colour.
        if (subscription == SubscriptionState.Expired || subscription == SubscriptionState.Suspended) {
            group.startReplaceableGroup(-1525972586);
            backgroundColor = ColorResources_androidKt.colorResource(2131099694, group, 0);
            group.endReplaceableGroup();
        } else {
            group.startReplaceableGroup(-1525972506);
            backgroundColor = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(group, 0));
            group.endReplaceableGroup();
        }
        // The content view receives no modifier (the trailing defaults 1 marks the first argument
        // omitted), the resolved scroll offset and the background colour. Its flag int shifts
        // scrollOffset's slot from bits 19 to 21 of changed right by 15 into bits 4 to 6, which is
        // its own second slot. It also marks the fourth slot, the content lambda, with 0xc00.
        ContentComposer.contentWithProgress(null, scroll, backgroundColor,
                (Function3) ComposableLambdaKt.composableLambda(group, 1425427065, true, new Function3() {
                    @Override
                    public final Object invoke(Object receiver, Object composerArg, Object flags) {
                        ColumnScope scope = (ColumnScope) receiver;
                        Composer content = (Composer) composerArg;
                        int intValue = ((Number) flags).intValue();
                        Intrinsics.checkNotNullParameter(scope, "$this$ScrollableFragmentView");
                        // Mask 0x51 keeps bit 0, the force bit, plus bits 4 and 6. The body is
                        // skipped only when the result is exactly 16, so the force bit is clear,
                        // and the composer also reports that it may skip. Otherwise both child
                        // panels are emitted.
                        if ((intValue & 0x51) == 16 && content.getSkipping()) {
                            content.skipToGroupEnd();
                        } else {
                            // Builds VpnButtonPanel's flags from this method's. state, enabled,
                            // subscription and renewEnabled occupy the same slots in both, so they
                            // pass through unchanged. topPadding, alternativeStyle and
                            // vpnButtonClicked sit three slots higher here, so shifting right by 9
                            // lands them in slots 4, 5 and 6. renewButtonClicked moves from
                            // changed1 slot 0 left by 21 into slot 7. Example: topPadding's bits
                            // 22 to 24 become bits 13 to 15.
                            int shifted = changed >> 9;
                            VpnButtonPanel(state, enabled, subscription, renewEnabled, padding, alternative,
                                    vpnButtonClicked, renewButtonClicked, content,
                                    changed & 0x1c00 | (changed & 0xe | changed & 0x70 | changed & 0x380)
                                    | 0xe000 & shifted | shifted & 0x70000 | 0x380000 & shifted
                                    | changed1 << 21 & 0x1c00000, 0);
                            // The alternative style shows the clickable panel. statisticsClicked's
                            // slot moves from changed1 bits 10 to 12, shifted right by 6, into
                            // bits 4 to 6, its second slot. Otherwise the plain panel is shown.
                            // Both calls set 8, bit 3, in the statistics slot, and the two keys
                            // keep the branches in separate groups.
                            if (alternative) {
                                content.startReplaceableGroup(435314339);
                                PrivacyCookiesPanel(statistics, statisticsAction, content, 8 | changed1 >> 6 & 0x70);
                                content.endReplaceableGroup();
                            } else {
                                content.startReplaceableGroup(435314545);
                                PrivacyBytesPanel(statistics, content, 8);
                                content.endReplaceableGroup();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }), group, changed >> 15 & 0x70 | 0xc00, 1);
        // The dialog is composed only while showTurnOffDialog is true. Its two strings come from
        // resources and are uppercased with Locale.ROOT, so the result does not follow the device
        // language's casing rules, such as the Turkish dotted i.
        if (showTurnOffDialog) {
            String string = Resources_androidKt.resources(group, 0).getString(2131951877);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            String upperCase = string.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String string2 = Resources_androidKt.resources(group, 0).getString(2131951878);
            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
            String upperCase2 = string2.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // Defaults 7 marks the first three arguments as omitted. 0x30000 marks slot 5, the tag
            // string. turnOffVpnDialogTurnOffClicked moves from changed1 bits 7 to 9, shifted left
            // by 12, into slot 6. turnOffVpnDialogCancelClicked moves from bits 4 to 6, shifted
            // left by 18, into slot 7. This matches the argument order, where the turn-off
            // callback comes before cancel.
            ConfirmDialogs.ConfirmDialog(0, null, null, upperCase, upperCase2, "turnoffprotection_dialog",
                    turnOffVpnDialogTurnOffClicked, turnOffVpnDialogCancelClicked, group,
                    0x30000 | 0x380000 & changed1 << 12 | 0x1c00000 & changed1 << 18, 7);
        }
        // A null result means the runtime has no need to restart this scope. The registered lambda
        // passes the resolved scroll, padding, style and action together with the original
        // defaults, so omitted parameters are resolved to their defaults again. It ORs 1 into
        // changed to force the body to run.
        ScopeUpdateScope endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object ignored) {
                    VpnPanel(state, enabled, subscription, renewEnabled, statistics, showTurnOffDialog, scroll, padding,
                            alternative, vpnButtonClicked, renewButtonClicked, turnOffVpnDialogCancelClicked,
                            turnOffVpnDialogTurnOffClicked, statisticsAction, (Composer) composerArg, changed | 1,
                            changed1, defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a coloured surface holding one column: a box with the status ring and the VPN button,
     * a spacer, and a box with the status label and subscription notice. dirty gets one slot per
     * parameter, in the order state, enabled, subscription, renewEnabled, topPadding,
     * alternativeStyle, vpnButtonClicked, renewButtonClicked. The body is skipped when all eight
     * slots read unchanged.
     */
    public static final void VpnButtonPanel(final ConnectionState2 state, final boolean enabled,
            final SubscriptionState subscription, final boolean renewEnabled, final float topPadding,
            boolean alternativeStyle, final Function0<Unit> vpnButtonClicked, final Function0<Unit> renewButtonClicked,
            Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(vpnButtonClicked, "vpnButtonClicked");
        Intrinsics.checkNotNullParameter(renewButtonClicked, "renewButtonClicked");
        Composer group = composer.startRestartGroup(-1509675017);
        int dirty;
        // Three cases apply to each parameter. If its defaults bit is set, the slot gets 0b11 (6
        // for slot 0, 0x30 for slot 1), which the skip test counts as unchanged. If the caller
        // left the slot at 0, the composer compares against the previous value and writes 0b10
        // when different or 0b01 when equal (4 or 2 for slot 0). Otherwise the caller's slot is
        // kept as given. All eight parameters follow this pattern.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed((Object) state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed((Object) subscription) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(renewEnabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.changed(topPadding) ? 16384 : 8192;
        }
        // styleDefault is kept apart because the body must still know whether alternativeStyle was
        // omitted after dirty has merged that fact into the slot.
        int styleDefault = defaults & 0x20;
        if (styleDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= group.changed(alternativeStyle) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= group.changed((Object) vpnButtonClicked) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= group.changed((Object) renewButtonClicked) ? 8388608 : 4194304;
        }
        // 0x16db6db keeps bit 0 and the lowest and highest bit of each of the eight slots.
        // 0x492492 (4793490) requires bit 0 clear, every low bit set and every high bit clear. One
        // parameter that compared different (0b10) makes the body run, and so does a restart with
        // bit 0 forced by changed | 1, even if the composer would allow skipping.
        if ((0x16db6db & dirty) == 4793490 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // The default is resolved only after the dirty computation, so an omitted
            // alternativeStyle always renders as false whatever value was passed.
            if (styleDefault != 0) {
                alternativeStyle = false;
            }
            final boolean style = alternativeStyle;
            // sizeState is the button size in pixels, remembered across recompositions. The empty
            // sentinel marks the first composition, when it starts at 360 until the surface's size
            // callback replaces it. With structural equality, writing an equal value leaves
            // readers untouched.
            group.startReplaceableGroup(-492369756);
            Object sizeValue = group.rememberedValue();
            if (sizeValue == Composer.Companion.getEmpty()) {
                sizeValue = SnapshotStateKt.mutableStateOf((Object) Integer.valueOf(360), SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(sizeValue);
            }
            group.endReplaceableGroup();
            final MutableState<Integer> sizeState = (MutableState<Integer>) sizeValue;
            // widthState starts at 175 and is overwritten by ButtonPositionListener once VpnButton
            // is positioned. StatusCircle reads it as its fourth argument, so the ring first draws
            // with 175.
            group.startReplaceableGroup(-492369756);
            Object widthValue = group.rememberedValue();
            if (widthValue == Composer.Companion.getEmpty()) {
                widthValue = SnapshotStateKt.mutableStateOf((Object) Float.valueOf(175.0F), SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(widthValue);
            }
            group.endReplaceableGroup();
            final MutableState<Float> widthState = (MutableState<Float>) widthValue;
            Modifier modifier = (Modifier) Modifier.Companion;
            // The size callback captures both sizeState and the resolved style, so it is rebuilt
            // whenever either changes. Otherwise a cached copy would keep writing the old style's
            // fraction.
            group.startReplaceableGroup(511388516);
            boolean sizeChanged = group.changed((Object) sizeState);
            boolean styleChanged = group.changed((Object) Boolean.valueOf(style));
            Object sizeListener = group.rememberedValue();
            if ((sizeChanged | styleChanged) || sizeListener == Composer.Companion.getEmpty()) {
                sizeListener = new Function1() {
                    @Override
                    public final Object invoke(Object size) {
                        // The button takes 40 percent of the surface width in the alternative
                        // style and a third of it otherwise, truncated to an int. Example: a 1080
                        // px surface gives 432 px or 360 px.
                        sizeState.setValue(style
                                ? (int) (ComposeJava.intSizeWidth(size) * 0.4)
                                : ComposeJava.intSizeWidth(size) / 3);
                        ComposeJava.intSizeHeight(size);
                        ComposeJava.intSizeWidth(size);
                        ((State) sizeState).getValue();
                        return Unit.INSTANCE;
                    }
                };
                group.updateRememberedValue(sizeListener);
            }
            group.endReplaceableGroup();
            // onSizeChanged reports the surface's pixel size after layout, so the first frame uses
            // the 360 default and a later composition picks up the measured value.
            Modifier sized = OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) sizeListener);
            long background;
            if (subscription == SubscriptionState.Expired || subscription == SubscriptionState.Suspended) {
                group.startReplaceableGroup(-24045109);
                background = ColorResources_androidKt.colorResource(2131099694, group, 0);
                group.endReplaceableGroup();
            } else {
                group.startReplaceableGroup(-24045029);
                background = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(group, 0));
                group.endReplaceableGroup();
            }
            // dirty is copied into a final local so the content lambda can capture it. The lambda
            // forwards its state, enabled, style, renew and callback slots to the children.
            final int dirtyFlags = dirty;
            // Defaults 58 (bits 1, 3, 4 and 5) marks the four null or zero arguments as omitted.
            // 1572864 (0x180000) marks slot 6, the content lambda.
            ComposeJava.surface(sized, null, background, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.composableLambda(group, -553342925, true, new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object flags) {
                            Composer content = (Composer) composerArg;
                            // Mask 0xb keeps bit 0 and the two low bits of the first slot. Only a
                            // result of 2 together with a skipping composer skips the content.
                            if ((((Number) flags).intValue() & 0xb) == 2 && content.getSkipping()) {
                                content.skipToGroupEnd();
                            } else {
                                // The column fills the space inside the system bars. Its vertical
                                // padding is built from two dimension resources, and topPadding is
                                // added to the first. It centres children horizontally and spreads
                                // them with space between, so the ring box sits at the top and the
                                // label box at the bottom.
                                Modifier columnModifier = ComposeJava.padding(WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F)), 0.0F, DpKt.getDp(PrimitiveResources_androidKt.dimensionResource(2131165748, content, 0) + topPadding), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165300, content, 0));
                                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                                Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
                                content.startReplaceableGroup(-483455358);
                                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, horizontal, content, 0);
                                content.startReplaceableGroup(-1323940314);
                                Density density = (Density) content.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                                LayoutDirection layoutDirection = (LayoutDirection) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                                ViewConfiguration viewConfiguration = (ViewConfiguration) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized =
                                        LayoutKt.materializerOf(columnModifier);
                                // Each layout node is emitted in a fixed order. First the applier
                                // type is confirmed and a reusable node is started. The node is
                                // created on first insertion or the existing one is reused. Then
                                // measure policy, density, layout direction and view configuration
                                // are set, and the modifier is applied. The matching endNode and
                                // group ends further down must come in exact reverse order.
                                if (!(content.getApplier() instanceof Applier)) {
                                    throw new IllegalStateException("Invalid applier".toString());
                                }
                                content.startReusableNode();
                                // getInserting is true only while this node is being added for the
                                // first time. Otherwise useNode advances to the node already in
                                // place, keeping its state.
                                if (content.getInserting()) {
                                    content.createNode(factory);
                                } else {
                                    content.useNode();
                                }
                                content.disableReusing();
                                Intrinsics.checkNotNullParameter(content, "composer");
                                ComposeJava.updaterSet(content, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                ComposeJava.updaterSet(content, density, ComposeUiNode.Companion.getSetDensity());
                                ComposeJava.updaterSet(content, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                                ComposeJava.updaterSet(content, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                                content.enableReusing();
                                Intrinsics.checkNotNullParameter(content, "composer");
                                ComposeJava.materialize(materialized, content, 0);
                                content.startReplaceableGroup(2058660585);
                                content.startReplaceableGroup(-1163856341);
                                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                                Density ringDensity = (Density) content.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                                State<Integer> size = (State<Integer>) sizeState;
                                // sizeState holds pixels, and toDp converts them with the current
                                // density for VpnButton's size. Example: 360 px at density 3 gives
                                // 120 dp.
                                float buttonSize = ComposeJava.toDp(ringDensity, ((Number) size.getValue()).intValue());
                                // The ring radius is half the smaller of 75 dp in pixels and 60
                                // percent of the button size. Example: at density 2 with the
                                // default 360 px, min(150, 216) / 2 gives 75 px. On a surface
                                // where sizeState is 200 px, min(150, 120) / 2 gives 60 px.
                                float ringRadius = Math.min(ComposeJava.toPx((Density) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalDensity()), DpKt.getDp(75.0F)),
                                        ((Number) size.getValue()).intValue() * 0.6F) / 2.0F;
                                // The ring box spans the full width and centres its children. A
                                // box stacks its children, so StatusCircle and VpnButton share the
                                // same centre, and the button is drawn over the ring.
                                Modifier ringModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
                                Alignment ringAlignment = Alignment.Companion.getCenter();
                                content.startReplaceableGroup(733328855);
                                MeasurePolicy ringPolicy = BoxKt.rememberBoxMeasurePolicy(ringAlignment, false, content, 0);
                                content.startReplaceableGroup(-1323940314);
                                Density ringBoxDensity = (Density) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalDensity());
                                LayoutDirection ringLayoutDirection = (LayoutDirection) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                                ViewConfiguration ringViewConfiguration = (ViewConfiguration) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                                Function0<ComposeUiNode> ringFactory = ComposeUiNode.Companion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> ringMaterialized =
                                        LayoutKt.materializerOf(ringModifier);
                                if (!(content.getApplier() instanceof Applier)) {
                                    throw new IllegalStateException("Invalid applier".toString());
                                }
                                content.startReusableNode();
                                if (content.getInserting()) {
                                    content.createNode(ringFactory);
                                } else {
                                    content.useNode();
                                }
                                content.disableReusing();
                                Intrinsics.checkNotNullParameter(content, "composer");
                                ComposeJava.updaterSet(content, ringPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                ComposeJava.updaterSet(content, ringBoxDensity, ComposeUiNode.Companion.getSetDensity());
                                ComposeJava.updaterSet(content, ringLayoutDirection,
                                        ComposeUiNode.Companion.getSetLayoutDirection());
                                ComposeJava.updaterSet(content, ringViewConfiguration,
                                        ComposeUiNode.Companion.getSetViewConfiguration());
                                content.enableReusing();
                                Intrinsics.checkNotNullParameter(content, "composer");
                                ComposeJava.materialize(ringMaterialized, content, 0);
                                content.startReplaceableGroup(2058660585);
                                content.startReplaceableGroup(-2137368960);
                                BoxScopeInstance ringScope = BoxScopeInstance.INSTANCE;
                                // StatusCircle gets half the button size (180 for the default
                                // 360), the ring radius and the current widthState value. Its
                                // flags forward only the state slot from dirty (bits 1 to 3),
                                // which matches its first argument. Reading widthState here ties
                                // this lambda to every width that ButtonPositionListener writes.
                                StatusCircleKt.StatusCircle(state, ((Number) size.getValue()).intValue() / 2.0F,
                                        ringRadius, ((Number) ((State) widthState).getValue()).floatValue(), content,
                                        dirtyFlags & 0xe);
                                // active is false only for Expired and Suspended, and then the
                                // button is drawn dimmed.
                                boolean active = subscription != SubscriptionState.Expired
                                        && subscription != SubscriptionState.Suspended;
                                // The listener is cached per widthState instance, so a new one is
                                // built only if the remembered state object itself is replaced.
                                content.startReplaceableGroup(1157296644);
                                boolean widthChanged = content.changed((Object) widthState);
                                Object positionListener = content.rememberedValue();
                                if (widthChanged || positionListener == Composer.Companion.getEmpty()) {
                                    positionListener = new ButtonPositionListener(widthState);
                                    content.updateRememberedValue(positionListener);
                                }
                                content.endReplaceableGroup();
                                Function1<? super LayoutCoordinates, Unit> onPositioned = (Function1) positionListener;
                                // VpnButton's flags are taken from dirty. state and enabled move
                                // up one slot (shift left by 3) into its slots 1 and 2.
                                // alternativeStyle and vpnButtonClicked move down one slot (shift
                                // right by 3) into its slots 4 and 5. The size, dimmed and
                                // listener slots stay 0, so VpnButton compares those itself.
                                int shiftedLeft = dirtyFlags << 3;
                                int shiftedRight = dirtyFlags >> 3;
                                VpnButton(buttonSize, state, enabled, !active, style, vpnButtonClicked, onPositioned,
                                        content, shiftedLeft & 0x380 | shiftedLeft & 0x70 | 0xe000 & shiftedRight
                                        | 0x70000 & shiftedRight, 0);
                                // These five ends close the ring box: the two groups opened after
                                // the node, the node itself, then the two groups opened before it.
                                content.endReplaceableGroup();
                                content.endReplaceableGroup();
                                content.endNode();
                                content.endReplaceableGroup();
                                content.endReplaceableGroup();
                                Modifier spacerModifier = (Modifier) Modifier.Companion;
                                content.startReplaceableGroup(-541932474);
                                // Spacer height depends on connection state: 80 dp while
                                // connecting, 42 dp when connected or without network, and a
                                // dimension resource for any other state.
                                float spacerHeight = state == ConnectionState2.CONNECTING ? DpKt.getDp(80.0F)
                                        : (state == ConnectionState2.NO_NETWORK || state == ConnectionState2.CONNECTED)
                                        ? DpKt.getDp(42.0F)
                                        : PrimitiveResources_androidKt.dimensionResource(2131165298, content, 0);
                                content.endReplaceableGroup();
                                SpacerKt.Spacer(ComposeJava.height(spacerModifier, spacerHeight), content, 0);
                                // A full-width box aligned top centre stacks the status label and
                                // the subscription notice at the same anchor.
                                Modifier labelBoxModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
                                Alignment labelAlignment = Alignment.Companion.getTopCenter();
                                content.startReplaceableGroup(733328855);
                                MeasurePolicy labelPolicy = BoxKt.rememberBoxMeasurePolicy(labelAlignment, false, content, 0);
                                content.startReplaceableGroup(-1323940314);
                                Density labelDensity = (Density) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalDensity());
                                LayoutDirection labelLayoutDirection = (LayoutDirection) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                                ViewConfiguration labelViewConfiguration = (ViewConfiguration) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                                Function0<ComposeUiNode> labelFactory = ComposeUiNode.Companion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> labelMaterialized =
                                        LayoutKt.materializerOf(labelBoxModifier);
                                if (!(content.getApplier() instanceof Applier)) {
                                    throw new IllegalStateException("Invalid applier".toString());
                                }
                                content.startReusableNode();
                                if (content.getInserting()) {
                                    content.createNode(labelFactory);
                                } else {
                                    content.useNode();
                                }
                                content.disableReusing();
                                Intrinsics.checkNotNullParameter(content, "composer");
                                ComposeJava.updaterSet(content, labelPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                ComposeJava.updaterSet(content, labelDensity, ComposeUiNode.Companion.getSetDensity());
                                ComposeJava.updaterSet(content, labelLayoutDirection,
                                        ComposeUiNode.Companion.getSetLayoutDirection());
                                ComposeJava.updaterSet(content, labelViewConfiguration,
                                        ComposeUiNode.Companion.getSetViewConfiguration());
                                content.enableReusing();
                                Intrinsics.checkNotNullParameter(content, "composer");
                                ComposeJava.materialize(labelMaterialized, content, 0);
                                content.startReplaceableGroup(2058660585);
                                content.startReplaceableGroup(-2137368960);
                                BoxScopeInstance labelScope = BoxScopeInstance.INSTANCE;
                                String label;
                                // The label is chosen by connection state. Connected and no
                                // network share one pair of strings, and disconnected uses
                                // another; each pair is indexed by style. Connecting has a single
                                // string. Any other state gets an empty label inside an empty
                                // group, so every branch still opens exactly one group.
                                if (state == ConnectionState2.NO_NETWORK || state == ConnectionState2.CONNECTED) {
                                    content.startReplaceableGroup(992033359);
                                    int labelRes = style ? 2131953546 : 2131953545;
                                    label = Resources_androidKt.resources(content, 0).getString(labelRes);
                                    Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
                                    content.endReplaceableGroup();
                                } else if (state == ConnectionState2.DISCONNECTED) {
                                    content.startReplaceableGroup(992033706);
                                    int labelRes = style ? 2131953550 : 2131953552;
                                    label = Resources_androidKt.resources(content, 0).getString(labelRes);
                                    Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
                                    content.endReplaceableGroup();
                                } else if (state == ConnectionState2.CONNECTING) {
                                    content.startReplaceableGroup(992034063);
                                    label = Resources_androidKt.resources(content, 0).getString(2131953548);
                                    Intrinsics.checkNotNullExpressionValue(label, "resources.getString(id)");
                                    content.endReplaceableGroup();
                                } else {
                                    content.startReplaceableGroup(688289531);
                                    content.endReplaceableGroup();
                                    label = "";
                                }
                                // Only the alternative style passes a text style to the label.
                                TextStyle font = style ? TextStyles.statusLabel() : null;
                                Modifier labelModifier = (Modifier) Modifier.Companion;
                                Intrinsics.checkNotNullParameter(labelModifier, "<this>");
                                Intrinsics.checkNotNullParameter("privacy_statuslabel", "tag");
                                // Defaults 2 marks the 0L colour argument as omitted. 3072 (0xc00)
                                // marks slot 3, the modifier that carries the tag semantics.
                                StatusLabels.StatusLabel(label, 0L, font,
                                        SemanticsModifierKt.semantics(labelModifier, false, (Function1) new ClickActionLambda("privacy_statuslabel")), content, 3072, 2);
                                // The first flag is true for Expired or Suspended, and the second
                                // only for Suspended. The flags move renewEnabled from dirty bits
                                // 10 to 12, shifted right by 3, into slot 2. renewButtonClicked
                                // moves from bits 22 to 24, shifted right by 12, into slot 3,
                                // matching its argument positions.
                                SubscriptionNotices.SubscriptionNotice(!(subscription != SubscriptionState.Expired
                                        && subscription != SubscriptionState.Suspended),
                                        subscription == SubscriptionState.Suspended, renewEnabled, renewButtonClicked,
                                        content, shiftedRight & 0x380 | dirtyFlags >> 12 & 0x1c00);
                                // These ends close the label box (two groups, node, two groups),
                                // then the column (two groups, node, two groups), mirroring the
                                // starts above.
                                content.endReplaceableGroup();
                                content.endReplaceableGroup();
                                content.endNode();
                                content.endReplaceableGroup();
                                content.endReplaceableGroup();
                                content.endReplaceableGroup();
                                content.endReplaceableGroup();
                                content.endNode();
                                content.endReplaceableGroup();
                                content.endReplaceableGroup();
                            }
                            return Unit.INSTANCE;
                        }
                    }), group, 1572864, 58);
        }
        // restartStyle is captured after the body may have reset an omitted style to false. The
        // restart lambda still passes the original defaults, so the default is applied again
        // either way.
        final boolean restartStyle = alternativeStyle;
        ScopeUpdateScope endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object ignored) {
                    VpnButtonPanel(state, enabled, subscription, renewEnabled, topPadding, restartStyle,
                            vpnButtonClicked, renewButtonClicked, (Composer) composerArg, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows two statistics rows in a full-width column on a fixed colour, separated by a divider:
     * the formatted VPN byte count and the tracking-protection count. It never compares its
     * inputs, so the body runs on every call; changed is used only when restarting.
     */
    public static final void PrivacyBytesPanel(final StatisticsStatus statistics, Composer composer, final int changed) {
        Composer group = composer.startRestartGroup(1919072898);
        Modifier modifier = SizeKt.fillMaxWidth(ComposeJava.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(2131099962, group, 0), RectangleShapeKt.getRectangleShape()), 1.0F);
        group.startReplaceableGroup(-483455358);
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), group, 0);
        group.startReplaceableGroup(-1323940314);
        Density density = (Density) group.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) group.consume(
                (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) group.consume(
                (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized =
                LayoutKt.materializerOf(modifier);
        if (!(group.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(factory);
        } else {
            group.useNode();
        }
        group.disableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        ComposeJava.updaterSet(group, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(group, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet(group, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet(group, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        group.enableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        ComposeJava.materialize(materialized, group, 0);
        group.startReplaceableGroup(2058660585);
        group.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        long noCount = 0L;
        long bytes;
        // A null statistics object shows zero bytes, and below it zero cookies, instead of
        // failing.
        if (statistics != null) {
            bytes = statistics.vpnBytesCount;
        } else {
            bytes = 0L;
        }
        // formatFileSize is called twice on the same count, once for the number and once for the
        // unit, so each can be passed as a separate argument to the statistics row.
        Resources resources = ((Context) group.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
        String amount = FormatUtils.INSTANCE.formatFileSize(resources, bytes, QuantityFormat.AMOUNT);
        Resources resources2 = ((Context) group.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "LocalContext.current.resources");
        String unit = FormatUtils.INSTANCE.formatFileSize(resources2, bytes, QuantityFormat.UNIT);
        String string = Resources_androidKt.resources(group, 0).getString(2131953562);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
        String string2 = Resources_androidKt.resources(group, 0).getString(2131953561);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
        // 221184 (0x36000) sets slots 4 and 5 to 0b11, which here are the modifier and the tag
        // string. Defaults 0 means every argument was supplied.
        StatisticItemKt.StatisticItem(amount, unit, string, string2,
                ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), DpKt.getDp(16.0F), DpKt.getDp(12.0F)), "privacy_bytecount", group, 221184, 0);
        // Defaults 9 (bits 0 and 3) omits the first and fourth arguments, so only the colour and
        // thickness taken from resources are set.
        ComposeJava.divider(null, ColorResources_androidKt.colorResource(2131099793, group, 0),
                PrimitiveResources_androidKt.dimensionResource(2131165739, group, 0), 0.0F, group, 0, 9);
        // The cookie row shows the raw count as a decimal string with no unit. Defaults 2 marks
        // that null unit as omitted, and 196608 (0x30000) marks the tag in slot 5.
        long cookies = statistics != null ? statistics.trackingProtectionCount : noCount;
        String string3 = Resources_androidKt.resources(group, 0).getString(2131953559);
        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(id)");
        String string4 = Resources_androidKt.resources(group, 0).getString(2131953558);
        Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(id)");
        Modifier cookiesModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, group, 0), PrimitiveResources_androidKt.dimensionResource(2131165299, group, 0));
        StatisticItemKt.StatisticItem(String.valueOf(cookies), null, string3, string4, cookiesModifier,
                "privacy_cookiescount", group, 196608, 2);
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        // The restart has no defaults to resolve; it forces the body with bit 0 and reuses the
        // same statistics object.
        ScopeUpdateScope endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object ignored) {
                    PrivacyBytesPanel(statistics, (Composer) composerArg, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Uses the same layout and values as PrivacyBytesPanel, but both rows are clickable items. The
     * byte row calls bytesClicked when one is given. The cookie row is passed a null action that
     * its defaults mark as omitted.
     */
    public static final void PrivacyCookiesPanel(final StatisticsStatus statistics, final Function0<Unit> bytesClicked,
            Composer composer, final int changed) {
        Composer group = composer.startRestartGroup(2139239353);
        Modifier modifier = SizeKt.fillMaxWidth(ComposeJava.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(2131099962, group, 0), RectangleShapeKt.getRectangleShape()), 1.0F);
        group.startReplaceableGroup(-483455358);
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), group, 0);
        group.startReplaceableGroup(-1323940314);
        Density density = (Density) group.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) group.consume(
                (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) group.consume(
                (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized =
                LayoutKt.materializerOf(modifier);
        if (!(group.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(factory);
        } else {
            group.useNode();
        }
        group.disableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        ComposeJava.updaterSet(group, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(group, density, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet(group, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet(group, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        group.enableReusing();
        Intrinsics.checkNotNullParameter(group, "composer");
        ComposeJava.materialize(materialized, group, 0);
        group.startReplaceableGroup(2058660585);
        group.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // noCount is the fallback that the cookie row shows when statistics is null, as in the
        // plain panel.
        long noCount = 0L;
        long bytes;
        if (statistics != null) {
            bytes = statistics.vpnBytesCount;
        } else {
            bytes = 0L;
        }
        Resources resources = ((Context) group.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
        String amount = FormatUtils.INSTANCE.formatFileSize(resources, bytes, QuantityFormat.AMOUNT);
        Resources resources2 = ((Context) group.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "LocalContext.current.resources");
        String unit = FormatUtils.INSTANCE.formatFileSize(resources2, bytes, QuantityFormat.UNIT);
        String string = Resources_androidKt.resources(group, 0).getString(2131953562);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
        String string2 = Resources_androidKt.resources(group, 0).getString(2131953561);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
        Modifier bytesModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), DpKt.getDp(16.0F), DpKt.getDp(12.0F));
        // The byte-row click lambda is cached per bytesClicked. With a null bytesClicked the
        // lambda does nothing, so the row always receives a non-null action.
        group.startReplaceableGroup(1157296644);
        boolean actionChanged = group.changed((Object) bytesClicked);
        Object clickAction = group.rememberedValue();
        if (actionChanged || clickAction == Composer.Companion.getEmpty()) {
            clickAction = new Function0() {
                @Override
                public final Object invoke() {
                    Function0<Unit> action = bytesClicked;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            };
            group.updateRememberedValue(clickAction);
        }
        group.endReplaceableGroup();
        // The tag and modifier arguments are in the opposite order from StatisticItem's. 221184
        // again marks slots 4 and 5, which here are the tag and the modifier.
        ClickableStatisticItemKt.ClickableStatisticItem(amount, unit, string, string2, "privacy_bytecount",
                bytesModifier, (Function0) clickAction, group, 221184, 0);
        ComposeJava.divider(null, ColorResources_androidKt.colorResource(2131099793, group, 0),
                PrimitiveResources_androidKt.dimensionResource(2131165739, group, 0), 0.0F, group, 0, 9);
        long cookies = statistics != null ? statistics.trackingProtectionCount : noCount;
        String string3 = Resources_androidKt.resources(group, 0).getString(2131953559);
        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(id)");
        String string4 = Resources_androidKt.resources(group, 0).getString(2131953558);
        Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(id)");
        Modifier cookiesModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, group, 0), PrimitiveResources_androidKt.dimensionResource(2131165299, group, 0));
        // Defaults 66 marks the null unit (bit 1) and the null action (bit 6) as omitted. 24576
        // (0x6000) marks slot 4, the tag.
        ClickableStatisticItemKt.ClickableStatisticItem(String.valueOf(cookies), null, string3, string4,
                "privacy_cookiescount", cookiesModifier, null, group, 24576, 66);
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object ignored) {
                    PrivacyCookiesPanel(statistics, bytesClicked, (Composer) composerArg, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a circular outlined button with a title and, except while connecting, a status line.
     * Its slots follow the order size, state, enabled, dimmed, alternativeStyle, buttonClicked,
     * onGloballyPositioned. Skipping uses VpnButtonPanel's test over seven slots: mask 0x2db6db,
     * expected 0x92492. onGloballyPositioned receives the button's coordinates each time it is
     * positioned.
     */
    public static final void VpnButton(final float size, final ConnectionState2 state, final boolean enabled,
            final boolean dimmed, boolean alternativeStyle, final Function0<Unit> buttonClicked,
            final Function1<? super LayoutCoordinates, Unit> onGloballyPositioned, Composer composer, final int changed,
            final int defaults) {
        Intrinsics.checkNotNullParameter(buttonClicked, "buttonClicked");
        Intrinsics.checkNotNullParameter(onGloballyPositioned, "onGloballyPositioned");
        Composer group = composer.startRestartGroup(-1922043611);
        int dirty;
        // Each slot follows the same three cases as in VpnButtonPanel. Only alternativeStyle,
        // defaults bit 4, has a fallback value resolved in the body.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed((Object) state) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(dimmed) ? 2048 : 1024;
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.changed(alternativeStyle) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= group.changed((Object) buttonClicked) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= group.changed((Object) onGloballyPositioned) ? 1048576 : 524288;
        }
        if ((0x2db6db & dirty) == 599186 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            alternativeStyle = styleDefault != 0 ? false : alternativeStyle;
            final boolean style = alternativeStyle;
            // The modifier chain builds a square of size dp, adds a circular shadow of 4 dp when
            // enabled and none when disabled, and then paints a colour behind it with a rectangle
            // shape. Positioning and tag semantics are added next, in that order.
            Modifier sized = ComposeJava.size((Modifier) Modifier.Companion, size);
            RoundedCornerShape shadowShape = RoundedCornerShapeKt.getCircleShape();
            Modifier background = ComposeJava.background(VpnPanelParts.shadow(sized,
                    DpKt.getDp(enabled ? 4.0F : 0.0F), (Shape) shadowShape, true), ColorResources_androidKt.colorResource(2131099694, group, 0), RectangleShapeKt.getRectangleShape());
            // The positioning wrapper is cached per onGloballyPositioned and forwards the
            // coordinates to it first. When VpnButtonPanel is the caller, that is the
            // ButtonPositionListener that writes widthState.
            group.startReplaceableGroup(1157296644);
            boolean listenerChanged = group.changed((Object) onGloballyPositioned);
            Object positionListener = group.rememberedValue();
            if (listenerChanged || positionListener == Composer.Companion.getEmpty()) {
                positionListener = new Function1() {
                    @Override
                    public final Object invoke(Object coordinates) {
                        LayoutCoordinates it = (LayoutCoordinates) coordinates;
                        Intrinsics.checkNotNullParameter(it, "it");
                        onGloballyPositioned.invoke(it);
                        long boundsSize = VpnPanelParts.rootBoundsSize(it);
                        VpnPanelParts.sizeWidth(boundsSize);
                        VpnPanelParts.sizeHeight(boundsSize);
                        return Unit.INSTANCE;
                    }
                };
                group.updateRememberedValue(positionListener);
            }
            group.endReplaceableGroup();
            Modifier positioned = OnGloballyPositionedModifierKt.onGloballyPositioned(background, (Function1) positionListener);
            Intrinsics.checkNotNullParameter(positioned, "<this>");
            Intrinsics.checkNotNullParameter("privacy_vpnbutton", "tag");
            // The tag string is attached through the semantics block, and this tagged modifier is
            // what the button receives.
            Modifier tagged = SemanticsModifierKt.semantics(positioned, false, (Function1) new ClickActionLambda("privacy_vpnbutton"));
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            long buttonBackground;
            // A dimmed button uses the same colour resource at 40 percent alpha. Expired or
            // suspended subscriptions therefore show a faded button, which stays clickable
            // whenever enabled is true.
            if (dimmed) {
                group.startReplaceableGroup(-1783588199);
                buttonBackground = ComposeJava.colorCopy(ColorResources_androidKt.colorResource(2131099962, group, 0), 0.4F);
                group.endReplaceableGroup();
            } else {
                group.startReplaceableGroup(-1783588163);
                buttonBackground = ColorResources_androidKt.colorResource(2131099962, group, 0);
                group.endReplaceableGroup();
            }
            // Defaults 6 (bits 1 and 2) leaves the two 0L colours omitted, so only the background
            // colour is set.
            ButtonColors colors = ComposeJava.outlinedButtonColors(buttonBackground, 0L, 0L, group, 0, 6);
            // The click lambda is cached per buttonClicked, so a stable callback does not rebuild
            // the button's action.
            group.startReplaceableGroup(1157296644);
            boolean clickChanged = group.changed((Object) buttonClicked);
            Object clickAction = group.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        buttonClicked.invoke();
                        return Unit.INSTANCE;
                    }
                };
                group.updateRememberedValue(clickAction);
            }
            group.endReplaceableGroup();
            // Defaults 344 (bits 3, 4, 6 and 8) marks the four null arguments as omitted. enabled
            // is third in both argument lists, so its slot (bits 7 to 9) is forwarded unchanged.
            // 0x30000000 marks slot 9, the content lambda.
            ButtonKt.OutlinedButton((Function0) clickAction, tagged, enabled, null, null, (Shape) buttonShape, null,
                    colors, null, (Function3) ComposableLambdaKt.composableLambda(group, 32225395, true, new Function3() {
                        @Override
                        public final Object invoke(Object receiver, Object composerArg, Object flags) {
                            RowScope scope = (RowScope) receiver;
                            Composer content = (Composer) composerArg;
                            int intValue = ((Number) flags).intValue();
                            Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                            if ((intValue & 0x51) == 16 && content.getSkipping()) {
                                content.skipToGroupEnd();
                            } else {
                                // A column centred both ways places the title above the optional
                                // status line inside the button.
                                Arrangement.Vertical arrangement = (Arrangement.Vertical) Arrangement.INSTANCE.getCenter();
                                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                                content.startReplaceableGroup(-483455358);
                                Modifier columnModifier = (Modifier) Modifier.Companion;
                                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, horizontal, content, 0);
                                content.startReplaceableGroup(-1323940314);
                                Density density = (Density) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalDensity());
                                LayoutDirection layoutDirection = (LayoutDirection) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                                ViewConfiguration viewConfiguration = (ViewConfiguration) content.consume(
                                        (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized =
                                        LayoutKt.materializerOf(columnModifier);
                                if (!(content.getApplier() instanceof Applier)) {
                                    throw new IllegalStateException("Invalid applier".toString());
                                }
                                content.startReusableNode();
                                if (content.getInserting()) {
                                    content.createNode(factory);
                                } else {
                                    content.useNode();
                                }
                                content.disableReusing();
                                Intrinsics.checkNotNullParameter(content, "composer");
                                ComposeJava.updaterSet(content, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                ComposeJava.updaterSet(content, density, ComposeUiNode.Companion.getSetDensity());
                                ComposeJava.updaterSet(content, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                                ComposeJava.updaterSet(content, viewConfiguration,
                                        ComposeUiNode.Companion.getSetViewConfiguration());
                                content.enableReusing();
                                Intrinsics.checkNotNullParameter(content, "composer");
                                ComposeJava.materialize(materialized, content, 0);
                                content.startReplaceableGroup(2058660585);
                                content.startReplaceableGroup(-1163856341);
                                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                                // These two resource ids are each used by more than one branch
                                // below.
                                int connectingTitle = 2131953501;
                                int highlightColor = 2131099711;
                                if (style) {
                                    content.startReplaceableGroup(1069064806);
                                    // Both styles pick the title by state: one string while
                                    // connecting and another otherwise. The alternative style
                                    // uppercases it and uses the secondary font family. It sizes
                                    // the title 12 sp while connecting and 11 sp otherwise, and
                                    // uses the highlight colour only while connecting.
                                    int titleRes = state != ConnectionState2.CONNECTING ? 2131953541 : connectingTitle;
                                    String string = Resources_androidKt.resources(content, 0).getString(titleRes);
                                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                                    String upperCase = string.toUpperCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(upperCase,
                                            "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                    // A Compose TextUnit keeps the float's bits in the low 32 bits
                                    // and the unit type in the high bits. 0x100000000L is the sp
                                    // type, so this yields 12.sp or 11.sp. The line heights below,
                                    // 24 and 32, use the same packing.
                                    long fontSize = state == ConnectionState2.CONNECTING
                                            ? (Float.floatToIntBits(12.0F) & 0xffffffffL
                                            | 0x100000000L)
                                            : (Float.floatToIntBits(11.0F) & 0xffffffffL
                                            | 0x100000000L);
                                    FontFamily font = ButtonStyles.getSecondaryItems();
                                    long lineHeight = (Float.floatToIntBits(24.0F) & 0xffffffffL
                                            | 0x100000000L);
                                    int center = ComposeJava.textAlignCenter();
                                    long color = ColorResources_androidKt.colorResource(state == ConnectionState2.CONNECTING ? 2131099711 : 2131099798, content, 0);
                                    Modifier titleModifier = (Modifier) Modifier.Companion;
                                    Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                                    Intrinsics.checkNotNullParameter("privacy_vpnbuttontitle", "tag");
                                    ComposeJava.text(upperCase, SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("privacy_vpnbuttontitle")),
                                            color, fontSize, null, null, font, 0L, null,
                                            ComposeJava.textAlignBox(center), lineHeight, 0, false, 0, null, null,
                                            content, 1572912, 6, 63920);
                                    content.endReplaceableGroup();
                                } else {
                                    content.startReplaceableGroup(1069065864);
                                    // The default style keeps the title in its original case and
                                    // takes size and font from the theme's button typography,
                                    // passed as the style argument.
                                    int titleRes = state != ConnectionState2.CONNECTING ? 2131953541 : connectingTitle;
                                    String string = Resources_androidKt.resources(content, 0).getString(titleRes);
                                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                                    TextStyle buttonStyle = MaterialTheme.INSTANCE.getTypography(content, 0).getButton();
                                    long lineHeight = (Float.floatToIntBits(24.0F) & 0xffffffffL
                                            | 0x100000000L);
                                    int center = ComposeJava.textAlignCenter();
                                    // The colour is the highlight resource while connecting and a
                                    // separate resource otherwise, and that resource differs from
                                    // the alternative branch's.
                                    long color = ColorResources_androidKt.colorResource(state == ConnectionState2.CONNECTING ? 2131099711 : 2131099797, content, 0);
                                    Modifier titleModifier = (Modifier) Modifier.Companion;
                                    Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                                    Intrinsics.checkNotNullParameter("privacy_vpnbuttontitle", "tag");
                                    ComposeJava.text(string, SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("privacy_vpnbuttontitle")),
                                            color, 0L, null, null, null, 0L, null,
                                            ComposeJava.textAlignBox(center), lineHeight, 0, false, 0, null, buttonStyle,
                                            content, 48, 6, 31224);
                                    content.endReplaceableGroup();
                                }
                                // No status line is shown while connecting. Connected and no
                                // network share one string and the highlight colour. Any other
                                // state gets the other string and a colour that also differs
                                // between the two styles.
                                if (state != ConnectionState2.CONNECTING) {
                                    int disconnectedStatus = 2131953555;
                                    if (style) {
                                        content.startReplaceableGroup(1069066854);
                                        int statusRes = state == ConnectionState2.CONNECTED
                                                || state == ConnectionState2.NO_NETWORK ? 2131953554 : disconnectedStatus;
                                        String string = Resources_androidKt.resources(content, 0).getString(statusRes);
                                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                                        String upperCase = string.toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(upperCase,
                                                "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                        FontFamily font = ButtonStyles.getSecondaryItems();
                                        FontWeight weight = FontWeight.Companion.getBold();
                                        long lineHeight = (Float.floatToIntBits(32.0F)
                                                & 0xffffffffL | 0x100000000L);
                                        int center = ComposeJava.textAlignCenter();
                                        long color = ColorResources_androidKt.colorResource(state != ConnectionState2.CONNECTED
                                                && state != ConnectionState2.NO_NETWORK ? 2131099910 : highlightColor, content, 0);
                                        long fontSize = (Float.floatToIntBits(12.0F) & 0xffffffffL
                                                | 0x100000000L);
                                        // TextMetrics combines a 12 sp size with the colour taken
                                        // from the theme's body1 style. The alternative branch
                                        // adds bold weight and the secondary font family. The
                                        // default branch passes body1 as the whole style.
                                        long styleColor = VpnPanelParts.textColor(MaterialTheme.INSTANCE.getTypography(content, 0).getBody1());
                                        TextMetrics metrics = new TextMetrics(fontSize, styleColor);
                                        Modifier statusModifier = (Modifier) Modifier.Companion;
                                        Intrinsics.checkNotNullParameter(statusModifier, "<this>");
                                        Intrinsics.checkNotNullParameter("privacy_vpnbuttonstatus", "tag");
                                        StyledTextKt.StyledText(upperCase, metrics,
                                                SemanticsModifierKt.semantics(statusModifier, false, (Function1) new ClickActionLambda("privacy_vpnbuttonstatus")), color,
                                                null, weight, font, 0L, null, ComposeJava.textAlignBox(center), lineHeight, 0,
                                                false, 0, null, content, 1769856, 6, 31120);
                                        content.endReplaceableGroup();
                                    } else {
                                        content.startReplaceableGroup(1069068335);
                                        int statusRes = state == ConnectionState2.CONNECTED
                                                || state == ConnectionState2.NO_NETWORK ? 2131953554 : disconnectedStatus;
                                        String string = Resources_androidKt.resources(content, 0).getString(statusRes);
                                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                                        String upperCase = string.toUpperCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(upperCase,
                                                "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                        TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(content, 0).getBody1();
                                        long lineHeight = (Float.floatToIntBits(32.0F)
                                                & 0xffffffffL | 0x100000000L);
                                        int center = ComposeJava.textAlignCenter();
                                        long color = ColorResources_androidKt.colorResource(state != ConnectionState2.CONNECTED
                                                && state != ConnectionState2.NO_NETWORK ? 2131099694 : highlightColor, content, 0);
                                        long fontSize = (Float.floatToIntBits(12.0F) & 0xffffffffL
                                                | 0x100000000L);
                                        long styleColor = VpnPanelParts.textColor(MaterialTheme.INSTANCE.getTypography(content, 0).getBody1());
                                        TextMetrics metrics = new TextMetrics(fontSize, styleColor);
                                        Modifier statusModifier = (Modifier) Modifier.Companion;
                                        Intrinsics.checkNotNullParameter(statusModifier, "<this>");
                                        Intrinsics.checkNotNullParameter("privacy_vpnbuttonstatus", "tag");
                                        // The last three ints are flags for StyledText. Like the
                                        // other calls, they mark which arguments the caller
                                        // already knows about.
                                        StyledTextKt.StyledText(upperCase, metrics,
                                                SemanticsModifierKt.semantics(statusModifier, false, (Function1) new ClickActionLambda("privacy_vpnbuttonstatus")), color,
                                                null, null, null, 0L, null, ComposeJava.textAlignBox(center), lineHeight, 0,
                                                false, 0, bodyStyle, content, 384, 6, 14832);
                                        content.endReplaceableGroup();
                                    }
                                }
                                // These ends close the title column: two groups, the node, then
                                // two groups, in reverse of their starts.
                                content.endReplaceableGroup();
                                content.endReplaceableGroup();
                                content.endNode();
                                content.endReplaceableGroup();
                                content.endReplaceableGroup();
                            }
                            return Unit.INSTANCE;
                        }
                    }), group, dirty & 0x380 | 0x30000000, 344);
        }
        // restartStyle holds the value after the body's default resolution, or the passed argument
        // if the body was skipped. The unchanged defaults make the rerun resolve it the same way.
        final boolean restartStyle = alternativeStyle;
        ScopeUpdateScope endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object ignored) {
                    VpnButton(size, state, enabled, dimmed, restartStyle, buttonClicked, onGloballyPositioned,
                            (Composer) composerArg, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
