/*
 * Lays out two scan counters side by side: a full-size box centers a shadowed row, and the row
 * splits its width between two equal-weight centered boxes. Each box calls
 * ScanCountLabels.ScanCounter, first with the files value and title, then with the apps value and
 * title, both with the same showHeader flag. Before emitting anything, ScanResults folds the
 * caller's changed and default masks into one dirty value with three bits per parameter, skips the
 * whole body when all five parameters are unchanged, and otherwise remaps those bits for each
 * counter call. Every layout node follows the same steps: measure policy, node created or reused,
 * properties set, modifier applied, children, then groups closed in reverse order. On exit it
 * registers ScanResultsRecomposer so the composition can rerun it with the same arguments.
 */
package app.di;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.BoxKt;
import java.io.File;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Holds the ScanResults composable, which shows the files and apps counters side by side.
 */
public final class ScanHistoryScreen2 {
    /**
     * The four strings must be non-null or the checks below throw; showHeader is replaced by false
     * when bit 1 of $default is set, while $default bits 2, 4, 8 and 16 only set the matching
     * dirty slot to its defaulted value and supply no replacement string.
     */
    public static final void ScanResults(boolean showHeader, String filesChecked, String appsChecked,
            String filesCheckedTitle, String appsCheckedTitle, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(filesChecked, "filesChecked");
        Intrinsics.checkNotNullParameter(appsChecked, "appsChecked");
        Intrinsics.checkNotNullParameter(filesCheckedTitle, "filesCheckedTitle");
        Intrinsics.checkNotNullParameter(appsCheckedTitle, "appsCheckedTitle");
        // The restart group lets the composer rerun just this function later; it is closed by
        // endRestartGroup at the end on both the skip and the full path.
        Composer composer = $composer.startRestartGroup(-714789275);
        int defaultShowHeader = $default & 1;
        // Per-parameter change flags, derived from $changed and the defaults mask
        int $dirty;
        // showHeader takes dirty bits 1 to 3 (mask 14): 6 when defaulted, otherwise 4 if the
        // composer sees a new value and 2 if not, unless the caller already filled those bits in
        // $changed.
        if (defaultShowHeader != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = (composer.changed(showHeader) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each string follows the same pattern one slot higher: filesChecked uses mask 112 (16
        // same, 32 changed, 48 defaulted), appsChecked 896, filesCheckedTitle 7168 and
        // appsCheckedTitle 57344.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composer.changed(filesChecked) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= composer.changed(appsChecked) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= composer.changed(filesCheckedTitle) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= composer.changed(appsCheckedTitle) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "same" value of every slot, and 46811 also
        // covers bit 0; with all five unchanged the test passes and the body is skipped, while a
        // changed filesChecked puts 32 in place of 16, the masked value drops to 9346 and the body
        // runs. A defaulted showHeader (6) masks to 2 and still allows skipping.
        if (($dirty & 46811) == 9362 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // The default is applied only on the path that draws; on the skip path showHeader
            // keeps the passed value.
            if (defaultShowHeader != 0) {
                showHeader = false;
            }

            // Outer box
            Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F);
            // Opens the outer box; all later groups and nodes nest inside it until the final
            // closing calls.
            composer.startReplaceGroup(733328855);
            Alignment.Companion alignmentCompanion1 = Alignment.Companion;
            // Content is centered, and the false argument leaves the box's minimum constraints
            // unpropagated to its child.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer, 0);
            composer.startReplaceGroup(-1323940314);
            // As in every node below, these hold density, layout direction and view configuration
            // despite their names.
            Density typography = (Density) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme = (ViewConfiguration) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion1 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> theme = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
            // Throws IllegalStateException before the node is started if the applier is not an
            // Applier; the same check guards each of the four nodes.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // First composition creates the node from the constructor; later passes reuse the one
            // already at this position.
            if (composer.getInserting()) {
                composer.createNode(theme);
            } else {
                composer.useNode();
            }
            // The measure policy and three locals are written with reusing switched off, and the
            // modifier is materialized only after they are set.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(content, composer, 0);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-2137368960);
            BoxScopeInstance containerScope1 = BoxScopeInstance.INSTANCE;

            // Row holding the two checked counters
            Arrangement arrangement = Arrangement.INSTANCE;
            // Centers the counters horizontally in the row.
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getCenter();
            // Modifier chain in order: a 20 dp shadow with a rectangle shape, fill of the full
            // size, then height set to the children's minimum intrinsic height.
            Modifier rowModifier = IntrinsicKt.height(SizeKt.fillMaxSize(ComposeJava.shadow((Modifier) Modifier.Companion,
                    DpKt.getDp(20.0F), RectangleShapeKt.getRectangleShape()), 1.0F), IntrinsicSize.Min);
            // Opens the row; its groups, node and children are all nested inside the outer box's
            // groups.
            composer.startReplaceGroup(693286680);
            Alignment.Companion alignmentCompanion2 = Alignment.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) rowArrangement, verticalAlignment, composer, 0);
            composer.startReplaceGroup(-1323940314);
            Density typography2 = (Density) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes2 = (LayoutDirection) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme2 = (ViewConfiguration) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion6 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> theme2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content2 = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(theme2);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion companion7 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion companion8 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, typography2, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion companion9 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, shapes2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion companion10 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, colorScheme2, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(content2, composer, 0);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-678309503);
            RowScope weightScope = (RowScope) RowScopeInstance.INSTANCE;

            // Files box
            Modifier filesModifier = weightScope.weight((Modifier) Modifier.Companion, 1.0F, true);
            // Both boxes use weight 1 with fill true, so the row width is split evenly between
            // them; a 360 dp row gives each counter box 180 dp.
            composer.startReplaceGroup(733328855);
            Alignment.Companion alignmentCompanion3 = Alignment.Companion;
            // Each counter box centers its single child.
            MeasurePolicy filesPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer, 0);
            composer.startReplaceGroup(-1323940314);
            Density typography3 = (Density) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes3 = (LayoutDirection) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme3 = (ViewConfiguration) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion11 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> theme3 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content3 = LayoutKt.materializerOf(filesModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(theme3);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion companion12 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, filesPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion companion13 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, typography3, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion companion14 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, shapes3, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion companion15 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, colorScheme3, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(content3, composer, 0);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-2137368960);
            BoxScopeInstance containerScope2 = BoxScopeInstance.INSTANCE;
            // showHeader's slot already sits at mask 14, which is ScanCounter's first slot, so
            // these bits go unchanged to both calls.
            int showHeaderFlags = $dirty & 14;
            // Shifting by 3 moves every slot down one position, used to bring the second string of
            // a pair into ScanCounter's slot order.
            int shiftedDirty = $dirty >> 3;
            // The files flags map onto ScanCounter's slots: filesChecked stays at 112 and
            // filesCheckedTitle moves from 7168 to 896 by the shift; for example a changed title
            // (2048) arrives as 256, the changed value of the third slot.
            ScanCountLabels.ScanCounter(showHeader, filesChecked, filesCheckedTitle, composer,
                    $dirty & 112 | showHeaderFlags | shiftedDirty & 896, 0);
            // Closes the files box: its two inner groups, its node, then its two outer groups.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();

            // Apps box
            Modifier appsModifier = weightScope.weight((Modifier) Modifier.Companion, 1.0F, true);
            // Opens the apps box with the same weight, alignment and steps as the files box, so
            // the two halves match.
            composer.startReplaceGroup(733328855);
            Alignment.Companion alignmentCompanion4 = Alignment.Companion;
            MeasurePolicy appsPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composer, 0);
            composer.startReplaceGroup(-1323940314);
            Density typography4 = (Density) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes4 = (LayoutDirection) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme4 = (ViewConfiguration) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion16 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> theme4 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content4 = LayoutKt.materializerOf(appsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(theme4);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion companion17 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, appsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion companion18 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, typography4, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion companion19 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, shapes4, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion companion20 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, colorScheme4, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(content4, composer, 0);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-2137368960);
            BoxScopeInstance containerScope3 = BoxScopeInstance.INSTANCE;
            // For the apps pair, appsChecked moves from 896 to 112 by the shift of 3 and
            // appsCheckedTitle from 57344 to 896 by a shift of 6; for example a changed
            // appsChecked (256) arrives as 32, the changed value of the second slot.
            ScanCountLabels.ScanCounter(showHeader, appsChecked, appsCheckedTitle, composer,
                    shiftedDirty & 112 | showHeaderFlags | $dirty >> 6 & 896, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // These five calls close the row: its two inner groups, its node and its two outer
            // groups.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // The last five calls close the outer box the same way, leaving only the restart group
            // open.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        // Closes the restart group on both paths; when it returns null no rerun lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the current arguments with the original $changed and $default, so a rerun
            // repeats the same call.
            scope.updateScope((Function2) new ScanResultsRecomposer(showHeader, filesChecked, appsChecked,
                    filesCheckedTitle, appsCheckedTitle, $changed, $default));
        }
    }

    /**
     * Rerun lambda of arity 2, taking the composer and a changed value, that holds one call's
     * arguments.
     */
    private static final class ScanResultsRecomposer extends Lambda implements Function2 {
        private boolean $showHeader;
        private String $filesChecked;
        private String $appsChecked;
        private String $filesCheckedTitle;
        private String $appsCheckedTitle;
        private int $$changed;
        private int $$default;

        @Override
        public final Object invoke(Object $composer, Object changedObj) {
            ScanHistoryScreen2.ScanResults($showHeader, $filesChecked, $appsChecked, $filesCheckedTitle,
                    $appsCheckedTitle, (Composer) $composer, $$changed | 1, $$default);
            return Unit.INSTANCE;
        }

        /**
         * Stores the values exactly as passed; because $default is kept too, a defaulted
         * showHeader is reset to false again on every rerun.
         */
        ScanResultsRecomposer(boolean $showHeader2, String $filesChecked2, String $appsChecked2,
                String $filesCheckedTitle2, String $appsCheckedTitle2, int $change, int $default) {
            super(2);
            this.$showHeader = $showHeader2;
            this.$filesChecked = $filesChecked2;
            this.$appsChecked = $appsChecked2;
            this.$filesCheckedTitle = $filesCheckedTitle2;
            this.$appsCheckedTitle = $appsCheckedTitle2;
            this.$$changed = $change;
            this.$$default = $default;
        }
    }


}
