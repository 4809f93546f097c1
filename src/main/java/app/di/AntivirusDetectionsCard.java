/*
 * Draws a clickable, full-width row that summarises antivirus detections, written directly against
 * the Compose runtime's Composer instead of through Kotlin composable syntax. AntivirusCard opens
 * a restart group and lays out a row. The row holds a leading icon column, a text column with a
 * pluralised title and description, a weighted spacer and a trailing arrow icon, and then every
 * group is closed in reverse order. Colours, icon and wording switch on whether detectionCount is
 * positive and on showAsCard. When the runtime returns a restart scope, a nested updater
 * re-invokes AntivirusCard with the captured arguments, so the only state kept between passes is
 * the parameters and the remembered click handler.
 */
package app.di;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.ImageKt;
import android.content.res.Resources;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.TextKt;

/**
 * Holds only the static AntivirusCard entry point and has no instance state.
 */
public final class AntivirusDetectionsCard {

    /**
     * The composer and the two int masks follow the Compose calling convention: changed is passed
     * on to the restart lambda, and defaults marks which parameters take their default value.
     * Every startReplaceableGroup, startReusableNode and startRestartGroup below is matched by an
     * end call in mirrored order. Adding or removing a branch without its own group pair shifts
     * the slot table and breaks later recompositions. Both counts are expected to be zero or more,
     * since they choose plural forms and feed the positive test on detectionCount.
     */
    public static final void AntivirusCard(boolean showAsCard, final int detectionCount, final int otherDetectionCount, final Resources resources, final Function0<Unit> onClick, Composer composer, int changed, final int defaults) {
        TextStyle colorsOnSecondaryContainerVariant;
        String quantityString2;
        long containerColor;
        long titleColor;
        long descriptionColor;
        long arrowColor;
        // These Kotlin null checks throw on a null resources or onClick before any group is
        // opened, so the composer is not left holding an unclosed group.
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The key identifies this call site in the slot table, and the matching endRestartGroup
        // near the end returns the scope used for re-invocation.
        Composer composerStartRestartGroup = composer.startRestartGroup(481472390);
        // Bit 0 of defaults stands for showAsCard, so a caller passing defaults = 1 gets the
        // non-card styling whatever boolean it passed.
        if ((defaults & 1) != 0) {
            showAsCard = false;
        }
        // Size of the leading status image; the trailing arrow uses a fixed 48 dp instead.
        float fDp = DpKt.getDp(24.0F);
        Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
        Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
        // The root modifier starts with a semantics node tagged "antivirus_detectionscard", plus
        // horizontal padding from a dimension resource and zero vertical padding. The same
        // dimension is reused below for the inner row's side padding.
        Modifier modifierCombine = ComposeJava.padding(SemanticsModifierKt.semantics(Modifier.Companion, false, new ClickActionLambda("antivirus_detectionscard")), PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), DpKt.getDp(0.0f));
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        // The stored click handler is rebuilt only when onClick differs from the last composition,
        // or when the slot is still empty on the first pass. Otherwise recompositions reuse one
        // instance, and clickable is not handed a new lambda each time.
        boolean zChanged = composerStartRestartGroup.changed((Object) onClick);
        Object objRememberedValue = composerStartRestartGroup.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            // A Function0 adapter that forwards to the captured onClick and returns Unit, which is
            // the shape the clickable modifier expects.
            final class ClickHandler extends Lambda implements Function0 {
                private Function0<Unit> onClick;

                ClickHandler(Function0<Unit> onClick) {
                    super(0);
                    this.onClick = onClick;
                }

                @Override
                public final Object invoke() {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }
            }
            objRememberedValue = new ClickHandler(onClick);
            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
        }
        // Closes the group opened for the remember block before the clickable modifier is built,
        // keeping later groups at the same slot depth.
        composerStartRestartGroup.endReplaceableGroup();
        // Modifier order matters here. Clickable wraps the padded root, fillMaxWidth(1.0f)
        // stretches it across the parent, and clip then applies the rounded shape, so backgrounds
        // added later are cut to the rounded corners.
        Modifier modifierFillMax = SizeKt.fillMaxWidth(ComposeJava.clickable(modifierCombine, true, null, null, (Function0) objRememberedValue), 1.0f);
        Shape shapeResolve = ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165672, composerStartRestartGroup, 0));
        Modifier radius = ClipKt.clip(modifierFillMax, shapeResolve);
        // The container colour follows only detectionCount: 3 detections picks the first colour
        // resource and 0 picks the second, whatever otherDetectionCount is. Each branch has its
        // own group key so the composer can tell which branch ran last time.
        if (detectionCount > 0) {
            composerStartRestartGroup.startReplaceableGroup(1946684964);
            containerColor = ColorResources_androidKt.colorResource(2131099675, composerStartRestartGroup, 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(1946685020);
            containerColor = ColorResources_androidKt.colorResource(2131099961, composerStartRestartGroup, 0);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // The container colour is painted first, then the start edge is padded by a dimension
        // resource, then a second colour is painted over the padded area. This leaves the
        // container colour visible only as a strip on the start side, as wide as that padding.
        Modifier modifierBackground = ComposeJava.background(ComposeJava.padding(ComposeJava.background(radius, containerColor, RectangleShapeKt.getRectangleShape()), PrimitiveResources_androidKt.dimensionResource(2131165301, composerStartRestartGroup, 0), 0.0f, 0.0f, 0.0f), ColorResources_androidKt.colorResource(2131099962, composerStartRestartGroup, 0), RectangleShapeKt.getRectangleShape());
        float fDimen = PrimitiveResources_androidKt.dimensionResource(2131165299, composerStartRestartGroup, 0);
        float fDimen2 = PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0);
        // The inner padding uses the shared horizontal dimension on both sides and two other
        // dimension resources for top and bottom.
        Modifier modifierPaddingEach = ComposeJava.padding(modifierBackground, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), fDimen, PrimitiveResources_androidKt.dimensionResource(2131165298, composerStartRestartGroup, 0), fDimen2);
        // The row's children are placed from the start edge and centred vertically.
        composerStartRestartGroup.startReplaceableGroup(693286680);
        Arrangement icons = Arrangement.INSTANCE;
        MeasurePolicy painterRememberPainter = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenter, composerStartRestartGroup, 0);
        // This group emits a layout node: local density, layout direction and view configuration
        // are read from composition locals and pushed into the node.
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density typography = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection shapes = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration colorScheme = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updateMods = LayoutKt.materializerOf(modifierPaddingEach);
        // Throws only when the composer has no applier, since any non-null applier passes the
        // instanceof test.
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composerStartRestartGroup.startReusableNode();
        // On the first composition a new UI node is created from the factory; on later passes the
        // node already in the slot table is reused.
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(factory);
        } else {
            composerStartRestartGroup.useNode();
        }
        // Reuse is switched off while the updaterSet calls write properties to this node, then
        // switched back on.
        composerStartRestartGroup.disableReusing();
        ComposeJava.updaterSet(composerStartRestartGroup, painterRememberPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(composerStartRestartGroup, typography, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet(composerStartRestartGroup, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet(composerStartRestartGroup, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        // Applies the row's modifier chain to the node through the materializer built from
        // modifierPaddingEach.
        ComposeJava.materialize(updateMods, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-678309503);
        // The row scope is kept for the weighted spacer further down.
        RowScope buttonScope = (RowScope) RowScopeInstance.INSTANCE;
        // The first child column holds the status image with a 20 dp spacer beneath it. Because
        // the row centres the 44 dp column vertically, the image sits 10 dp above the row's centre
        // line.
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        Modifier companion = Modifier.Companion;
        Arrangement icons2 = Arrangement.INSTANCE;
        Arrangement.Vertical builder = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalStart2 = Alignment.Companion.getStart();
        MeasurePolicy painterRememberImage = ColumnKt.columnMeasurePolicy(builder, horizontalStart2, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density typography2 = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection shapes2 = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration colorScheme2 = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updateMods2 = LayoutKt.materializerOf(companion);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(factory2);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        ComposeJava.updaterSet(composerStartRestartGroup, painterRememberImage, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(composerStartRestartGroup, typography2, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet(composerStartRestartGroup, shapes2, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet(composerStartRestartGroup, colorScheme2, ComposeUiNode.Companion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        ComposeJava.materialize(updateMods2, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1163856341);
        ColumnScopeInstance companion2 = ColumnScopeInstance.INSTANCE;
        // The icon choice mirrors the colour choice: a positive detectionCount picks one drawable
        // and zero picks the other.
        Painter painterPainterResource = PainterResources_androidKt.painterResource(detectionCount > 0 ? 2131231127 : 2131231139, composerStartRestartGroup, 0);
        // The content description comes from the composition's own resources, not from the
        // resources parameter; the arrow reuses the same string id.
        String string2 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952774);
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(id)");
        Modifier sizeWithMax = ComposeJava.size(Modifier.Companion, fDp);
        Intrinsics.checkNotNullParameter(sizeWithMax, "<this>");
        Intrinsics.checkNotNullParameter("antivirus_detectionscardicon", "tag");
        Modifier modifierSemantics = SemanticsModifierKt.semantics(sizeWithMax, false, new ClickActionLambda("antivirus_detectionscardicon"));
        Alignment horizontalEnd = Alignment.Companion.getCenterEnd();
        // CenterEnd alignment positions the painter inside its 24 dp box.
        ImageKt.Image(painterPainterResource, string2, modifierSemantics, horizontalEnd, null, 0.0f, null, composerStartRestartGroup, 3464, 112);
        SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, DpKt.getDp(20.0f)), composerStartRestartGroup, 6);
        // Two group closes end the column's content, endNode finishes the column node, and the
        // last two closes undo the column's layout groups, exactly reversing how they were opened.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // The second child column is padded at the start by a dimension resource, which separates
        // its text from the icon column.
        Modifier modifierPadding = ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, composerStartRestartGroup, 0), 0.0f, 0.0f, 0.0f);
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        Arrangement icons3 = Arrangement.INSTANCE;
        Arrangement.Vertical builder2 = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalStart3 = Alignment.Companion.getStart();
        MeasurePolicy painterRememberImage2 = ColumnKt.columnMeasurePolicy(builder2, horizontalStart3, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density typography3 = (Density) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection shapes3 = (LayoutDirection) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration colorScheme3 = (ViewConfiguration) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> factory3 = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> updateMods3 = LayoutKt.materializerOf(modifierPadding);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(factory3);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        ComposeJava.updaterSet(composerStartRestartGroup, painterRememberImage2, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet(composerStartRestartGroup, typography3, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet(composerStartRestartGroup, shapes3, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet(composerStartRestartGroup, colorScheme3, ComposeUiNode.Companion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        ComposeJava.materialize(updateMods3, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1163856341);
        ColumnScopeInstance companion3 = ColumnScopeInstance.INSTANCE;
        // The title's plural form is chosen from the sum of both counts: 2 detections plus 3
        // others gives 5, so the form for 5 is used. No format arguments are passed for the title.
        int totalCount = detectionCount + otherDetectionCount;
        String quantityString3 = resources.getQuantityString(2131820545, totalCount);
        // Card mode uses the h6 style and its own colour resource for the title; non-card mode
        // uses body1 and a colour resource that the description shares.
        if (showAsCard) {
            composerStartRestartGroup.startReplaceableGroup(1526791731);
            colorsOnSecondaryContainerVariant = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getH6();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(1526791803);
            colorsOnSecondaryContainerVariant = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getBody1();
            composerStartRestartGroup.endReplaceableGroup();
        }
        if (showAsCard) {
            composerStartRestartGroup.startReplaceableGroup(1526791880);
            titleColor = ColorResources_androidKt.colorResource(2131099801, composerStartRestartGroup, 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(1526791958);
            titleColor = ColorResources_androidKt.colorResource(2131099797, composerStartRestartGroup, 0);
            composerStartRestartGroup.endReplaceableGroup();
        }
        Modifier modifierSemantics2 = SemanticsModifierKt.semantics(Modifier.Companion, false, new ClickActionLambda("antivirus_detectionscardtitle"));
        Intrinsics.checkNotNullExpressionValue(quantityString3, "getQuantityString(\n     \u2026nCount)\n                )");
        ComposeJava.text(quantityString3, modifierSemantics2, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, colorsOnSecondaryContainerVariant, composerStartRestartGroup, 48, 0, 32760);
        // Each count gets its own plural string, with the count as the format argument, so 2 and 3
        // yield one string formatted with 2 and one with 3.
        String quantityString4 = resources.getQuantityString(2131820547, detectionCount, Integer.valueOf(detectionCount));
        Intrinsics.checkNotNullExpressionValue(quantityString4, "resources.getQuantityStr…ectionCount\n            )");
        String quantityString5 = resources.getQuantityString(2131820546, otherDetectionCount, Integer.valueOf(otherDetectionCount));
        Intrinsics.checkNotNullExpressionValue(quantityString5, "resources.getQuantityStr…ectionCount\n            )");
        composerStartRestartGroup.startReplaceableGroup(1526792552);
        // With otherDetectionCount 0 the detection string is kept, which also covers both counts
        // being 0. With detectionCount 0 and 3 others, only the others string is shown. With 2 and
        // 3, both strings are merged through a two-argument format resource.
        if (otherDetectionCount != 0) {
            if (detectionCount == 0) {
                quantityString4 = quantityString5;
            } else {
                Object[] objArr = {quantityString4, quantityString5};
                Intrinsics.checkNotNullParameter(objArr, "formatArgs");
                // The merge template is read from the composition's resources, while its two
                // inputs came from the resources parameter.
                quantityString4 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952019, Arrays.copyOf(objArr, 2));
                Intrinsics.checkNotNullExpressionValue(quantityString4, "resources.getString(id, *formatArgs)");
            }
        }
        // The replaceable group around this step is closed whichever of the three paths ran, so
        // the group count stays the same.
        quantityString2 = quantityString4;
        composerStartRestartGroup.endReplaceableGroup();
        // Description style and colour follow showAsCard as the title does. Card mode uses body2
        // and a separate colour resource, while non-card mode reuses body1 and the title's colour
        // resource.
        if (showAsCard) {
            composerStartRestartGroup.startReplaceableGroup(1526793004);
            colorsOnSecondaryContainerVariant = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getBody2();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(1526793076);
            colorsOnSecondaryContainerVariant = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, 0).getBody1();
            composerStartRestartGroup.endReplaceableGroup();
        }
        if (showAsCard) {
            composerStartRestartGroup.startReplaceableGroup(1526793153);
            descriptionColor = ColorResources_androidKt.colorResource(2131099798, composerStartRestartGroup, 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(1526793231);
            descriptionColor = ColorResources_androidKt.colorResource(2131099797, composerStartRestartGroup, 0);
            composerStartRestartGroup.endReplaceableGroup();
        }
        Modifier companion5 = Modifier.Companion;
        Intrinsics.checkNotNullParameter(companion5, "<this>");
        Intrinsics.checkNotNullParameter("antivirus_detectionscarddescription", "tag");
        // Same call shape as the title text, but with its own semantics tag and the chosen
        // description string.
        ComposeJava.text(quantityString2, SemanticsModifierKt.semantics(companion5, false, new ClickActionLambda("antivirus_detectionscarddescription")), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, colorsOnSecondaryContainerVariant, composerStartRestartGroup, 48, 0, 32760);
        // These four calls close the text column in reverse order of opening.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // The weighted spacer with fill set to true takes all leftover row width, pushing the
        // arrow to the end edge however long the texts are.
        SpacerKt.Spacer(buttonScope.weight(Modifier.Companion, 1.0f, true), composerStartRestartGroup, 0);
        Painter painterPainterResource2 = PainterResources_androidKt.painterResource(2131230950, composerStartRestartGroup, 0);
        String string3 = Resources_androidKt.resources(composerStartRestartGroup, 0).getString(2131952774);
        Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(id)");
        // In card mode the arrow tint is the same colour resource as the description; otherwise it
        // is the onSurface colour from the current MaterialTheme palette.
        if (showAsCard) {
            composerStartRestartGroup.startReplaceableGroup(99337632);
            arrowColor = ColorResources_androidKt.colorResource(2131099798, composerStartRestartGroup, 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(99337723);
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            arrowColor = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, 0));
            composerStartRestartGroup.endReplaceableGroup();
        }
        Modifier sizeWithMax2 = ComposeJava.size(Modifier.Companion, DpKt.getDp(48.0f));
        Intrinsics.checkNotNullParameter(sizeWithMax2, "<this>");
        Intrinsics.checkNotNullParameter("antivirus_detectionscardarrow", "tag");
        // A 48 dp icon box tagged for semantics lookup and tinted with arrowColor.
        ComposeJava.icon(painterPainterResource2, string3, SemanticsModifierKt.semantics(sizeWithMax2, false, new ClickActionLambda("antivirus_detectionscardarrow")), arrowColor, composerStartRestartGroup, 392, 0);
        // Closes the row's content groups, its node and its layout groups; after this only the
        // restart group is still open.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // endRestartGroup returns null when the runtime has no restart scope for this call; in
        // that case no updater is registered.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // Runs this card again with the same arguments when its scope recomposes.
            final class ContentUpdater extends Lambda implements Function2 {
                /**
                 * Copies of every argument, captured so that a restart repeats the same call.
                 */
                private boolean showAsCard;
                private int detectionCount;
                private int otherDetectionCount;
                private Resources resources;
                private Function0<Unit> onClick;
                private int changed;
                private int defaults;

                ContentUpdater(boolean showAsCard, int detectionCount, int otherDetectionCount, Resources resources, Function0<Unit> onClick, int changed, int defaults) {
                    super(2);
                    this.showAsCard = showAsCard;
                    this.detectionCount = detectionCount;
                    this.otherDetectionCount = otherDetectionCount;
                    this.resources = resources;
                    this.onClick = onClick;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer updateComposer = (Composer) composerObject;
                    // Uses the composer supplied by the runtime and sets the lowest bit of the
                    // original changed mask. The second invoke argument is not read.
                    AntivirusDetectionsCard.AntivirusCard(showAsCard, detectionCount, otherDetectionCount, resources, onClick, updateComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ContentUpdater(showAsCard, detectionCount, otherDetectionCount, resources, onClick, changed, defaults));
        }
    }

}
