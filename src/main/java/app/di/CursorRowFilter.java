/*
 * Combines two roles. One is a cursor converter that moves a Cursor one row ahead and reports
 * whether a row was there. The other is the Compose screen that shows a password with a copy
 * button. PasswordField builds a centered full-screen box in the cyberDark color holding a column
 * with a warning text and a card. The card's body is PasswordContent, which renders the password
 * through EntryFieldsRenderer and adds a surface whose click runs onCopyClicked through a
 * remembered ClickCallbackWrapper. When the restart group ends, PasswordComposable is registered
 * so Compose can rerun PasswordField with the same arguments.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.material.MaterialTheme;

import androidx.compose.foundation.layout.BoxKt;

import android.database.Cursor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.TextKt;

public final class CursorRowFilter implements CursorReader.CursorConverter {
    /**
     * The constructor is private, so this singleton is the only instance.
     */
    public static final CursorRowFilter INSTANCE = new CursorRowFilter();

    // Full-screen box with a hint text and a card that shows the password next to a copy button.
    public static final void PasswordField(final String password, final Function0<Unit> onCopyClicked, Composer $composer, final int $changed) {

        int $dirty;
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(onCopyClicked, "onCopyClicked");
        // Opens the restart group that endRestartGroup closes at the end of the method. The key
        // must stay unique at this call site so Compose can match the group across recompositions.
        Composer $composer3 = $composer.startRestartGroup(-410849831);
        // $changed gives each parameter three bits: password uses mask 14 and onCopyClicked uses
        // mask 112. When the caller leaves a slot at 0 (uncertain), the composer is asked. A
        // changed password adds 4 and an unchanged one adds 2; for the callback the values are 32
        // and 16.
        if (($changed & 14) == 0) {
            $dirty = ($composer3.changed(password) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer3.changed(onCopyClicked) ? 32 : 16;
        }
        // 91 keeps bit 0, which forces recomposition, plus the "changed" and "same" bits of both
        // slots. 18 means both arguments are the same and nothing is forced. For example, 2|16 =
        // 18 allows skipping. A changed password gives 4|16 = 20, and 20 & 91 = 16, so the body
        // runs again.
        if (($dirty & 91) != 18 || !$composer3.getSkipping()) {
            Alignment contentAlignment = Alignment.Companion.getCenter();
            // The background fills the whole screen with a rectangle of the color resource, and
            // the box centers its content.
            Modifier bg = ComposeJava.background(AppModules.fillMaxSize((Modifier) Modifier.Companion), ColorResources_androidKt.colorResource(R.color.cyberDark, $composer3, 0), RectangleShapeKt.getRectangleShape());
            $composer3.startReplaceableGroup(733328855);
            // false means the box does not pass its minimum constraints down to its child.
            MeasurePolicy rememberPainter = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer3, 0);
            $composer3.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and then written onto the new layout node below.
            Density typography = (Density) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme = (ViewConfiguration) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(bg);
            // Layout nodes can be emitted only when the composer's applier is present; otherwise
            // composition stops with IllegalStateException.
            if (!($composer3.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer3.startReusableNode();
            // On first composition a node is created; on later passes the existing node in the
            // slot table is reused.
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            $composer3.disableReusing();
            Intrinsics.checkNotNullParameter($composer3, "composer");
            // The measure policy and the three locals are written to the node, and updaterSet
            // applies each setter.
            ComposeJava.updaterSet($composer3, rememberPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer3, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer3, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer3, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer3.enableReusing();
            Intrinsics.checkNotNullParameter($composer3, "composer");
            // Applies the modifier chain to the box node after its properties are set.
            ComposeJava.materialize(materialized, $composer3, 0);
            $composer3.startReplaceableGroup(2058660585);
            $composer3.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment.AlignmentAux centerStart = Alignment.Companion.getCenterStart();
            // The column spans the full width, and its padding is built from 0 and padding_medium.
            Modifier fillMaxWidth = AppModules.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, $composer3, 0)));
            $composer3.startReplaceableGroup(-483455358);
            // The column stacks its children from the top, aligned by centerStart.
            MeasurePolicy columnPainter = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerStart, $composer3, 0);
            $composer3.startReplaceableGroup(-1323940314);
            Density typography2 = (Density) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes2 = (LayoutDirection) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme2 = (ViewConfiguration) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            // The column node is emitted with the same create-or-reuse and property-update
            // sequence as the box above.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized2 = LayoutKt.materializerOf(fillMaxWidth);
            if (!($composer3.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor2);
            } else {
                $composer3.useNode();
            }
            $composer3.disableReusing();
            Intrinsics.checkNotNullParameter($composer3, "composer");
            ComposeJava.updaterSet($composer3, columnPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer3, typography2, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer3, shapes2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer3, colorScheme2, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer3.enableReusing();
            Intrinsics.checkNotNullParameter($composer3, "composer");
            ComposeJava.materialize(materialized2, $composer3, 0);
            $composer3.startReplaceableGroup(2058660585);
            $composer3.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The text is loaded through the current Resources, and the check rejects a null
            // string.
            String string = Resources_androidKt.resources($composer3, 0).getString(R.string.clipboard_warning);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer3, 0).getBody1();
            ComposeJava.text(string, AppModules.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.spacing_large, $composer3, 0))), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, $composer3, 0, 0, 32764);
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(R.dimen.border_width_thin, $composer3, 0);
            // The card spans the full width, is padded by spacing_large and has a thin border. Its
            // body is a tracked composable lambda. $dirty is passed in so PasswordContent can
            // forward the password's change bits to the renderer.
            ComposeJava.card(ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f), PrimitiveResources_androidKt.dimensionResource(R.dimen.spacing_large, $composer3, 0)), null, 0L, 0L, null, dimensionResource, ComposableLambdaKt.composableLambda($composer3, 600913336, true, new PasswordContent(password, $dirty, onCopyClicked)), $composer3, 1572864, 30);
            // Groups and nodes close in reverse order of opening: two column content groups, the
            // column node, the column's two groups, the box content groups, the box node, then the
            // box's two outer groups. A mismatch would corrupt the composer's slot table.
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
        } else {
            // When skipping, the output already in the slot table is kept unchanged.
            $composer3.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope; otherwise the lambda
        // below becomes the restart block.
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // The original $changed is stored; PasswordComposable adds the force bit when it
            // reruns.
            endRestartGroup.updateScope(new PasswordComposable(password, onCopyClicked, $changed));
        }
    }

    // Card content: the password text followed by the copy button.
    private static final class PasswordContent extends Lambda implements Function2 {
        private String password;
        private int changed;
        private Function0<Unit> onCopyClicked;

        PasswordContent(String password, int changed, Function0<Unit> onCopyClicked) {
            super(2);
            this.password = password;
            this.changed = changed;
            this.onCopyClicked = onCopyClicked;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            Composer $composer4 = (Composer) p1;
            // 11 keeps the force bit plus the first slot's change bits. A value of 2 means nothing
            // changed, so with skipping on the content is left as is; 3 would force a rerun.
            if ((((Number) p2).intValue() & 11) == 2 && $composer4.getSkipping()) {
                $composer4.skipToGroupEnd();
            } else {
                // The password and the button are centered horizontally inside a full-width
                // column.
                Alignment.AlignmentAux contentAlignment = Alignment.Companion.getCenterHorizontally();
                Modifier fillMaxWidth = AppModules.fillMaxWidth((Modifier) Modifier.Companion);
                $composer4.startReplaceableGroup(-483455358);
                MeasurePolicy default$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), contentAlignment, $composer4, 0);
                $composer4.startReplaceableGroup(-1323940314);
                Density typography = (Density) $composer4.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                LayoutDirection shapes = (LayoutDirection) $composer4.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration colorScheme = (ViewConfiguration) $composer4.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized$iv = LayoutKt.materializerOf(fillMaxWidth);
                if (!($composer4.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                $composer4.startReusableNode();
                if ($composer4.getInserting()) {
                    $composer4.createNode(constructor);
                } else {
                    $composer4.useNode();
                }
                $composer4.disableReusing();
                Intrinsics.checkNotNullParameter($composer4, "composer");
                ComposeJava.updaterSet($composer4, default$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet($composer4, typography, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet($composer4, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet($composer4, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
                $composer4.enableReusing();
                Intrinsics.checkNotNullParameter($composer4, "composer");
                ComposeJava.materialize(materialized$iv, $composer4, 0);
                $composer4.startReplaceableGroup(2058660585);
                $composer4.startReplaceableGroup(-1163856341);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The renderer gets the password with the literal false. Its changed word forwards
                // the password's bits (changed & 14) and adds 48, the Compose marker for a static
                // second argument. The inner padding is spacing_large horizontally, and the outer
                // padding adds spacing_large on top.
                EntryFieldsRenderer.render(password, false, ComposeJava.padding(ComposeJava.padding(AppModules.fillMaxWidth((Modifier) Modifier.Companion), PrimitiveResources_androidKt.dimensionResource(R.dimen.spacing_large, $composer4, 0), DpKt.getDp(0.0f)), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.spacing_large, $composer4, 0), 0.0f, 0.0f), $composer4, changed & 14 | 48, 0);
                // A new wrapper is built only when onCopyClicked changed or nothing is remembered
                // yet. Otherwise the same instance is reused, so Surface sees a stable click
                // callback.
                $composer4.startReplaceableGroup(1157296644);
                boolean callbackChanged = $composer4.changed(onCopyClicked);
                Object rememberedValue = $composer4.rememberedValue();
                if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClickCallbackWrapper(onCopyClicked);
                    $composer4.updateRememberedValue(rememberedValue);
                }
                $composer4.endReplaceableGroup();
                Modifier modifier$iv2 = (Modifier) Modifier.Companion;
                // The remembered wrapper becomes the surface's click action, and the shape comes
                // from ComposableRegistry.
                MaterialShapeUtils.Surface((Function0) rememberedValue, modifier$iv2, false, null, ComposableRegistry.INSTANCE.getShape(), $composer4, 24624, 12);
                $composer4.endReplaceableGroup();
                $composer4.endReplaceableGroup();
                $composer4.endNode();
                $composer4.endReplaceableGroup();
                $composer4.endReplaceableGroup();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object convert(Object from) {
        // Advances one row and returns a boxed Boolean: true if the cursor now sits on a row,
        // false once it has moved past the last one. Repeated calls therefore walk every row, and
        // a non-Cursor argument throws ClassCastException.
        return ((Cursor) from).moveToNext();
    }

    private CursorRowFilter() {
    }

    // Restarts PasswordField when its scope is recomposed.
    private static final class PasswordComposable extends Lambda implements Function2 {
        private String password;
        private Function0<Unit> onCopyClicked;
        /**
         * This is the caller's original $changed, not $dirty, so the rerun asks the composer again
         * for any uncertain slots.
         */
        private int changed;

        PasswordComposable(String password, Function0<Unit> onCopyClicked, int changed) {
            super(2);
            this.password = password;
            this.onCopyClicked = onCopyClicked;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Setting bit 0 forces the rerun to recompose instead of skipping: 18|1 = 19, and 19 &
            // 91 is not 18.
            CursorRowFilter.PasswordField(password, onCopyClicked, (Composer) p1, changed | 1);
            return Unit.INSTANCE;
        }
    }
}
