/*
 * Builds a full-screen Compose settings screen by calling the Composer API directly: a centred Box
 * holds a vertically scrolling Column, and the Column holds two SettingSwitch.SettingRow calls,
 * one for the enabled toggle and one for the metered-network scan toggle. AntivirusSettingsContent
 * opens its groups and layout nodes in a fixed nested order and closes them in reverse. The nested
 * AntivirusSettingsContent class captures the arguments so the runtime can call the function again
 * when its scope is invalidated. The $changed bitmask computed at entry decides whether the whole
 * body can be skipped, and it is also re-packed into the masks passed to each row. checkRadix is a
 * standalone range check.
 */
package app.di;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;

public class AntivirusSettings2 {
    /**
     * Emits the settings UI for one composition pass. changed holds three bits per parameter in
     * declaration order, starting at bit 1: showBanner is in bits 1–3, enabled in 4–6, and so on
     * up to onClicked in 19–21. Bit 0 is the force-recompose flag. The callbacks are only passed
     * through to the rows and are never invoked here.
     */
    static final void AntivirusSettingsContent(boolean showBanner,
                                               boolean enabled,
                                               boolean meteredEnabled,
                                               boolean meteredScan,
                                               Function1<? super Boolean, Unit> onEnabledChanged,
                                               Function1<? super Boolean, Unit> onMeteredScanChanged,
                                               Function0<Unit> onClicked,
                                               Composer composer,
                                               int changed) {
        boolean _showBanner = showBanner;
        boolean _enabled = enabled;
        boolean _meteredEnabled = meteredEnabled;
        boolean _meteredScan = meteredScan;
        Function1<? super Boolean, Unit> _onEnabledChanged = onEnabledChanged;
        Function1<? super Boolean, Unit> _onMeteredScanChanged = onMeteredScanChanged;
        Function0<Unit> _onClicked = onClicked;
        Composer $composer = composer;
        int $changed = changed;
        // Opens the restart group that endRestartGroup closes at the end. Every path, including
        // the skip path, must reach that call so the group stays balanced.
        $composer = $composer.startRestartGroup(-316272527);
        // Record which parameters changed, unless the caller already knows
        if ((changed & 14) == 0) {
            // Composer.changed compares the argument with the value stored on the last pass: 4 in
            // the slot means different and 2 means the same. For example, if showBanner flips from
            // false to true, the slot gets 4.
            $changed = $changed | ($composer.changed(_showBanner) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            $changed |= $composer.changed(_enabled) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            $changed |= $composer.changed(_meteredEnabled) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            $changed |= $composer.changed(_meteredScan) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            $changed |= $composer.changed((Object) _onEnabledChanged) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            $changed |= $composer.changed((Object) _onMeteredScanChanged) ? 131072 : 65536;
        }
        if ((changed & 3670016) == 0) {
            $changed |= $composer.changed((Object) _onClicked) ? 1048576 : 524288;
        }

        // 2995931 keeps bit 0 and two bits of each of the seven slots, and 599186 is the pattern
        // where every slot reads as the same and no recompose is forced. The previous output is
        // kept only in that case, and only if the composer allows skipping. A single changed
        // argument rebuilds the whole body.
        if (($changed & 2995931) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Outer Box modifier: it fills all available size and paints a resource colour behind
            // it with a rectangle shape. colorResource reads through the composer, so it must run
            // inside this group.
            Modifier modifier = ComposeJava.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099689, $composer, 0), RectangleShapeKt.getRectangleShape());
            Alignment alignment = Alignment.Companion.getCenter();

            $composer.startReplaceableGroup(733328855);
            // Box measure policy with centred content and propagateMinConstraints set to false.
            // rememberBoxMeasurePolicy caches it for the same alignment.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer, 0);

            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written into the new layout node below, so the node follows changes to
            // these values.
            Density density0 = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection0 = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration0 = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized1 =
                    LayoutKt.materializerOf(modifier);

            // Layout nodes can only be emitted through an Applier, so any other applier fails
            // before a node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            $composer.startReusableNode();
            // On the first pass (inserting), a fresh ComposeUiNode is created from the factory. On
            // later passes the existing node at this position is reused and only its properties
            // are updated.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            // Reuse is switched off while the node's measure policy and locals are set, and
            // switched back on afterwards. The four updaterSet calls must stay inside this
            // bracket.
            $composer.disableReusing();

            ComposeJava.updaterSet($composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, density0, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, layoutDirection0, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, viewConfiguration0, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();

            // Applies the Box modifier to the node. This must come after the node is created or
            // reused so the materializer has a node to update.
            ComposeJava.materialize(materialized1, $composer, 0);


            $composer.startReplaceableGroup(2058660585);


            $composer.startReplaceableGroup(-2137368960);
            // Inner Column modifier: the minimum width is left unspecified (NaN), the minimum
            // height comes from a dimension resource, and a second background colour is painted.
            Modifier modifier2 = ComposeJava.background(ComposeJava.defaultMinSize((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, $composer, 0)), ColorResources_androidKt.colorResource(2131099962, $composer, 0), RectangleShapeKt.getRectangleShape());
            // Adds vertical scrolling, enabled, on a scroll state remembered from offset 0, with
            // the default fling behaviour (null) and no reversed scrolling. The state survives
            // recomposition because it is remembered at this group position.
            Modifier modifier3 = ScrollKt.verticalScroll(modifier2, ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);

            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical item = Arrangement.INSTANCE.getTop();

            $composer.startReplaceableGroup(-483455358);
            // The Column stacks the rows from the top and centres each one horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(item, columnAlignment, $composer, 0);

            $composer.startReplaceableGroup(-1323940314);
            Density density1 = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection1 = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration1 = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized2 =
                    LayoutKt.materializerOf(modifier3);

            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory2);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();

            ComposeJava.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, density1, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, layoutDirection1, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, viewConfiguration1, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();

            ComposeJava.materialize(materialized2, $composer, 0);


            $composer.startReplaceableGroup(2058660585);


            $composer.startReplaceableGroup(-1163856341);

            // The enabled row's title resource follows the current switch value, so toggling the
            // switch swaps the label on the next pass.
            int stringRes = _enabled ? 2131951977 : 2131951976;

            // The mask re-packs this function's slots into SettingRow's parameter order. enabled
            // moves from bits 4–6 to 10–12 (shift 6), showBanner from 1–3 to 13–15 (shift 12), and
            // onEnabledChanged from 13–15 to 16–18 (shift 3). 12582912 sets 0b011 in bits 22–24
            // for the constant tag string. The defaults mask 68 sets bits 2 and 6, which match the
            // two null arguments.
            SettingSwitch.SettingRow(
                    stringRes,
                    2131951975,
                    null,
                    _enabled,
                    _showBanner,
                    _onEnabledChanged,
                    null,
                    "antivirussettings_enabled",
                    $composer,
                    (($changed << 6) & 7168)
                            | 12582912
                            | (($changed << 12) & 57344)
                            | (($changed << 3) & 458752),
                    68
            );

            // The metered row's title likewise follows meteredScan. Its switch value is
            // meteredScan, and meteredEnabled goes in the position that showBanner takes for the
            // first row.
            int meteredStringRes = _meteredScan
                    ? 2131951974
                    : 2131951973;

            // Here most slots already line up: meteredScan stays in bits 10–12,
            // onMeteredScanChanged in 16–18 and onClicked in 19–21, so they are masked without
            // shifting. Only meteredEnabled moves, from 7–9 to 13–15. No argument is defaulted, so
            // the last value is 0.
            SettingSwitch.SettingRow(
                    meteredStringRes,
                    2131951972,
                    2131951968,
                    _meteredScan,
                    _meteredEnabled,
                    _onMeteredScanChanged,
                    _onClicked,
                    "antivirussettings_meteredscan",
                    $composer,
                    ($changed & 7168)
                            | 12582912
                            | (($changed << 6) & 57344)
                            | ($changed & 458752)
                            | ($changed & 3670016),
                    0
            );
            // Closes the groups and nodes opened above in exact reverse order: the Column content
            // groups, the Column node, the Column setup groups, the Box content groups, the Box
            // node and the Box setup groups. Adding or removing a start call requires the matching
            // end here.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing in this body can invalidate it. Otherwise the
        // scope gets a lambda that calls this function again.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The original changed is stored, not the computed $changed, so a rerun recomputes
            // each slot against the composer's stored values.
            scope.updateScope((Function2) new AntivirusSettingsContent(_showBanner, _enabled, _meteredEnabled, _meteredScan, _onEnabledChanged, _onMeteredScanChanged, _onClicked, changed));
        }
    }

    /**
     * Returns radix unchanged when it lies in the inclusive range 2..36, and otherwise throws
     * IllegalArgumentException naming the bad value. For example, 16 comes back as 16 and 37
     * throws.
     */
    public static int checkRadix(int radix) {
        if (new IntRange(2, 36).contains(radix)) {
            return radix;
        }
        throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
    }

    // Re-runs the settings content when its scope is recomposed
    private static final class AntivirusSettingsContent extends Lambda implements Function2 {
        /**
         * Arguments captured from the pass that created this scope, replayed unchanged on every
         * rerun.
         */
        private boolean showBanner;
        private boolean enabled;
        private boolean meteredEnabled;
        private boolean meteredScan;
        private Function1<Boolean, Unit> onEnabledChanged;
        private Function1<Boolean, Unit> onMeteredScanChanged;
        private Function0<Unit> onClicked;
        private int changed;

        /**
         * p1 is the Composer supplied by the runtime and p2 is unused. OR-ing 1 sets bit 0, the
         * force flag, so the rerun cannot take the skip path.
         */
        @Override
        public final Object invoke(Object p1, Object p2) {
            Composer composer = (Composer) p1;
            AntivirusSettings2.AntivirusSettingsContent(this.showBanner, this.enabled, this.meteredEnabled, this.meteredScan,
                    this.onEnabledChanged, this.onMeteredScanChanged, this.onClicked, composer, this.changed | 1);
            return Unit.INSTANCE;
        }

        AntivirusSettingsContent(boolean showBanner, boolean enabled, boolean meteredEnabled, boolean meteredScan,
                                 Function1<? super Boolean, Unit> onEnabledChanged,
                                 Function1<? super Boolean, Unit> onMeteredScanChanged, Function0<Unit> onClicked,
                                 int changed) {
            // Arity 2 matches Function2: the composer and the unused second argument.
            super(2);
            this.showBanner = showBanner;
            this.enabled = enabled;
            this.meteredEnabled = meteredEnabled;
            this.meteredScan = meteredScan;
            this.onEnabledChanged = (Function1<Boolean, Unit>) onEnabledChanged;
            this.onMeteredScanChanged = (Function1<Boolean, Unit>) onMeteredScanChanged;
            this.onClicked = onClicked;
            this.changed = changed;
        }
    }
}
