/*
 * Draws the inside of the error card: a column centred horizontally that holds an icon image, a
 * title, a message and a row of up to two text buttons aligned to the end. DialogContent in
 * ErrorContent builds this lambda with the resolved icon, strings, callbacks and ErrorCard's dirty
 * flags, and the card surface calls invoke with a composer and a flags int. The column and the row
 * are each emitted the same way: open groups, create or reuse a layout node, write its measure
 * policy and environment values, then materialize its modifier before composing its children.
 * Every group and node opened in invoke is closed in reverse order at the end, and that order has
 * to be kept when children are added.
 */
package app.di;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.ButtonColors;

import androidx.compose.material.ButtonKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

final class ErrorCardContent extends Lambda implements Function2 {
    /**
     * Drawable resource id given to painterResource; ErrorContent fills it with the caller's icon
     * or a fixed drawable for each error category.
     */
    private int iconRes;
    /**
     * ErrorCard's dirty flags; only the title slot (bits 4–6) and the text slot (bits 7–9) are
     * read, to pass change information on to the two Text calls.
     */
    private int changed;
    private String titleText;
    private String messageText;
    /**
     * A null label leaves out that button; ErrorContent passes null only as the primary label, for
     * the generic error.
     */
    private String secondaryLabel;
    private String primaryLabel;
    /**
     * Not given to the buttons directly but wrapped in a remembered lambda in invoke, so the
     * wrapper is rebuilt only when the callback changes.
     */
    private Function0<Unit> secondaryAction;
    private Function0<Unit> primaryAction;

    ErrorCardContent(int $iconRes, int $changed, String $titleText, String $messageText, String $secondaryLabel, String $primaryLabel, Function0<Unit> $secondaryAction, Function0<Unit> $primaryAction) {
        super(2);
        this.iconRes = $iconRes;
        this.changed = $changed;
        this.titleText = $titleText;
        this.messageText = $messageText;
        this.secondaryLabel = $secondaryLabel;
        this.primaryLabel = $primaryLabel;
        this.secondaryAction = $secondaryAction;
        this.primaryAction = $primaryAction;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        Composer $composer = (Composer) object;
        // The flags are masked with 11 (bits 0, 1 and 3); the body is skipped only when the result
        // is 2 and the composer allows skipping, so a forced or changed call always redraws the
        // card.
        if ((((Number) obj).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            // Outer padding is read from a dimension resource inside composition, since
            // dimensionResource needs the composer.
            Modifier columnModifier = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0));
            $composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and centred horizontally by this policy.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written onto the column node below.
            Density density = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(columnModifier);
            // A node can only be emitted through the composer's applier; without one this throws
            // before any node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // at this position is reused, so the column keeps its place in the tree.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The four node properties are written between disableReusing and enableReusing; each
            // updaterSet pairs a value with the matching node setter.
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            // The modifier is applied only after the node exists and before any child is composed
            // into it.
            ComposeJava.materialize(skippableUpdate, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            Painter painter = PainterResources_androidKt.painterResource(this.iconRes, $composer, 0);
            // fillMaxWidth(1.0F) lets the icon span the whole column width.
            Modifier imageModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            float imagePadding = PrimitiveResources_androidKt.dimensionResource(2131165296, $composer, 0);
            // The image has a null content description; its padding is zero and a dimension
            // resource.
            ImageKt.Image(painter, null, ComposeJava.padding(imageModifier, DpKt.getDp(0.0F), imagePadding), null, null, 0.0F, null, $composer, 56, 120);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getH6();
            Modifier titleModifier = (Modifier) Modifier.Companion;
            float titlePadding = PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0);
            // The title uses the theme's H6 style and the same padding resource as the column.
            // changed >> 3 & 14 moves the title slot into Text's first slot: an unchanged title
            // gives 16 >> 3 = 2, and 2 & 14 = 2.
            ComposeJava.text(this.titleText,
                    ComposeJava.padding(titleModifier, DpKt.getDp(0.0F), titlePadding), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, null, titleStyle, $composer, this.changed >> 3 & 14, 0,
                    32764);
            // The message has no modifier and uses Body1. changed >> 6 & 14 takes the text slot
            // the same way, so an unchanged message gives 128 >> 6 = 2.
            ComposeJava.text(this.messageText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    MaterialTheme.INSTANCE.getTypography($composer, 0).getBody1(), $composer, this.changed >> 6 & 14, 0, 32766);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
            // The button row spans the full width and pushes its buttons to the end. Only the
            // second of its four padding values is non-zero, and it comes from the same resource
            // as the column padding.
            Modifier rowModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), 0.0F, 0.0F);
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowSkippableUpdate = LayoutKt.materializerOf(rowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowConstructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, rowDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(rowSkippableUpdate, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-678309503);
            // The conditional secondary button sits in its own group, so the slots after it line
            // up whether or not it is drawn.
            $composer.startReplaceableGroup(-957580974);
            if (this.secondaryLabel != null) {
                // Both buttons use text-button colours built from the theme's primary colour.
                ButtonColors colors = ComposeJava.textButtonColors(0L, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, 0)), 0L, $composer, 0, 5);
                $composer.startReplaceableGroup(1157296644);
                // The click wrapper is rebuilt only when secondaryAction has changed or nothing is
                // stored yet. Otherwise the stored instance is reused, so the button gets the same
                // lambda across recompositions.
                boolean invalid = $composer.changed((Object) this.secondaryAction);
                Object onClick = $composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) new InvokeCallbackAlt(this.secondaryAction);
                    $composer.updateRememberedValue(onClick);
                }
                $composer.endReplaceableGroup();
                ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, colors, null,
                        (Function3) ComposableLambdaKt.composableLambda($composer, 465555751, true, new TextButtonLabelAlt(this.secondaryLabel)), $composer, 805306368, 382);
            }
            $composer.endReplaceableGroup();
            // The primary button is composed after the secondary one, so when both are shown it is
            // the last child of the row.
            if (this.primaryLabel != null) {
                ButtonColors colors = ComposeJava.textButtonColors(0L, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, 0)), 0L, $composer, 0, 5);
                $composer.startReplaceableGroup(1157296644);
                // The same remember pattern as for the secondary button, keyed on primaryAction.
                boolean invalid = $composer.changed((Object) this.primaryAction);
                Object onClick = $composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) new InvokeStopCallback(this.primaryAction);
                    $composer.updateRememberedValue(onClick);
                }
                $composer.endReplaceableGroup();
                ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, colors, null,
                        (Function3) ComposableLambdaKt.composableLambda($composer, 1391806302, true, new TextButtonLabel(this.primaryLabel)), $composer, 805306368,
                        382);
            }
            // Closing order: the row's two inner groups, the row node, the row's two outer groups,
            // the column's two inner groups, the column node, then the column's two outer groups.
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
        return Unit.INSTANCE;
    }
}
