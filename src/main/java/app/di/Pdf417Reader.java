/*
 * Builds, with Jetpack Compose, one page of a multi-page info dialog and the scrollable column
 * that holds that page's body. InfoDialog lays out a full-size column from top to bottom: a
 * gradient header box with a cropped image and a close IconButton, a weighted body that
 * PageContentLambda fills inside DialogButton, a page indicator drawn by
 * FamilyRulesInfoContent.InfoContent, and a navigation row with an optional back TextButton and a
 * next Button. Which buttons appear, and how the row spaces them, depends only on
 * pageData.pageIndex and totalPages; the caller's callbacks go to the buttons as given. Both
 * composables pack per-parameter change bits into an int so they can skip work, and each registers
 * a restart lambda that calls it again with the same arguments. Each group or node they start is
 * closed in reverse order before endRestartGroup.
 */
package app.di;

import androidx.compose.ui.unit.DpKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the composables of the paged info dialog (its PDF417 decoding, merged in by the shrinker, is in
 * Pdf417SymbolReader).
 */
public final class Pdf417Reader {

    /**
     * Renders one page of a paged info dialog inside a full-size column. From top to bottom: a
     * gradient header with an icon and a close button, a scrollable body, a page indicator and a
     * back/next row. pageData.pageIndex is zero-based and must be below totalPages for the
     * last-page logic to hold. changed carries three bits per parameter; defaultFlags bits 0 to 5
     * mark totalPages, pageData, text, onBackClicked, onNextClicked and onCloseClicked as
     * defaulted.
     */
    public static final void InfoDialog(int totalPages, InfoDialogPageData pageData, String text, Function0<Unit> onBackClicked, Function0<Unit> onNextClicked, Function0<Unit> onCloseClicked, Composer composer, int changed, int defaultFlags) {
        // These checks throw before the restart group is opened, so a null page or callback never
        // leaves the composer with an unclosed group.
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");
        Intrinsics.checkNotNullParameter(onNextClicked, "onNextClicked");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        // Opens the restart group that endRestartGroup closes at the end of the method; both the
        // skip path and the render path must reach that call.
        Composer composer2 = composer.startRestartGroup(-1177231854);
        int i;
        // Each parameter owns three bits of i, starting at bit 1 for totalPages; bit 0 is the
        // force flag. In that slot 6 means defaulted (static), 4 means changed and 2 means
        // unchanged. For example, if the composer reports totalPages unchanged, i becomes changed
        // | 2. If the caller already filled the slot (changed & 14 != 0), its value is kept and no
        // comparison is made.
        if ((defaultFlags & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (composer2.changed(totalPages) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // pageData uses bits 4 to 6: 48 for defaulted, 32 for changed, 16 for unchanged. This is
        // the same encoding as slot 0, shifted left by three bits.
        if ((defaultFlags & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composer2.changed(pageData) ? 32 : 16;
        }
        // defaultFlags bit 2 (text) is skipped here and handled when the body runs. The three
        // callbacks fill slots 3, 4 and 5 (bits 10 to 18), each three bits above the previous one.
        if ((defaultFlags & 8) != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= composer2.changed((Object) onBackClicked) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            i |= 24576;
        } else if ((57344 & changed) == 0) {
            i |= composer2.changed((Object) onNextClicked) ? 16384 : 8192;
        }
        if ((defaultFlags & 32) != 0) {
            i |= 196608;
        } else if ((458752 & changed) == 0) {
            i |= composer2.changed((Object) onCloseClicked) ? 131072 : 65536;
        }
        String text2;
        // The mask 373851 keeps the force bit plus the low and high bit of the slots for
        // totalPages, pageData and the three callbacks. The value 74770 sets only the low bit of
        // each of those slots. So the group is skipped only when it is not forced and each of
        // those slots holds "unchanged" (2) or "defaulted" (6, whose high bit is clear). Any
        // "changed" slot (4) fails the test.
        if ((373851 & i) == 74770 && composer2.getSkipping()) {
            // On the skip path nothing below is emitted; the composer keeps the previously
            // composed dialog as it is.
            composer2.skipToGroupEnd();
            text2 = text;
        } else {
            // A defaulted text falls back to the empty string. This value is what the restart
            // lambda receives at the end of the method.
            text2 = (defaultFlags & 4) != 0 ? "" : text;
            // Root container: fills all available space and paints a resource color behind the
            // whole dialog with a rectangle shape.
            Modifier then = ComposeJava.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, composer2, 0), RectangleShapeKt.getRectangleShape());
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            composer2.startReplaceableGroup(-483455358);
            // The outer column stacks the header, body, indicator and navigation row from the top,
            // start-aligned.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition
            // locals and then written onto the new layout node, so its measuring follows the
            // current screen settings.
            Density density = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(then);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            // On first composition a fresh layout node is inserted; on recomposition the node
            // already at this position is reused, so child order must stay stable between passes.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // Reusing stays disabled while the four node properties are written, then is
            // re-enabled before the modifier chain is materialized.
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            // Applies the modifier chain built at the start of the render path (size, background)
            // to the column node.
            ComposeJava.materialize(materializer, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The header fills the width and is at least 240dp tall. Float.NaN leaves the maximum
            // height unspecified, so tall content can grow the header.
            Modifier headerSize = ComposeJava.heightIn(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), DpKt.getDp(240.0f), Float.NaN);
            Brush.Companion brushCompanion = Brush.Companion;
            // The two page colors, in start-to-end order, are boxed and turned into a list for a
            // vertical gradient from y = 0 to infinity. That spans the full header height whatever
            // size it ends up with.
            Color[] colors = {ComposeJava.colorBox(pageData.topImageBackgroundGradientStartColor), ComposeJava.colorBox(pageData.topImageBackgroundGradientEndColor)};
            Intrinsics.checkNotNullParameter(colors, "elements");
            Intrinsics.checkNotNullParameter(colors, "<this>");
            List list = Arrays.asList(colors);
            Intrinsics.checkNotNullExpressionValue(list, "asList(this)");
            // The gradient is drawn at full alpha (1.0f) with a rectangle shape behind the header
            // box.
            Modifier header = BackgroundKt.background(headerSize, ComposeJava.verticalGradient(list, 0.0f, Float.POSITIVE_INFINITY), RectangleShapeKt.getRectangleShape(), 1.0f);
            Alignment.Companion companion2 = Alignment.Companion;
            Alignment topStart = Alignment.Companion.getTopStart();
            composer2.startReplaceableGroup(733328855);
            // The header box places its children at top-start by default. Each child below
            // overrides this with its own align call.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density density2 = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion6 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(header);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion nodeCompanion7 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion8 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, density2, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion9 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion10 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(materializer2, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-2137368960);
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            Modifier companion3 = (Modifier) Modifier.Companion;
            Alignment.Companion companion4 = Alignment.Companion;
            // The page image is centered in the header and padded by 21dp and 0dp via
            // ComposeJava.padding.
            Modifier iconModifier = ComposeJava.padding(boxScope.align(companion3, Alignment.Companion.getCenter()), DpKt.getDp(21.0f), DpKt.getDp(0.0f));
            // The image's semantics tag is its resource id written in decimal, so each page's
            // header image gets a different tag.
            String iconTag = String.valueOf(pageData.topImageResId);
            Intrinsics.checkNotNullParameter(iconModifier, "<this>");
            Intrinsics.checkNotNullParameter(iconTag, "tag");
            // Attaches a non-merging semantics block built by ClickActionLambda from the tag. The
            // title, description, close and next elements below use the same pattern with fixed
            // tags.
            Modifier taggedIcon = SemanticsModifierKt.semantics(iconModifier, false, (Function1) new ClickActionLambda(iconTag));
            Painter iconPainter = PainterResources_androidKt.painterResource(pageData.topImageResId, composer2, 0);
            String iconDescription = Resources_androidKt.resources(composer2, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(iconDescription, "resources.getString(id)");
            ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
            // Crop fills the header box and may cut the image edges. Default bits 104 (8 + 32 +
            // 64) leave alignment, alpha and colorFilter at their defaults, while painter,
            // description, modifier and content scale are passed in.
            ImageKt.Image(iconPainter, iconDescription, taggedIcon, null, ContentScale.Companion.getCrop(), 0.0f, null, composer2, 24584, 104);
            Modifier companion5 = (Modifier) Modifier.Companion;
            Alignment.Companion companion6 = Alignment.Companion;
            // Modifier order matters here: the padding comes before the circle background and the
            // 32dp size. The circle is therefore drawn inside the padded area, at the header's
            // top-end corner.
            Modifier closeModifier = ComposeJava.size(ComposeJava.background(ComposeJava.padding(boxScope.align(companion5, Alignment.Companion.getTopEnd()), 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), 0.0f), ColorResources_androidKt.colorResource(2131099962, composer2, 0), (Shape) RoundedCornerShapeKt.getCircleShape()), DpKt.getDp(32.0f));
            Intrinsics.checkNotNullParameter(closeModifier, "<this>");
            Intrinsics.checkNotNullParameter("familyrulesinfo_dialogclosebutton", "tag");
            Modifier taggedClose = SemanticsModifierKt.semantics(closeModifier, false, (Function1) new ClickActionLambda("familyrulesinfo_dialogclosebutton"));
            FamilyRulesDialogComposables familyRulesDialogComposables = FamilyRulesDialogComposables.INSTANCE;
            // (i >> 15) & 14 moves the onCloseClicked slot (bits 16 to 18) down to bits 1 to 3,
            // IconButton's first parameter, so its change state carries over. 24576 marks
            // IconButton's fifth parameter, the shared icon lambda, as static; default bits 12
            // leave enabled and interactionSource at their defaults.
            IconButtonKt.IconButton(onCloseClicked, taggedClose, false, null, FamilyRulesDialogComposables.getIconLambda(), composer2, ((i >> 15) & 14) | 24576, 12);
            // These calls close, in reverse order, the two box content groups, the box node and
            // the two groups opened before it.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();

            // Page body: image with title in a row, followed by the description.
            final class PageContentLambda extends Lambda implements Function2 {
                /**
                 * Captured when the body lambda is created, so the body shows the page that was
                 * current at that composition.
                 */
                private InfoDialogPageData pageData;

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    // Bits 0, 1 and 3 of the change argument: the body is skipped only when it is
                    // not forced and its slot reports unchanged.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        // The title row gets vertical padding from two dimension resources and no
                        // horizontal padding.
                        Modifier rowModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165300, composer3, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composer3, 0));
                        InfoDialogPageData data = this.pageData;
                        composer3.startReplaceableGroup(693286680);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
                        Alignment.Companion alignmentCompanion = Alignment.Companion;
                        // The row packs the icon, spacer and title from the start edge, aligned to
                        // the top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getTop(), composer3, 0);
                        composer3.startReplaceableGroup(-1323940314);
                        Density density = (Density) composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
                        if (!(composer3.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        composer3.disableReusing();
                        Intrinsics.checkNotNullParameter(composer3, "composer");
                        ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                        ComposeJava.updaterSet(composer3, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
                        ComposeJava.updaterSet(composer3, density, ComposeUiNode.Companion.getSetDensity());
                        ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
                        ComposeJava.updaterSet(composer3, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
                        ComposeJava.updaterSet(composer3, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                        composer3.enableReusing();
                        Intrinsics.checkNotNullParameter(composer3, "composer");
                        ComposeJava.materialize(materializer, composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(-678309503);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The title icon is a fixed 32dp square. Its semantics tag is its resource
                        // id in decimal, like the header image.
                        Modifier imageModifier = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(32.0f));
                        String imageTag = String.valueOf(data.titleIconRedId);
                        Intrinsics.checkNotNullParameter(imageModifier, "<this>");
                        Intrinsics.checkNotNullParameter(imageTag, "tag");
                        Modifier taggedImage = SemanticsModifierKt.semantics(imageModifier, false, (Function1) new ClickActionLambda(imageTag));
                        Painter imagePainter = PainterResources_androidKt.painterResource(data.titleIconRedId, composer3, 0);
                        String imageDescription = Resources_androidKt.resources(composer3, 0).getString(2131952774);
                        Intrinsics.checkNotNullExpressionValue(imageDescription, "resources.getString(id)");
                        ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
                        ContentScale fit = ContentScale.Companion.getFit();
                        ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        long primary = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer3, 0));
                        BlendMode.Companion blendModeCompanion = BlendMode.Companion;
                        // The icon is fitted inside its box and recolored by passing the theme's
                        // primary color with SrcIn to ComposeJava.tint. Default bits 40 (8 + 32)
                        // leave only alignment and alpha at their defaults, since a color filter
                        // is given here.
                        ImageKt.Image(imagePainter, imageDescription, taggedImage, null, fit, 0.0f, ComposeJava.tint(primary, ComposeJava.blendModeSrcIn()), composer3, 24584, 40);
                        // A fixed-width spacer from a dimension resource separates the icon from
                        // the title.
                        SpacerKt.Spacer(ComposeJava.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, composer3, 0)), composer3, 0);
                        String title = data.titleText;
                        MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer3, 0).getH6();
                        long titleColor = ColorResources_androidKt.colorResource(2131099731, composer3, 0);
                        Modifier titleModifier = (Modifier) Modifier.Companion;
                        Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                        Intrinsics.checkNotNullParameter("familyrulesinfo_dialogtitle", "tag");
                        // Default bits 32760 set bits 3 to 14. Text, modifier, color and the style
                        // (parameter 15) are passed, and every other text option stays at its
                        // default.
                        ComposeJava.text(title, SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("familyrulesinfo_dialogtitle")), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer3, 48, 0, 32760);
                        // These calls close the row's groups and node, so the description below
                        // lands in DialogButton's column, under the row.
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        // The description uses the body1 style and a resource color, and has the
                        // same default bits as the title.
                        String description = this.pageData.bodyText;
                        MaterialTheme materialTheme3 = MaterialTheme.INSTANCE;
                        TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer3, 0).getBody1();
                        long descriptionColor = ColorResources_androidKt.colorResource(2131099797, composer3, 0);
                        Modifier descriptionModifier = (Modifier) Modifier.Companion;
                        Intrinsics.checkNotNullParameter(descriptionModifier, "<this>");
                        Intrinsics.checkNotNullParameter("familyrulesinfo_dialogdescription", "tag");
                        ComposeJava.text(description, SemanticsModifierKt.semantics(descriptionModifier, false, (Function1) new ClickActionLambda("familyrulesinfo_dialogdescription")), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, composer3, 48, 0, 32760);
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * The lambda has two parameters (composer and change bits), hence super(2).
                 */
                PageContentLambda(InfoDialogPageData pageData2) {
                    super(2);
                    pageData = pageData2;
                }
            }
            // weight(1, fill = true) makes the body take all height left over after the header,
            // indicator and navigation row. Together with DialogButton's scroll, long text scrolls
            // instead of pushing the buttons off screen. Flags 48 mark the content lambda as
            // static.
            DialogButton(ComposeJava.padding(columnScope.weight((Modifier) Modifier.Companion, 1.0f, true), PrimitiveResources_androidKt.dimensionResource(2131165300, composer2, 0), DpKt.getDp(0.0f)), (Function2) ComposableLambdaKt.composableLambda(composer2, -1390268716, true, new PageContentLambda(pageData)), composer2, 48, 0);
            Modifier indicatorPadding = ComposeJava.padding((Modifier) Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), 0.0f, 0.0f);
            Alignment.Companion companion7 = Alignment.Companion;
            // The page indicator is centered horizontally in the column, with top padding from a
            // dimension resource.
            Modifier indicatorModifier = columnScope.align(indicatorPadding, Alignment.Companion.getCenterHorizontally());
            int currentPage = pageData.pageIndex;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The inactive color is the primary color run through ComposeJava.colorCopy with 0.5f;
            // the active color is the plain primary color.
            long inactiveColor = ComposeJava.colorCopy(ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer2, 0)), 0.5f);
            MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
            // i & 14 forwards the totalPages slot unchanged. Default bits 72 (8 + 64) mean the two
            // 0.0f arguments (parameters 3 and 6) are treated as defaulted rather than as real
            // zero values.
            FamilyRulesInfoContent.InfoContent(totalPages, currentPage, indicatorModifier, 0.0f, inactiveColor, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer2, 0)), 0.0f, composer2, i & 14, 72);
            // The navigation row fills the width. It is padded twice: horizontally by one
            // dimension resource, then top and bottom by further dimension values.
            Modifier navigationModifier = ComposeJava.padding(ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131165300, composer2, 0), DpKt.getDp(0.0f)), 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165300, composer2, 0));
            Alignment.Companion companion8 = Alignment.Companion;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal navigationArrangement;
            // On the first page only the next button is shown, so End pushes it to the right. On
            // later pages SpaceBetween puts back at the start and next at the end. A negative
            // pageIndex also takes the SpaceBetween branch.
            if (pageData.pageIndex == 0) {
                Arrangement arrangement2 = Arrangement.INSTANCE;
                navigationArrangement = Arrangement.INSTANCE.getEnd();
            } else {
                Arrangement arrangement2 = Arrangement.INSTANCE;
                navigationArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.getSpaceBetween();
            }
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy navigationPolicy = RowKt.rowMeasurePolicy(navigationArrangement, centerVertically, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density density3 = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = (LayoutDirection) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = (ViewConfiguration) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion11 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(navigationModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor3);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion nodeCompanion12 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, navigationPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion13 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, density3, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion14 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, layoutDirection3, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion15 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, viewConfiguration3, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(materializer3, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-678309503);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // This group wraps the conditional back button. The same group is opened and closed
            // whether or not the button is emitted, so the slots after it stay aligned.
            composer2.startReplaceableGroup(1504258954);
            boolean enabled;
            // The back button exists only after the first page. For example, with pageIndex 0 only
            // the next button is rendered.
            if (pageData.pageIndex > 0) {
                ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                MaterialTheme materialTheme3 = MaterialTheme.INSTANCE;
                ButtonColors backColors = ComposeJava.textButtonColors(0L, ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer2, 0)), 0L, composer2, 0, 5);
                FamilyRulesDialogComposables familyRulesDialogComposables2 = FamilyRulesDialogComposables.INSTANCE;
                Function3<RowScope, Composer, Integer, Unit> backContent = FamilyRulesDialogComposables.getBackButtonLambda();
                enabled = true;
                // (i >> 9) & 14 brings the onBackClicked slot (bits 10 to 12) down to the first
                // parameter. Default bits 382 cover parameters 1 to 6 and 8, so only onClick,
                // colors and content are supplied.
                ButtonKt.TextButton(onBackClicked, null, false, null, null, null, null, backColors, null, backContent, composer2, ((i >> 9) & 14) | 805306368, 382);
            } else {
                enabled = true;
            }
            composer2.endReplaceableGroup();
            // Because enabled is true in both branches, hasNextPage reduces to pageIndex <
            // totalPages - 1. With totalPages 3, pageIndex 1 gives true, but pageIndex 2 gives 2
            // >= 2, so false (the last page). With totalPages 0, -1 makes every page count as
            // last.
            boolean hasNextPage = pageData.pageIndex >= totalPages - 1 ? false : enabled;
            // The next button is at least 40dp tall, with no maximum height.
            Modifier nextModifier = ComposeJava.heightIn((Modifier) Modifier.Companion, DpKt.getDp(40.0f), Float.NaN);
            ButtonDefaults buttonDefaults2 = ButtonDefaults.INSTANCE;
            MaterialTheme materialTheme4 = MaterialTheme.INSTANCE;

            // Label of the next button; on the last page it closes the dialog and shows no arrow.
            final class NextButtonContentLambda extends Lambda implements Function3 {
                /**
                 * Copied in at creation and used for two things: choosing the label and deciding
                 * whether the arrow is drawn.
                 */
                private boolean hasNextPage;

                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    RowScope buttonScope = (RowScope) obj;
                    Composer composer3 = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // The force bit plus the two slot bits checked by mask 81 must equal 16 for
                    // the label content to be skipped.
                    if ((intValue & 81) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        String label;
                        // One of two string resources is chosen depending on whether another page
                        // follows. Each choice sits in its own replaceable group, so switching
                        // between them replaces the group instead of mixing slots.
                        if (hasNextPage) {
                            composer3.startReplaceableGroup(-1612266069);
                            String string = Resources_androidKt.resources(composer3, 0).getString(2131951829);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                            // Locale.ROOT makes the uppercase form the same on every device,
                            // whatever its language.
                            label = string.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            composer3.endReplaceableGroup();
                        } else {
                            composer3.startReplaceableGroup(-1612265956);
                            String string = Resources_androidKt.resources(composer3, 0).getString(2131951823);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                            label = string.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            composer3.endReplaceableGroup();
                        }
                        Modifier labelModifier = (Modifier) Modifier.Companion;
                        Intrinsics.checkNotNullParameter(labelModifier, "<this>");
                        Intrinsics.checkNotNullParameter("familyrulesinfo_dialognextbutton", "tag");
                        // Default bits 65532 set bits 2 to 15, so only the label and the tagged
                        // modifier are passed. Color and style come from the button's content
                        // defaults.
                        ComposeJava.text(label, SemanticsModifierKt.semantics(labelModifier, false, (Function1) new ClickActionLambda("familyrulesinfo_dialognextbutton")), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3, 48, 0, 65532);
                        // The trailing arrow (spacer plus 24dp icon tinted with a resource color)
                        // is drawn only when another page follows. On the last page the label
                        // stands alone.
                        if (hasNextPage) {
                            SpacerKt.Spacer(ComposeJava.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, composer3, 0)), composer3, 0);
                            Painter arrowPainter = PainterResources_androidKt.painterResource(2131230949, composer3, 0);
                            String string = Resources_androidKt.resources(composer3, 0).getString(2131952774);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
                            ComposeJava.icon(arrowPainter, string, ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(24.0f)), ColorResources_androidKt.colorResource(2131099962, composer3, 0), composer3, 392, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }

                NextButtonContentLambda(boolean hasNextPage2) {
                    super(3);
                    hasNextPage = hasNextPage2;
                }
            }
            // (i >> 12) & 14 moves the onNextClicked slot (bits 13 to 15) to the first parameter.
            // Default bits 380 cover enabled through border plus contentPadding, so onClick,
            // modifier, colors and content are supplied. The colors pass the primary color and a
            // resource color to ComposeJava.buttonColors.
            ButtonKt.Button(onNextClicked, nextModifier, false, null, null, null, null, ComposeJava.buttonColors(ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors(composer2, 0)), ColorResources_androidKt.colorResource(2131099962, composer2, 0), 0L, 0L, composer2, 0, 12), null, (Function3) ComposableLambdaKt.composableLambda(composer2, 668565980, true, new NextButtonContentLambda(hasNextPage)), composer2, ((i >> 12) & 14) | 805306416, 380);
            // These calls close the navigation row (two groups, its node, two groups), then the
            // outer column in the same pattern. This mirrors the start calls in reverse.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        // endRestartGroup can return null; a restart lambda is registered only when a scope is
        // returned.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes the dialog with the same arguments when its scope is invalidated.
            final class InfoDialogRestartLambda extends Lambda implements Function2 {
                /**
                 * The lambda holds every argument of the original call, so a later recomposition
                 * can rebuild the same page without the caller.
                 */
                private int totalPages;
                private InfoDialogPageData pageData;
                private String text;
                private Function0<Unit> onBackClicked;
                private Function0<Unit> onNextClicked;
                private Function0<Unit> onCloseClicked;
                private int changed;
                private int defaultFlags;

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    // OR-ing 1 sets the force bit. That makes the skip test fail, so the dialog
                    // really recomposes when its scope is invalidated.
                    Pdf417Reader.InfoDialog(totalPages, pageData, text, onBackClicked, onNextClicked, onCloseClicked, composer3, changed | 1, defaultFlags);
                    return Unit.INSTANCE;
                }

                InfoDialogRestartLambda(int totalPages2, InfoDialogPageData pageData2, String text3, Function0<Unit> onBackClicked2, Function0<Unit> onNextClicked2, Function0<Unit> onCloseClicked2, int changed2, int defaultFlags2) {
                    super(2);
                    totalPages = totalPages2;
                    pageData = pageData2;
                    text = text3;
                    onBackClicked = onBackClicked2;
                    onNextClicked = onNextClicked2;
                    onCloseClicked = onCloseClicked2;
                    changed = changed2;
                    defaultFlags = defaultFlags2;
                }
            }
            // The original changed bits are stored, not the computed i, so the next pass compares
            // parameters again. The resolved text is passed along.
            endRestartGroup.updateScope((Function2) new InfoDialogRestartLambda(totalPages, pageData, text2, onBackClicked, onNextClicked, onCloseClicked, changed, defaultFlags));
        }
    }

    /**
     * Wraps caller content in a vertically scrolling, start-aligned column. InfoDialog uses it for
     * the page body, and it follows the same change-bit and restart pattern. changed has a slot
     * for modifier (bits 1 to 3) and function2 (bits 4 to 6); defaultFlags bit 0 defaults modifier
     * and bit 1 defaults function2.
     */
    static final void DialogButton(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> function2, Composer composer, int changed, int defaultFlags) {
        Composer composer2 = composer.startRestartGroup(1602107025);
        int modifierDefault = defaultFlags & 1;
        int i;
        if (modifierDefault != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((defaultFlags & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composer2.changed(function2) ? 32 : 16;
        }
        // Mask 91 checks the force bit and both slots. 18 means both slots report unchanged (or
        // defaulted) and recomposition is not forced.
        if ((i & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // A defaulted modifier is replaced by the empty Modifier only on the render path. The
            // restart lambda still gets the caller's original value and flags.
            if (modifierDefault != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            // The scroll state starts at offset 0 and is remembered across recompositions. The
            // caller's modifier is chained after the scroll, so padding from InfoDialog applies
            // inside the scrolling area and the weight still reaches the parent column.
            Modifier scrollModifier = ScrollKt.verticalScroll((Modifier) Modifier.Companion, ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false).then(modifier);
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            composer2.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density density = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(scrollModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeCompanion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(materializer, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // (i >> 3) & 14 moves the function2 slot down to bits 1 to 3 and passes it as the
            // content's change bits. The content emits its nodes into this column.
            function2.invoke(composer2, (i >> 3) & 14);
            // These calls close the column's groups and node in reverse order of opening, before
            // the restart group is ended.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds the modifier, content and both flag words, so invalidation can call
            // DialogButton again without its caller.
            final class DialogButtonRestartLambda extends Lambda implements Function2 {
                private Modifier modifier;
                private Function2<Composer, Integer, Unit> content;
                private int changed;
                private int defaultFlags;

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    // The force bit (| 1) makes the re-run skip test fail, so the content is
                    // composed again.
                    Pdf417Reader.DialogButton(modifier, content, composer3, changed | 1, defaultFlags);
                    return Unit.INSTANCE;
                }

                DialogButtonRestartLambda(Modifier modifier2, Function2<? super Composer, ? super Integer, Unit> content2, int changed2, int defaultFlags2) {
                    super(2);
                    modifier = modifier2;
                    content = (Function2<Composer, Integer, Unit>) content2;
                    changed = changed2;
                    defaultFlags = defaultFlags2;
                }
            }
            // The stored modifier is the one passed in, not the replacement chosen for a defaulted
            // value; defaultFlags makes the re-run pick the same default again.
            endRestartGroup.updateScope((Function2) new DialogButtonRestartLambda(modifier, function2, changed, defaultFlags));
        }
    }
}
