package app.di;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.material.DividerKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.material.IconKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;

/**
 * Card content: a header with the close icon, the image, the scrolling title and description, an
 * optional divider and the button row.
 */
final class DialogHolderContentBlock extends Lambda implements Function2 {
    private DialogHolder dialogHolder;
    private MutableState<Boolean> isVisible;
    private Function0<Unit> onDismiss;
    private int dirty;
    private int stringRes;
    private String title;
    private String description;
    private String buttonTitle;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 11 masks the force and changed bits. The body is skipped only when its inputs are
        // unchanged and skipping is allowed.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier columnModifier = SizeKt.wrapContentSize((Modifier) Modifier.Companion, Alignment.Companion.getCenter(), false);
            DialogHolder dialogHolder = this.dialogHolder;
            MutableState<Boolean> isVisible = this.isVisible;
            Function0<Unit> onDismiss = this.onDismiss;
            int dirty = this.dirty;
            int stringRes = this.stringRes;
            String title = this.title;
            String description = this.description;
            String buttonTitle = this.buttonTitle;
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnDirection = (LayoutDirection) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnConfiguration = (ViewConfiguration) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                    LayoutKt.materializerOf(columnModifier);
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
            ComposeJava.updaterSet(composer, columnDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, columnConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-931186164);
            // The header box aligns its children top-start. The close icon overrides this with its
            // own top-end alignment.
            Alignment headerAlignment = Alignment.Companion.getTopStart();
            Modifier headerModifier = ComposeJava.background(SizeKt.wrapContentSize((Modifier) Modifier.Companion, Alignment.Companion.getCenter(), false), ColorResources_androidKt.colorResource(2131099689, composer, 0), RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(733328855);
            MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(headerAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density headerDensity = (Density) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection headerDirection = (LayoutDirection) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration headerConfiguration = (ViewConfiguration) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> headerFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent =
                    LayoutKt.materializerOf(headerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, headerDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, headerDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, headerConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(headerContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-661691758);
            ImageVector closeIcon = ComposeFunctions.getClose(Icons.Filled.INSTANCE);
            long iconTint = ColorResources_androidKt.colorResource(2131099711, composer, 0);
            Modifier companion = (Modifier) Modifier.Companion;
            // Mask 9 leaves the top and end padding set and uses defaults for start and bottom.
            Modifier iconPadding = ComposeJava.padding(boxScope.align(companion, Alignment.Companion.getTopEnd()), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F);
            Shape circleShape = (Shape) RoundedCornerShapeKt.getCircleShape();
            Intrinsics.checkNotNullParameter(iconPadding, "<this>");
            Intrinsics.checkNotNullParameter(circleShape, "shape");
            // Clipping to the circle shape before the background gives the icon a round backdrop.
            Modifier iconModifier = ComposeJava.background(ClipKt.clip(iconPadding, circleShape), ColorResources_androidKt.colorResource(2131099962, composer, 0), RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(1157296644);
            boolean closeChanged = composer.changed((Object) onDismiss);
            Object closeAction = composer.rememberedValue();
            // The close action is remembered keyed on onDismiss, so it is rebuilt only when the
            // callback changes.
            rememberClose: {
                if (!closeChanged) {
                    if (closeAction != Composer.Companion.getEmpty()) {
                        break rememberClose;
                    }
                }
                closeAction = (Function0) new InnerDismissCallback(onDismiss);
                composer.updateRememberedValue(closeAction);
            }
            composer.endReplaceableGroup();
            Modifier clickableIcon = ComposeJava.clickable(iconModifier, true, null, null, (Function0) closeAction);
            Intrinsics.checkNotNullParameter(clickableIcon, "<this>");
            Intrinsics.checkNotNullParameter("cross_icon", "tag");
            // The "cross_icon" test tag lets UI tests find the close icon.
            ComposeJava.icon(closeIcon, null, SemanticsModifierKt.semantics(clickableIcon, false, (Function1) new ClickActionLambda("cross_icon")), iconTint, composer, 48, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Alignment imageAlignment = Alignment.Companion.getCenter();
            Modifier imageModifier = ComposeJava.background(SizeKt.wrapContentSize((Modifier) Modifier.Companion, Alignment.Companion.getCenter(), false), ColorResources_androidKt.colorResource(2131099689, composer, 0), RectangleShapeKt.getRectangleShape());
            composer.startReplaceableGroup(733328855);
            MeasurePolicy imagePolicy = BoxKt.rememberBoxMeasurePolicy(imageAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density imageDensity = (Density) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection imageDirection = (LayoutDirection) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration imageConfiguration = (ViewConfiguration) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> imageFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> imageContent =
                    LayoutKt.materializerOf(imageModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(imageFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, imagePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, imageDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, imageDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, imageConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(imageContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            composer.startReplaceableGroup(281163913);
            // stringRes is used as a drawable resource id for the image.
            ImageKt.Image(PainterResources_androidKt.painterResource(stringRes, composer, 0), null, null, null, null, 0.0F, null,
                    composer, 56, 124);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Modifier scrollModifier = ScrollKt.verticalScroll((Modifier) Modifier.Companion, dialogHolder, true, null, false);
            // The body takes the configured weight and fills it, so it gives up space to the
            // button row and scrolls instead of pushing the button off the card.
            Modifier bodyPadding = ComposeJava.padding(columnScope.weight(scrollModifier,
                    RenderConfig.getContentWeight(), true), PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
            composer.startReplaceableGroup(1157296644);
            boolean stateChanged = composer.changed(isVisible);
            Object measureBlock = composer.rememberedValue();
            // The measure block is keyed on the state. A new state instance gets a block that
            // writes to it.
            rememberMeasure: {
                if (!stateChanged) {
                    if (measureBlock != Composer.Companion.getEmpty()) {
                        break rememberMeasure;
                    }
                }
                measureBlock = (Function3) new OverflowMeasureBlock(isVisible);
                composer.updateRememberedValue(measureBlock);
            }
            composer.endReplaceableGroup();
            Modifier bodyModifier = LayoutModifierKt.layout(bodyPadding, (Function3) measureBlock);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical bodyArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(bodyArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density bodyDensity = (Density) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection bodyDirection = (LayoutDirection) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration bodyConfiguration = (ViewConfiguration) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> bodyFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bodyContent =
                    LayoutKt.materializerOf(bodyModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(bodyFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, bodyPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, bodyDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, bodyDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, bodyConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(bodyContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            composer.startReplaceableGroup(-1377133822);
            ComposeJava.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 0).getH6(), composer, dirty >> 3 & 0xe, 0, 32766);
            AnnotatedString formattedDescription = PatternFileFilter.formatDescription(description);
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
            Modifier textModifier = (Modifier) Modifier.Companion;
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0);
            ComposeJava.text(formattedDescription, ComposeJava.padding(textModifier, DpKt.getDp(0.0F), verticalPadding), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, bodyStyle, composer, 0, 0, 65532);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-166981492);
            // Reading the state here recomposes this block when overflow sets it, which adds the
            // divider.
            if ((Boolean) ((State) isVisible).getValue()) {
                Modifier dividerPadding = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), DpKt.getDp(0.0F));
                // Mask 13 keeps only the top padding set.
                ComposeJava.divider(ComposeJava.padding(dividerPadding, 0.0F, DpKt.getDp(RenderConfig.getDividerTopPadding()), 0.0F, 0.0F), 0L, 0.0F, 0.0F, composer, 0, 14);
            }
            composer.endReplaceableGroup();
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Modifier rowModifier = SizeKt.wrapContentSize((Modifier) Modifier.Companion, Alignment.Companion.getCenter(), false);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowDirection = (LayoutDirection) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowConfiguration = (ViewConfiguration) composer.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                    LayoutKt.materializerOf(rowModifier);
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
            ComposeJava.updaterSet(composer, rowDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, rowConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            composer.startReplaceableGroup(1345951600);
            Modifier buttonModifier = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0));
            composer.startReplaceableGroup(1157296644);
            boolean buttonChanged = composer.changed((Object) onDismiss);
            Object buttonAction = composer.rememberedValue();
            rememberButton: {
                if (!buttonChanged) {
                    if (buttonAction != Composer.Companion.getEmpty()) {
                        break rememberButton;
                    }
                }
                buttonAction = (Function0) new DismissCallback(onDismiss);
                composer.updateRememberedValue(buttonAction);
            }
            composer.endReplaceableGroup();
            ForegroundServiceContent.ForegroundServiceContent((Function0) buttonAction, buttonModifier, false, buttonTitle, composer,
                    dirty & 0x1c00, 4);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the outer column and its node. This must match the starts at the top of the
            // block.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    DialogHolderContentBlock(DialogHolder dialogHolder, MutableState<Boolean> mutableState, Function0<Unit> function0, int dirty,
            int stringRes, String title, String description, String buttonTitle) {
        super(2);
        this.dialogHolder = dialogHolder;
        this.isVisible = mutableState;
        this.onDismiss = function0;
        this.dirty = dirty;
        this.stringRes = stringRes;
        this.title = title;
        this.description = description;
        this.buttonTitle = buttonTitle;
    }
}
