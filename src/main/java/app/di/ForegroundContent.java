/*
 * Composable body of the prompt dialog. It lays out a full-width outer column that holds a
 * vertically scrollable inner column (icon, title, message), then a row with a label and a switch,
 * then a save control. The switch reads the shared Boolean state and flips it through a remembered
 * ToggleStateAction. The save control gets a remembered BooleanCallbackAction that passes the
 * current state to onSave, and scopeHolder drives the inner column's scroll. Each layout node is
 * emitted with the same sequence: start groups, create or reuse the node, set its properties,
 * apply its modifier, emit children, then close everything in reverse.
 */
package app.di;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

/**
 * Two-argument lambda taking (Composer, changed flags), wrapped by composableLambda in
 * PromptContent; its three fields are fixed at construction and read on every invocation.
 */
final class ForegroundContent extends Lambda implements Function2 {
    /**
     * Scroll position for the inner column; Prompt remembers it, so the position survives
     * recompositions of this body.
     */
    private ScrollState scopeHolder;
    private Function1<Boolean, Unit> onSave;
    /**
     * Shared switch value, which starts true in Prompt; it is read for the switch's checked flag
     * and again when saving.
     */
    private MutableState<Boolean> state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Mask 11 keeps bits 0, 1 and 3 of the flags. A result of exactly 2 means bit 0 is clear
        // and the caller reports no change, so with a skipping composer the whole body is skipped
        // and the previous UI stays.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Outer modifier: full width first, then padding by a dimension resource applied
            // inside those bounds.
            Modifier columnModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
            // Each start call here is closed by a matching end call at the bottom of the method in
            // reverse order; a missing or misordered end corrupts the composition's group
            // structure.
            composer.startReplaceableGroup(-483455358);
            // Children stack from the top, each centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals, so
            // the node picks up the current ambient values; each is written into the node further
            // down.
            Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
            // getApplier() must return an Applier before a node can be built; a null fails this
            // instanceof test and composition stops with an exception.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // On first composition of this position a new node is built from the factory; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // The modifier is applied after the node's properties and before any child is emitted,
            // so children attach to a fully configured parent.
            ComposeJava.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);

            // Scrollable inner column with icon and texts
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Horizontal innerAlignment = Alignment.Companion.getCenterHorizontally();
            // Built inside out: vertical scroll bound to scopeHolder (enabled, not reversed), then
            // full width, then padding whose only nonzero value is the last argument, then weight
            // 1 with fill false. The weight makes this column take the height left over by the row
            // and save control below, scrolling when its content is taller.
            Modifier scrollModifier = columnScope.weight(ComposeJava.padding(SizeKt.fillMaxWidth(ScrollKt.verticalScroll((Modifier) Modifier.Companion, scopeHolder, true, null, false), 1.0F), 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), 1.0F, false);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), innerAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density innerDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection innerLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration innerViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> innerNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerMaterializer = LayoutKt.materializerOf(scrollModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerNodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, innerDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, innerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, innerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(innerMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // The icon comes from a drawable resource with no content description, with zero as
            // the first padding value and a dimension resource as the second.
            Painter icon = PainterResources_androidKt.painterResource(2131231057, composer, 0);
            Modifier iconBase = (Modifier) Modifier.Companion;
            float iconPadding = PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0);
            ImageKt.Image(icon, null, ComposeJava.padding(iconBase, DpKt.getDp(0.0F), iconPadding), null, null, 0.0F, null, composer, 56, 120);
            // Strings come from the composition's Resources; the not-null check throws if
            // getString returned null.
            String title = Resources_androidKt.resources(composer, 0).getString(2131952498);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
            // The title uses the theme's H6 style and the message below it uses Body1.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getH6();
            Modifier titleBase = (Modifier) Modifier.Companion;
            float titlePadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0);
            ComposeJava.text(title, ComposeJava.padding(titleBase, DpKt.getDp(0.0F), titlePadding),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32764);
            String message = Resources_androidKt.resources(composer, 0).getString(2131952497);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(id)");
            ComposeJava.text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1(), composer, 0, 0, 32766);
            // These closes match the inner column's starts in reverse: the two content groups, the
            // node, then the two layout groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Row with the label and the switch
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier rowBase = (Modifier) Modifier.Companion;
            float rowPadding = PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0);
            // Row modifier: padding first, then full width.
            Modifier rowModifier = SizeKt.fillMaxWidth(ComposeJava.padding(rowBase, DpKt.getDp(0.0F), rowPadding), 1.0F);
            composer.startReplaceableGroup(693286680);
            // Children are placed from the start edge and centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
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
            ComposeJava.materialize(rowMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            String switchLabel = Resources_androidKt.resources(composer, 0).getString(2131952654);
            Intrinsics.checkNotNullExpressionValue(switchLabel, "resources.getString(id)");
            // Weight 1 with fill true gives the label all width the switch does not use, which
            // pushes the switch to the end edge.
            ComposeJava.text(switchLabel, rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65532);
            // Reading the state here subscribes this body to it, so a toggle recomposes the row
            // with the new checked value.
            boolean checked = (Boolean) ((State) state).getValue();
            composer.startReplaceableGroup(1157296644);
            // The toggle lambda is remembered and rebuilt only when state differs from last time
            // or nothing is stored yet; otherwise the cached instance goes to Switch as a stable
            // callback.
            boolean stateInvalid = composer.changed(state);
            Object toggleAction = composer.rememberedValue();
            if (stateInvalid || toggleAction == Composer.Companion.getEmpty()) {
                toggleAction = (Function1) new ToggleStateAction(state);
                composer.updateRememberedValue(toggleAction);
            }
            composer.endReplaceableGroup();
            // Switch reports the opposite of checked, which is the same value ToggleStateAction
            // writes by negating the stored state.
            SwitchKt.Switch(checked, (Function1) toggleAction, null, false, null, null, composer, 0, 60);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the row's node and its layout groups, matching the row starts above.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Save button
            String saveLabel = Resources_androidKt.resources(composer, 0).getString(2131952615);
            Intrinsics.checkNotNullExpressionValue(saveLabel, "resources.getString(id)");
            Modifier buttonBase = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            float buttonPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0);
            // Save modifier: full width first, then padding from a dimension resource.
            Modifier buttonModifier = ComposeJava.padding(buttonBase, DpKt.getDp(0.0F), buttonPadding);
            composer.startReplaceableGroup(511388516);
            // Both changed() calls always run because of the non-short-circuit | below; each call
            // reads its own stored slot, and skipping one would shift the slot reads that follow.
            boolean onSaveInvalid = composer.changed(onSave);
            boolean stateChanged = composer.changed(state);
            Object saveAction = composer.rememberedValue();
            if ((onSaveInvalid | stateChanged) || saveAction == Composer.Companion.getEmpty()) {
                // The action reads the state when clicked, so onSave receives the switch value at
                // click time, not at remember time.
                saveAction = (Function0) new BooleanCallbackAction(onSave, state);
                composer.updateRememberedValue(saveAction);
            }
            composer.endReplaceableGroup();
            // The save control receives the cached action, the padded full-width modifier and the
            // label string.
            ForegroundServiceContent.ForegroundServiceContent((Function0) saveAction, buttonModifier, false, saveLabel, composer, 0, 4);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The final closes end the outer column's content groups, node and layout groups,
            // matching the starts at the top.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the (Composer, changed) call shape used by composableLambda.
     */
    ForegroundContent(ScrollState scopeHolder, Function1<? super Boolean, Unit> onSave, MutableState<Boolean> state) {
        super(2);
        this.scopeHolder = scopeHolder;
        this.onSave = (Function1<Boolean, Unit>) onSave;
        this.state = state;
    }
}
