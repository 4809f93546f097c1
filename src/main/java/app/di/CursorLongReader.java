/*
 * Maps a query cursor to a single long and also hosts a Compose column container. The map callback
 * reads column 0 of the cursor's next row and falls back to 0 when no row is left. ContentBox
 * emits one column layout node, prepends padding taken from a dimension resource to the caller's
 * modifier, and runs the caller's content inside that column with ColumnScopeInstance as its
 * scope. ContentBoxBody keeps the same arguments so the Compose runtime can rerun ContentBox on
 * its own when the restart scope is invalidated. The reader holds no state and is used through the
 * shared INSTANCE.
 */
package app.di;

import android.database.Cursor;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CursorLongReader implements DatabaseQueries.QueryCallback {
    /**
     * Restart lambda registered by ContentBox; invoke replays ContentBox with the captured
     * arguments and the lowest bit of the changed mask set, and the default flags are passed
     * unchanged so defaults get reapplied on the rerun.
     */
    static final class ContentBoxBody extends Lambda implements Function2 {
        private Modifier modifier;
        private Alignment.Horizontal alignment;
        private Function3<Scope5, Composer, Integer, Unit> content;
        private int changed;
        private int defaultFlags;

        @Override
        public final Object invoke(Object arg1, Object arg2) {
            Composer obj = (Composer) arg1;
            ContentBox(this.modifier, this.alignment, this.content, obj, this.changed | 1, this.defaultFlags);
            return Unit.INSTANCE;
        }

        ContentBoxBody(Modifier modifier, Alignment.Horizontal alignment, Function3<? super Scope5, ? super Composer, ? super Integer, Unit> function3, int i, int i2) {
            super(2);
            this.modifier = modifier;
            this.alignment = alignment;
            this.content = (Function3<Scope5, Composer, Integer, Unit>) function3;
            this.changed = i;
            this.defaultFlags = i2;
        }
    }
    public static final CursorLongReader INSTANCE = new CursorLongReader();

    private CursorLongReader() {
    }

    /**
     * Only the first remaining row is read; a later row, if any, is ignored.
     */
    @Override
    public final Object map(Object obj) {
        Cursor cursor = (Cursor) obj;
        // An empty result returns 0L, boxed to a Long, so a caller cannot tell an empty result
        // from a stored zero.
        if (cursor.moveToNext()) {
            return Long.valueOf((long) cursor.getLong(0));
        }
        return 0L;
    }

    /**
     * The parameter i is the caller's changed mask and i2 the default flags: bit 1 marks modifier
     * as defaulted, bit 2 alignment and bit 4 content. Each parameter owns a three-bit slot in
     * dirty: modifier under mask 14, alignment under 112 and content under 896.
     */
    public static final void ContentBox(Modifier modifier, Alignment.Horizontal alignment, Function3<? super Scope5, ? super Composer, ? super Integer, Unit> function3, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(function3, "content");
        Composer restartComposer = composer.startRestartGroup(1660179780);
        int i3 = i2 & 1;
        int dirty;
        // A defaulted modifier has its slot marked settled (6) without asking the composer.
        if (i3 != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= restartComposer.changed(alignment) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 896) == 0) {
            dirty |= restartComposer.changed(function3) ? 256 : 128;
        }
        // With all three slots at their "same" value, 2 + 16 + 128 = 146, and the lowest bit
        // clear, the masked value is 146 and the body is skipped when the composer allows it.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the path that actually composes.
            if (i3 != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            if (i5 != 0) {
                alignment = Alignment.Companion.getStart();
            }
            // The padding modifier comes first and the caller's modifier is chained after it.
            Modifier paddedModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165393, restartComposer, 0)).then(modifier);
            // Shifting dirty left by three moves the alignment and content slots up one slot; with
            // dirty = 146, i8 = 1168 and i10 = 128 | 1024 = 1152.
            int i8 = dirty << 3;
            int i10 = i8 & 896 | i8 & 7168;
            // Group keys must match between compositions, and every start here is closed in
            // reverse order by the end calls after the content runs.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from the current composition
            // locals and are pushed into the node below.
            Density density = (Density) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
            int i11 = (i10 << 3 & 112) << 9 & 7168 | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restartComposer.startReusableNode();
            // The node is created during the first composition and reused on later ones.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Intrinsics.checkNotNullParameter(restartComposer, "composer");
            // Each set call pushes one value into the node through its ComposeUiNode setter;
            // reusing is disabled around these writes and enabled again afterwards.
            ComposeJava.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            restartComposer.enableReusing();
            Intrinsics.checkNotNullParameter(restartComposer, "composer");
            // Applies the padded modifier chain to the node just created or reused.
            ComposeJava.materialize(materializer, restartComposer, i11 >> 3 & 112);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-1163856341);
            if ((i11 >> 9 & 14 & 11) == 2 && restartComposer.getSkipping()) {
                restartComposer.skipToGroupEnd();
            } else {
                // The content's changed mask takes i10's content slot moved down into slot one,
                // plus 6 for the scope slot; with i10 = 1152 that is 1152 >> 6 = 18, masked to 16,
                // giving 22.
                function3.invoke(ColumnScopeInstance.INSTANCE, restartComposer, i10 >> 6 & 112 | 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
        }
        // If the body was skipped, these still hold the caller's values; the restart lambda then
        // receives the original i2, so defaults get applied when it reruns.
        Modifier finalModifier = modifier;
        Alignment.Horizontal finalAlignment = alignment;
        // endRestartGroup returns null when nothing needs a restart; only then is no
        // ContentBodyBody registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContentBoxBody(finalModifier, finalAlignment, function3, i, i2));
        }
    }
}
