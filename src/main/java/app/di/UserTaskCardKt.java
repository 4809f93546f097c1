/*
 * Draws a task card with Compose: a row with a colored start stripe, a column holding a warning
 * icon, and a weighted column with the title, the body and an end-aligned text button. A
 * remembered boolean state starts true. The click handler sets it false and then calls the
 * caller's callback, which disables the button and swaps its label to the clicked text, falling
 * back to the button text. The composable follows the restart-group protocol: it builds a dirty
 * mask from the change and default flags, skips its body when every input reads unchanged, and
 * hands Compose a RestartLambda that calls it again with the same arguments.
 */
package app.di;

import androidx.compose.material.ButtonKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.MutableState;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.ButtonColors;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.material.TextKt;

/**
 * Static holder for the card composable, a lambda name helper and the three nested lambda classes
 * the composable hands to Compose.
 */
public final class UserTaskCardKt {
    /**
     * changed carries three bits per parameter, title first at mask 14 and each later one three
     * bits higher, plus a low bit. defaults has one bit per parameter in order, from 1 for title
     * up to 16 for onButtonClick, marking the ones left to their default.
     */
    public static final void UserTaskCard(final String title, final String body, final String buttonText, final String clickedButtonText, final Function0<Unit> onButtonClick, Composer composer, final int changed, final int defaults) {
        // Holds the effective clicked label; it keeps the argument when the body is skipped, and
        // it is what RestartLambda receives.
        String clickedText = clickedButtonText;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        // clickedButtonText alone is not checked: null is a legal value and makes the button keep
        // buttonText after a click.
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        // Opens the restart group for this call. Both paths below reach endRestartGroup at the
        // end, and the groups opened in between must close in reverse order.
        Composer composerStartRestartGroup = composer.startRestartGroup(1696493700);
        // Each parameter owns a group of bits: set from a default, or whether the value changed
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerStartRestartGroup.changed(title) ? 4 : 2) : changed;
        // Each later parameter repeats the rule three bits higher: body uses mask 112 with 32, 16
        // or 48, buttonText uses 896 with 256, 128 or 384, then clickedButtonText uses 7168 and
        // onButtonClick 57344.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(body) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(buttonText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(clickedButtonText) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(onButtonClick) ? 16384 : 8192;
        }
        // 46811 keeps the low bit and the two outer bits of each slot, and 9362 is
        // 2+16+128+1024+8192, the "same" value in all five slots. A defaulted slot also passes,
        // since 6 masked becomes 2, while a title read as 4 masks to 0 and breaks the match. So
        // the body is skipped only when no parameter changed, the low bit is clear and the
        // composer allows skipping.
        if ((dirty & 46811) != 9362 || !composerStartRestartGroup.getSkipping()) {
            // A defaulted clickedButtonText becomes null, which the button content treats as
            // having no clicked label.
            if ((defaults & 8) != 0) {
                clickedText = null;
            } else {
                clickedText = clickedButtonText;
            }
            float iconWidth = DpKt.getDp(24.0f);
            final long stripeColor = ColorResources_androidKt.colorResource(2131099961, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-492369756);
            Object rememberedState = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty marks the first composition at this position. Only then is a new state holding
            // true created and stored, so later passes get the same state object back with
            // whatever value a click left in it.
            if (rememberedState == companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(rememberedState);
            }
            composerStartRestartGroup.endReplaceableGroup();
            final MutableState buttonState = (MutableState) rememberedState;
            // Outer card size: a two-value padding (a dimension resource and 0 dp), then the full
            // width inside that padding.
            Modifier cardModifier = SizeKt.fillMaxWidth(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), DpKt.getDp(0.0f)), 1.0F);
            RoundedCornerShape cornerShape = ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165672, composerStartRestartGroup, 0));
            // The stripe color stays visible in the start padding left before the card background
            Modifier background = ComposeJava.background(ComposeJava.padding(ComposeJava.background(ClipKt.clip(cardModifier, cornerShape), stripeColor, RectangleShapeKt.getRectangleShape()), PrimitiveResources_androidKt.dimensionResource(2131165301, composerStartRestartGroup, 0), 0.0f, 0.0f, 0.0f), ColorResources_androidKt.colorResource(2131099962, composerStartRestartGroup, 0), RectangleShapeKt.getRectangleShape());
            float paddingTop = PrimitiveResources_androidKt.dimensionResource(2131165299, composerStartRestartGroup, 0);
            float paddingBottom = PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0);
            // This inner padding comes after both backgrounds, so it insets the content while the
            // card color still fills the padded area. Three of the values share one dimension
            // resource; the one passed second comes from another.
            Modifier modifierPaddingLTRB = ComposeJava.padding(background, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), paddingTop, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), paddingBottom);
            // What follows inlines a Row that spaces its children evenly and aligns them to the
            // top. Groups are opened, a layout node is created or reused, its measure policy and
            // environment are set, and the modifier is materialized before the children are
            // emitted.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(modifierPaddingLTRB);
            // The node calls below work only with the expected applier type, so any other applier
            // stops composition with an exception.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a new layout node is built from the constructor; on
            // recomposition the node already at this position is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(rowConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            // Pushes the measure policy and the density, layout direction and view configuration
            // read from composition locals onto the node.
            ComposeJava.updaterSet(composerStartRestartGroup, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerStartRestartGroup, rowDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerStartRestartGroup, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerStartRestartGroup, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            ComposeJava.materialize(rowMaterializer, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-678309503);
            // The row scope is needed for the weight given to the content column.
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // First child: a column holding the warning icon above a 20 dp spacer, built with the
            // same node steps as the row.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Modifier iconColumnModifier = (Modifier) Modifier.Companion;
            MeasurePolicy iconColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density iconDensity = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection iconLayoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration iconViewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> iconConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> iconMaterializer = LayoutKt.materializerOf(iconColumnModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(iconConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            ComposeJava.updaterSet(composerStartRestartGroup, iconColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerStartRestartGroup, iconDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerStartRestartGroup, iconLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerStartRestartGroup, iconViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            ComposeJava.materialize(iconMaterializer, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);
            Painter warningIcon = PainterResources_androidKt.painterResource(2131231139, composerStartRestartGroup, 0);
            String contentDescription = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952774);
            // The icon is 24 dp wide, and its semantics are built from ClickActionLambda with a
            // fixed string. Title, body and button use the same pattern with their own strings.
            Modifier iconModifier = SemanticsModifierKt.semantics(ComposeJava.width((Modifier) Modifier.Companion, iconWidth), false, (Function1) new ClickActionLambda("usertaskcard_warningicon"));
            ImageKt.Image(warningIcon, contentDescription, iconModifier, Alignment.Companion.getTopStart(), null, 0.0f, null, composerStartRestartGroup, 3464, 112);
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, DpKt.getDp(20.0f)), composerStartRestartGroup, 6);
            // Closes the icon column's two inner groups, its node and its two outer groups, the
            // reverse of the order they were opened.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // Second child: weight 1 with fill true makes the content column take all the row
            // width the icon column leaves. It also gets a padding with a dimension resource on
            // one side.
            Modifier contentColumnModifier = rowScope.weight(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, composerStartRestartGroup, 0), 0.0f, 0.0f, 0.0f), 1.0f, true);
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy contentColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density contentDensity = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection contentLayoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration contentViewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> contentConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterializer = LayoutKt.materializerOf(contentColumnModifier);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(contentConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            ComposeJava.updaterSet(composerStartRestartGroup, contentColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerStartRestartGroup, contentDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerStartRestartGroup, contentLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerStartRestartGroup, contentViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            ComposeJava.materialize(contentMaterializer, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getH6();
            long titleColor = ColorResources_androidKt.colorResource(2131099797, composerStartRestartGroup, 0);
            // The title's three change bits (mask 14) are forwarded as the text's first-slot
            // flags, so the text's change tracking follows the card's.
            ComposeJava.text(title, SemanticsModifierKt.semantics((Modifier) Modifier.Companion, false, (Function1) new ClickActionLambda("usertaskcard_title")), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composerStartRestartGroup, (dirty & 14) | 48, 0, 32760);
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165301, composerStartRestartGroup, 0)), composerStartRestartGroup, 0);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getBody1();
            long bodyColor = ColorResources_androidKt.colorResource(2131099797, composerStartRestartGroup, 0);
            // The body's bits sit three places higher, so they are shifted down before masking. A
            // body read as the same (16) becomes 2 in the text's first slot, and one read as
            // different (32) becomes 4.
            ComposeJava.text(body, SemanticsModifierKt.semantics((Modifier) Modifier.Companion, false, (Function1) new ClickActionLambda("usertaskcard_description")), bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, composerStartRestartGroup, ((dirty >> 3) & 14) | 48, 0, 32760);
            // Last child of the content column: a full-width column aligned to the end, so the
            // button sits at the end edge under the body.
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            Alignment.Horizontal buttonAlignment = Alignment.Companion.getEnd();
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy buttonColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), buttonAlignment, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density buttonDensity = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection buttonLayoutDirection = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration buttonViewConfiguration = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> buttonConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonMaterializer = LayoutKt.materializerOf(modifierFillMaxWidth);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(buttonConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            ComposeJava.updaterSet(composerStartRestartGroup, buttonColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerStartRestartGroup, buttonDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerStartRestartGroup, buttonLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerStartRestartGroup, buttonViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            ComposeJava.materialize(buttonMaterializer, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1163856341);
            // Reading the state in composition ties this call to it, so when a click sets it to
            // false the card recomposes with the button disabled.
            boolean buttonEnabled = (Boolean) ((State) buttonState).getValue();
            long disabledContentColor = ColorResources_androidKt.colorResource(2131099694, composerStartRestartGroup, 0);
            ButtonColors buttonColors = ComposeJava.textButtonColors(0L, ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, 0)), disabledContentColor, composerStartRestartGroup, 0, 1);
            Modifier buttonModifier = ComposeJava.padding((Modifier) Modifier.Companion, DpKt.getDp(0.0f));
            // Remembers the click handler, keyed on the state and the callback. The
            // non-short-circuit | makes both changed calls run every time, which keeps the
            // composer's slot reads in step. A new handler is stored only on first use or when
            // either key changed.
            composerStartRestartGroup.startReplaceableGroup(511388516);
            boolean stateChanged = composerStartRestartGroup.changed(buttonState);
            boolean clickChanged = composerStartRestartGroup.changed(onButtonClick);
            Object onClick = composerStartRestartGroup.rememberedValue();
            if ((stateChanged | clickChanged) || onClick == Composer.Companion.getEmpty()) {
                onClick = new ButtonClickLambda(onButtonClick, buttonState);
                composerStartRestartGroup.updateRememberedValue(onClick);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The button content is a composable lambda with its own key, capturing the button
            // text, the effective clicked text and the state, so the label follows the state.
            ButtonKt.TextButton((Function0) onClick, buttonModifier, buttonEnabled, null, null, null, null, buttonColors, null, (Function3) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -670529920, true, new ButtonContentLambda(buttonText, clickedText, buttonState)), composerStartRestartGroup, 805306416, 376);
            // Each of the three layouts closes with two groups, its node and two more groups:
            // first the button column, then the content column, then the row, the reverse of the
            // order they were opened.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            // Nothing changed, so the composer jumps past this group and keeps what it emitted
            // before.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when Compose may need to rerun this call. That
        // scope receives a RestartLambda holding the current arguments and both flag masks.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(title, body, buttonText, clickedText, onButtonClick, changed, defaults));
        }
    }

    // Drops the package prefix from the name of the function interface the lambda implements
    public static String renderLambdaToString(FunctionBase lambda) {
        // The first implemented interface renders as its name. A parameterized one, such as
        // kotlin.jvm.functions.Function1<...>, starts with the package, while a raw interface
        // renders with a leading "interface " and passes through unchanged. A class with no
        // interfaces fails on the index.
        String name = lambda.getClass().getGenericInterfaces()[0].toString();
        // 21 is the length of "kotlin.jvm.functions.", so for example Function1<...> is what is
        // left.
        return name.startsWith("kotlin.jvm.functions.") ? name.substring(21) : name;
    }

    /**
     * Click handler stored by the remember block: it flips the shared state, then runs the
     * caller's callback.
     */
    private static final class ButtonClickLambda extends Lambda implements Function0 {
        private final Function0<Unit> onButtonClick;
        private final MutableState<Boolean> buttonState;

        ButtonClickLambda(Function0<Unit> onButtonClick, MutableState<Boolean> buttonState) {
            super(0);
            this.onButtonClick = onButtonClick;
            this.buttonState = buttonState;
        }

        @Override
        public final Object invoke() {
            // The state is set before the callback runs, so it is already false even if the
            // callback throws.
            buttonState.setValue(Boolean.FALSE);
            onButtonClick.invoke();
            return Unit.INSTANCE;
        }
    }

    /**
     * Button label content: picks the text from the shared state and draws it uppercased in the
     * button typography.
     */
    private static final class ButtonContentLambda extends Lambda implements Function3 {
        private final String buttonText;
        private final String clickedText;
        private final MutableState<Boolean> buttonState;

        ButtonContentLambda(String buttonText, String clickedText, MutableState<Boolean> buttonState) {
            super(3);
            this.buttonText = buttonText;
            this.clickedText = clickedText;
            this.buttonState = buttonState;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Skips only when the masked flags equal 16 (bit 4 set, bits 0 and 6 clear) and the
            // composer allows skipping; any other flags compose the label.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Once clicked, the button shows the clicked text, or the button text when there is none
                String text;
                // Reading the state here makes the label recompose when the click handler sets it
                // to false.
                if ((Boolean) ((State) this.buttonState).getValue()) {
                    text = buttonText;
                } else {
                    text = clickedText;
                    if (text == null) {
                        text = buttonText;
                    }
                }
                // Locale.ROOT keeps the uppercase form the same under every device locale, for
                // example for a letter such as i that changes under Turkish rules.
                String upperCase = text.toUpperCase(Locale.ROOT);
                TextStyle buttonStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getButton();
                // 16 sp, packed as unit type and float bits
                long lineHeight = (0x100000000L | Float.floatToIntBits(16.0F) & 0xffffffffL);
                ComposeJava.text(upperCase, SemanticsModifierKt.semantics((Modifier) Modifier.Companion, false, (Function1) new ClickActionLambda("usertaskcard_button")), 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, null, buttonStyle, composer, 48, 6, 31740);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Carries the arguments of one call so Compose can rerun UserTaskCard for this card's scope.
     */
    private static final class RestartLambda extends Lambda implements Function2 {
        private final String title;
        private final String body;
        private final String buttonText;
        private final String clickedButtonText;
        private final Function0<Unit> onButtonClick;
        private final int changed;
        private final int defaults;

        RestartLambda(String title, String body, String buttonText, String clickedButtonText, Function0<Unit> onButtonClick, int changed, int defaults) {
            super(2);
            this.title = title;
            this.body = body;
            this.buttonText = buttonText;
            this.clickedButtonText = clickedButtonText;
            this.onButtonClick = onButtonClick;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object composer, Object changedArg) {
            // OR-ing in the low bit means the masked value in UserTaskCard can never equal 9362,
            // so a restart always recomposes the body instead of skipping. clickedButtonText here
            // is the effective value, and the defaults mask still resets it to null when bit 8 is
            // set.
            UserTaskCardKt.UserTaskCard(title, body, buttonText, clickedButtonText, onButtonClick, (Composer) composer, changed | 1, defaults);
            return Unit.INSTANCE;
        }
    }
}
