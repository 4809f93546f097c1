/*
 * Pairs a Clock that reports milliseconds since boot with a composable that frames caller content
 * in a coloured, padded column headed by an icon-and-label row. The composable opens a restart
 * group and derives dirty flags from whether content changed. It then either skips, or emits the
 * column node, the nested row node with its icon and body1 text, and finally runs content inside
 * the column below the row. When the composer hands back a restart scope, a lambda is registered
 * that calls the composable again with the same arguments.
 */
package app.di;

import com.google.android.datatransport.runtime.time.Clock;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;

import android.os.SystemClock;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.TextKt;

/**
 * The Clock implementation is independent of the static composable, which uses no instance state.
 */
public final class ElapsedTimeContent implements Clock {
    /**
     * changed holds the caller's flags: bits 1 to 3 (mask 0xe) belong to content, and bit 0 forces
     * recomposition.
     */
    public static final void ElapsedTimeContent(Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer2 = composer.startRestartGroup(1969541230);
        int dirty = changed;
        // content is compared with its previous value only when the caller left its slot empty; 4
        // marks it changed, 2 unchanged.
        if ((changed & 0xe) == 0) {
            dirty |= composer2.changed(content) ? 4 : 2;
        }
        // Mask 0xb keeps bits 0, 1 and 3. Dirty 2 (unchanged, not forced) gives 2 and may skip.
        // Dirty 4 gives 0 and runs. A forced 3 gives 3 and also runs.
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The background from a colour resource with a rectangle shape is chained first and
            // the dimension-resource padding second. The combined modifier is materialized on the
            // column node.
            Modifier modifier = ComposeJava.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(2131099811, composer2, 0), RectangleShapeKt.getRectangleShape());
            Modifier paddedModifier = ComposeJava.padding(modifier, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0));
            composer2.startReplaceableGroup(-483455358);
            Arrangement iconsDefault = Arrangement.INSTANCE;
            Arrangement.Vertical builder = Arrangement.INSTANCE.getTop();
            Alignment.Companion registryKey = Alignment.Companion;
            // The column stacks children from the top and aligns them to the start edge.
            MeasurePolicy painter = ColumnKt.columnMeasurePolicy(builder, Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            // The locals are read before the node starts so the updaters can write them into it.
            Density typography1 = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes1 = (LayoutDirection) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme1 = (ViewConfiguration) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
            Function0<ComposeUiNode> provideTheme = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> applyState = LayoutKt.materializerOf(paddedModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            // Creates the column node on first composition and reuses the existing one afterwards.
            if (composer2.getInserting()) {
                composer2.createNode(provideTheme);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion themeProvider2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, painter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion themeProvider3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, typography1, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion themeProvider4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, shapes1, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion themeProvider5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, colorScheme1, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(applyState, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            ColumnScopeInstance content1 = ColumnScopeInstance.INSTANCE;
            Alignment.Companion registryKey2 = Alignment.Companion;
            // The inner row centres its children vertically and takes no modifier of its own.
            Alignment.Vertical variant = Alignment.Companion.getCenterVertically();
            composer2.startReplaceableGroup(693286680);
            Modifier modifier1 = (Modifier) Modifier.Companion;
            Arrangement iconsDefault2 = Arrangement.INSTANCE;
            MeasurePolicy painter2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), variant, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density typography2 = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes2 = (LayoutDirection) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme2 = (ViewConfiguration) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider6 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> provideTheme2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> applyState2 = LayoutKt.materializerOf(modifier1);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // This node is nested inside the column because the column node is still open; it
            // follows the same create-or-reuse and updater sequence.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(provideTheme2);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion themeProvider7 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, painter2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion themeProvider8 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, typography2, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion themeProvider9 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, shapes2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion themeProvider10 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, colorScheme2, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(applyState2, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            RowScopeInstance buttonTokens = RowScopeInstance.INSTANCE;
            Painter image = PainterResources_androidKt.painterResource(2131231212, composer2, 0);
            long tint = ColorResources_androidKt.colorResource(2131099711, composer2, 0);
            // The icon gets a tint from a colour resource and a modifier whose only non-zero
            // padding value, in the third position, comes from a dimension resource. Defaults 0
            // means none of its arguments fall back.
            ComposeJava.icon(image, null, ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165301, composer2, 0), 0.0f), tint, composer2, 0x38, 0);
            String string;
            Intrinsics.checkNotNullExpressionValue(string = Resources_androidKt.resources(composer2, 0).getString(2131952611), "resources.getString(id)");
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            // Mask 0x7ffe sets bits 1 to 14 only, so the fifteenth position keeps the explicit
            // body1 style from the theme typography while the other styling arguments default.
            ComposeJava.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(composer2, 0).getBody1(), composer2, 0, 0, 0x7ffe);
            // These four calls close the row-content groups, the row node and the row's own
            // groups, in the reverse order they were opened.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // content runs after the row is closed, so it lands in the column below the heading
            // row. It receives only its own slot bits, dirty & 0xe.
            content.invoke(composer2, dirty & 0xe);
            // Closes the column-content groups, the column node and the column's groups, balancing
            // the starts made for the column.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        // endRestartGroup returns null when this call does not need to be restartable; otherwise
        // the scope receives a lambda to rerun it.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Recomposes this function with the same arguments.
            final class ElapsedContent extends Lambda implements Function2 {
                /**
                 * The original call's arguments, replayed on every restart.
                 */
                private Function2<Composer, Integer, Unit> content;
                private int changed;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer3 = (Composer) o1;
                    // OR-ing 1 sets the force bit, so the skip test always fails. Changed 0
                    // becomes 1, which yields dirty 3 or 5, and neither equals 2 under mask 0xb.
                    ElapsedTimeContent.ElapsedTimeContent(content, composer3, changed | 1);
                    return Unit.INSTANCE;
                }

                ElapsedContent(Function2<? super Composer, ? super Integer, Unit> content, int changed) {
                    super(2);
                    this.content = (Function2<Composer, Integer, Unit>) content;
                    this.changed = changed;
                }
            }
            scope.updateScope((Function2) new ElapsedContent(content, changed));
        }
    }

    @Override
    public final long getTime() {
        // Milliseconds since boot, including time spent asleep; it keeps rising when the wall
        // clock is changed.
        return SystemClock.elapsedRealtime();
    }
}
