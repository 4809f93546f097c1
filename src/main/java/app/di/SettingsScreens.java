/*
 * Draws a family of Jetpack Compose screens by calling the Composer API directly. Each screen is a
 * full-size column holding a top panel, a title and text block, an action button, a flexible
 * spacer and a bottom box of icons. OkayScreen and HeaderScreen only resolve strings and hand
 * fixed resource ids plus their click callback to LabeledButton. TitledScreen builds the same
 * layout itself over a gradient background. Every method opens a restart group, folds
 * per-parameter change bits into a flags word, then either emits nodes or skips, and finally
 * registers a lambda that calls it again with its original arguments.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import com.google.firebase.crashlytics.internal.Logger;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.MaterialTheme;
import android.os.Bundle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;

import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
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
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.material.ButtonColors;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;

/**
 * Holds no fields; every screen method is static, so an instance is only needed for the
 * SettingsListener2 callback.
 */
public final class SettingsScreens implements SettingsListener2 {

    /**
     * Neither the key nor the bundle is read; the only effect is the Logger.getLogger() call,
     * whose return value is discarded.
     */
    @Override
    public final void onSettingsChanged(String s, Bundle bundle) {
        Logger.getLogger();
    }

    /**
     * Shows the shared LabeledButton layout with the cast drawable, the app_name title and the
     * not_found string formatted with the retry string as its argument, and function0 as the
     * button callback. Bit 0 of i forces the body to run. Bits 1-3 hold function0's change state,
     * where 0 means the caller does not know it.
     */
    public static final void OkayScreen(final Function0<Unit> function0, Composer composerLocal, final int i) {
        int i2;
        // The restart group opened here is closed by endRestartGroup below on both the drawing
        // path and the skip path, which keeps the composer's group stack balanced.
        Composer content0 = composerLocal.startRestartGroup(-1458291505);
        // When the caller left function0's slot at 0, the composer is asked, and 4 (changed) or 2
        // (same) is stored in bits 1-3 for the skip test. For example, i = 0 with an unchanged
        // callback gives i2 = 2.
        if ((i & 14) == 0) {
            i2 = (content0.changed(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = i2;
        // The mask 11 is 1 + 2 + 8, so the result equals 2 only when bit 0 is clear and the slot
        // reads "same". Tracing it: i3 = 2 gives 2 & 11 = 2, which may skip; i3 = 4 gives 0 and
        // redraws; any value with bit 0 set gives an odd result and redraws.
        if ((i3 & 11) != 2 || !content0.getSkipping()) {
            // The retry string is fetched first because it is the format argument of the not_found
            // string passed below.
            String string0 = Resources_androidKt.resources(content0, 0).getString(R.string.retry);
            // Throws if getString returned null, so a null never reaches the format call.
            Intrinsics.checkNotNullExpressionValue(string0, "resources.getString(id)");
            // (i3 << 9) & 7168 moves function0's bits 1-3 to bits 10-12, LabeledButton's
            // fourth-parameter slot. For example, 4 << 9 = 2048, which LabeledButton reads as
            // changed. The other three arguments get flag 0, so LabeledButton compares them
            // itself.
            LabeledButton(R.drawable.cast, R.string.app_name, Resources_androidKt.resources(content0, 0).getString(R.string.not_found, string0), function0, content0, (i3 << 9) & 7168);
        } else {
            // Keeps whatever the previous composition emitted for this group.
            content0.skipToGroupEnd();
        }
        // A null scope means no recomposition scope needs this group, so no restart lambda is
        // registered.
        ScopeUpdateScope composerScoped0 = content0.endRestartGroup();
        if (composerScoped0 != null) {
            // Re-runs this screen with the same arguments when recomposition is requested.
            final class LambdaForegroundRetryAction extends Lambda implements Function2 {
                /**
                 * Holds the original callback and the caller's i rather than the computed i3, so a
                 * rerun asks the composer about function0 afresh.
                 */
                private Function0<Unit> onClick;
                private int changedFlags;

                LambdaForegroundRetryAction(Function0<Unit> onClick, int changedFlags) {
                    super(2);
                    this.onClick = onClick;
                    this.changedFlags = changedFlags;
                }

                @Override
                public final Object invoke(Object composer, Object ignored) {
                    // OR-ing in 1 sets bit 0, which makes (i3 & 11) != 2 true, so a restart
                    // redraws instead of skipping.
                    SettingsScreens.OkayScreen(onClick, (Composer) composer, changedFlags | 1);
                    return Unit.INSTANCE;
                }
            }
            composerScoped0.updateScope( new LambdaForegroundRetryAction(function0, i) );
        }
    }

    /**
     * Lays out the same column as LabeledButton, but with a two-colour linear gradient background
     * built from button_content and button_action. It shows s0 under the save title in the
     * background colour and wires function0 to the button. In i, s0 uses bits 1-3 and function0
     * uses bits 4-6.
     */
    public static final void TitledScreen(final String s0, final Function0<Unit> function0, Composer composerLocal, final int i) {
        int i2;
        Composer content0 = composerLocal.startRestartGroup(-2079403333);
        if ((i & 14) == 0) {
            i2 = (content0.changed(s0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Testing i rather than i2 gives the same answer here, because the step above only set
        // bits 1-3.
        if ((i & 112) == 0) {
            i2 |= content0.changed(function0) ? 32 : 16;
        }
        // The mask 91 keeps bit 0 and the same/changed marks of both slots, and the body is
        // skipped only when the result is 18, meaning both slots report "same" (2 + 16) and no
        // forced run. For example, if s0 changed, i2 = 4 | 16 = 20 and 20 & 91 = 16, so the screen
        // redraws.
        if ((i2 & 91) != 18 || !content0.getSkipping()) {
            // color0 is reused as the text colour of the title block and of the bottom title row.
            long color0 = ColorResources_androidKt.colorResource(R.color.background, content0, 0);
            Alignment.Horizontal alignment0 = Alignment.Companion.getCenterHorizontally();
            Modifier gradient = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            GradientBrush.Companion brushes = GradientBrush.Companion;
            // Two-stop colour list for the background gradient. The array is a literal, so the
            // null check on it cannot fail.
            Color[] colors = {Color.of(ColorResources_androidKt.colorResource(R.color.button_content, content0, 0)), Color.of(ColorResources_androidKt.colorResource(R.color.button_action, content0, 0))};
            Intrinsics.checkNotNullParameter(colors, "elements");
            List list = Arrays.asList(colors);

            // The modifier chain is full size, then the gradient background, then the inset
            // padding returned by DialogScope.defaultInsets for this composer.
            Modifier modifierResult =
                    DialogScope.insetsPadding(Backgrounds.brush(gradient, GradientBrush.Companion.linear(brushes, list, 0.0f, 0.0f, 0, 14)), DialogScope.defaultInsets(content0));
            // Opens the column's first replaceable group. Every start from here on is matched in
            // reverse order, and this one is closed by the method's last endReplaceableGroup.
            content0.startReplaceableGroup(-483455358);
            MeasurePolicy painterRemember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment0, content0, 0);
            content0.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written into the node below, so the column lays out with the current
            // values.
            Density typography = (Density) content0.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) content0.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration defColorScheme = (ViewConfiguration) content0.consume(CompositionLocalsKt.getLocalViewConfiguration());

            // The node factory is used only when the composer is inserting; the materializer
            // applies modifierResult to the node after the setters run.
            Function0<ComposeUiNode> function2LamdaLocMenuClosed = ComposeUiNode.Companion.getConstructor();

            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3 = LayoutKt.materializerOf(modifierResult);
            Applier applier = content0.getApplier();
            // Any non-null Applier passes this instanceof test, so the exception fires only when
            // getApplier() returns null.
            if (!(applier instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }

            // On the first composition a new node is created; on later passes useNode reuses the
            // existing one. disableReusing and enableReusing bracket the property writes.
            content0.startReusableNode();
            if (content0.getInserting()) {
                content0.createNode(function2LamdaLocMenuClosed);
            } else {
                content0.useNode();
            }
            content0.disableReusing();
            // Each updaterSet writes one property into the node. All four writes sit between
            // startReusableNode and the column's endNode.
            ComposeJava.updaterSet(content0, painterRemember, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(content0, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(content0, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(content0, defColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            content0.enableReusing();
            // The modifier materializer runs with flag 0 before the column's child groups open.
            ComposeJava.materialize(function3, content0, 0);
            content0.startReplaceableGroup(2058660585);
            content0.startReplaceableGroup(-1163856341);

            // FaceScope.rowScope is cast to ColumnScope so weight() can be called for the spacer.
            // The cast throws at runtime if that object is not a ColumnScope.
            ColumnScope columnScope = (ColumnScope) FaceScope.rowScope;
            // Draws the top panel with flag 0, so InfoPanel may skip when the composer allows it.
            InfoPanel(content0, 0);

            // Padding is built from zero and the inner_gap dimension.
            Modifier modifierPadding = ComposeJava.padding(Modifier.Companion, DpKt.getDp(0.0f), PrimitiveResources_androidKt.dimensionResource(R.dimen.inner_gap, content0, 0));
            // (i2 << 3) & 112 moves s0's bits 1-3 into TitledText's second slot; for example,
            // "same" (2) becomes 16. A defaults mask of 0 means color0 and modifierPadding are
            // used as passed.
            TitledText(R.string.save, s0, color0, modifierPadding, content0, (i2 << 3) & 112, 0);

            // Because bit 0 of the defaults mask is 1, the null modifier is replaced by
            // Modifier.Companion. i2 & 112 already holds function0's state in ActionButton's
            // second slot.
            ActionButton(null, function0, content0, i2 & 112, 1);

            // Weight 1 with fill true makes the spacer take the column's remaining height, which
            // pushes the following box to the bottom.
            SpacerKt.Spacer(columnScope.weight(Modifier.Companion, 1.0f, true), content0, 0);

            // The bottom box fills the width and aligns its children top-start. It is built with
            // the same node sequence as the column, using box groups.
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            Modifier boxModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            content0.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, content0, 0);
            content0.startReplaceableGroup(-1323940314);
            Density boxTypography = (Density) content0.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxShapes = (LayoutDirection) content0.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxColorScheme = (ViewConfiguration) content0.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> boxNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            // As above, this check throws only when the applier is null.
            if (!(content0.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            content0.startReusableNode();
            if (content0.getInserting()) {
                content0.createNode(boxNodeFactory);
            } else {
                content0.useNode();
            }
            content0.disableReusing();
            ComposeJava.updaterSet(content0, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(content0, boxTypography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(content0, boxShapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(content0, boxColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            content0.enableReusing();
            ComposeJava.materialize(boxContent, content0, 0);
            content0.startReplaceableGroup(2058660585);
            content0.startReplaceableGroup(-2137368960);

            // The scaler supplies the modifier for the title row further down.
            Scaler scaler = (Scaler) ImageScaler.instance;
            // Loads the painter from a literal drawable id and labels it with the light string.
            Painter faceIcon0 = PainterResources_androidKt.painterResource(2131230889, content0, 0);
            String lightIcon = Resources_androidKt.resources(content0, 0).getString(R.string.light);
            Intrinsics.checkNotNullExpressionValue(lightIcon, "resources.getString(id)");
            ContentTint contentDefaultTint = ContentTint.Companion.defaultTint();
            // The image modifier is full width after a padding that takes image_icon as its second
            // value. A semantics block tagged block_background_image is added with
            // mergeDescendants false; the tag is a literal, so the null checks cannot fail.
            Modifier imageModifier = SizeKt.fillMaxWidth(ComposeJava.padding(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.image_icon, content0, 0), 0.0f, 0.0f), 1.0F);
            Intrinsics.checkNotNullParameter(imageModifier, "<this>");
            Intrinsics.checkNotNullParameter("block_background_image", "tag");
            IconLabel.labeledIcon(faceIcon0, lightIcon, SemanticsModifierKt.semantics(imageModifier, false, new ClickActionLambda("block_background_image")), null, contentDefaultTint, 0.0f, null, content0, 24584, 104);

            Painter faceIcon1 = PainterResources_androidKt.painterResource(R.drawable.title, content0, 0);
            String contentStringTitle = Resources_androidKt.resources(content0, 0).getString(R.string.light);
            Intrinsics.checkNotNullExpressionValue(contentStringTitle, "resources.getString(id)");
            // The title row's modifier is the scaler's scale at CenterStart, followed by
            // default_padding.
            Modifier titleModifier = ComposeJava.padding(scaler.scale(Modifier.Companion, Alignment.Companion.getCenterStart()), PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, content0, 0));
            // Unlike LabeledButton, which draws a second labeledIcon at this point, this screen
            // uses CardContent.titleRow and colours it with color0.
            CardContent.titleRow(faceIcon1, contentStringTitle, titleModifier, color0, content0, 8, 0);

            // Closes, in reverse order, the box's two content groups, its node and its two setup
            // groups, then the column's two content groups, its node and its two setup groups.
            // Removing or reordering any of these calls unbalances the composer.
            content0.endReplaceableGroup();
            content0.endReplaceableGroup();
            content0.endNode();
            content0.endReplaceableGroup();
            content0.endReplaceableGroup();
            content0.endReplaceableGroup();
            content0.endReplaceableGroup();
            content0.endNode();
            content0.endReplaceableGroup();
            content0.endReplaceableGroup();
        } else {
            content0.skipToGroupEnd();
        }
        ScopeUpdateScope composerScoped0 = content0.endRestartGroup();
        if (composerScoped0 != null) {
            // Stores s0, function0 and the caller's i; the rerun ORs in bit 0, so it always draws.
            final class LambdaTitledScreenAction extends Lambda implements Function2 {
                private String text;
                private Function0<Unit> onClick;
                private int changedFlags;

                LambdaTitledScreenAction(String text, Function0<Unit> onClick, int changedFlags) {
                    super(2);
                    this.text = text;
                    this.onClick = onClick;
                    this.changedFlags = changedFlags;
                }

                @Override
                public final Object invoke(Object composer, Object ignored) {
                    SettingsScreens.TitledScreen(text, onClick, (Composer) composer, changedFlags | 1);
                    return Unit.INSTANCE;
                }
            }
            composerScoped0.updateScope(new LambdaTitledScreenAction(s0, function0, i));
        }
    }

    /**
     * Has the same shape as OkayScreen, but uses the search drawable, the previous title, and the
     * next string as unformatted body text.
     */
    public static final void HeaderScreen(final Function0<Unit> function0, Composer composerLocal, final int i) {
        int C2S1;
        Composer composerLocal1 = composerLocal.startRestartGroup(1304158300);
        if ((i & 14) == 0) {
            C2S1 = (composerLocal1.changed(function0) ? 4 : 2) | i;
        } else {
            C2S1 = i;
        }
        // Uses the same test as OkayScreen: the body is skipped only when function0 was reported
        // "same" and no run is forced.
        if ((C2S1 & 11) != 2 || !composerLocal1.getSkipping()) {

            String retryStr = Resources_androidKt.resources(composerLocal1, 0).getString(R.string.next);
            Intrinsics.checkNotNullExpressionValue(retryStr, "resources.getString(id)");
            // Uses the same shift as OkayScreen, so function0's bits 1-3 land in LabeledButton's
            // bits 10-12.
            LabeledButton(R.drawable.search, R.string.previous, retryStr, function0, composerLocal1, (C2S1 << 9) & 7168);
        } else {
            composerLocal1.skipToGroupEnd();
        }
        ScopeUpdateScope scopeLocal = composerLocal1.endRestartGroup();
        if (scopeLocal != null) {
            // Captures function0 and the caller's i so a restart rebuilds this screen with bit 0
            // set.
            final class LambdaHeaderScreenAction extends Lambda implements Function2 {
                private Function0<Unit> onClick;
                private int changedFlags;

                LambdaHeaderScreenAction(Function0<Unit> onClick, int changedFlags) {
                    super(2);
                    this.onClick = onClick;
                    this.changedFlags = changedFlags;
                }

                @Override
                public final Object invoke(Object composer, Object ignored) {
                    SettingsScreens.HeaderScreen(onClick, (Composer) composer, changedFlags | 1);
                    return Unit.INSTANCE;
                }
            }
            scopeLocal.updateScope(new LambdaHeaderScreenAction(function0, i));
        }
    }

    /**
     * Shared layout for OkayScreen and HeaderScreen. i is the drawable for the bottom icon, i2 the
     * title string resource, s0 the body text and function0 the button callback. Their change bits
     * sit in slots 1-3, 4-6, 7-9 and 10-12 of i3.
     */
    static final void LabeledButton(final int i, final int i2, final String s0, final Function0<Unit> function0, Composer composerLocal, final int i3) {
        int C3S1;
        Composer composerLocal2 = composerLocal.startRestartGroup(-1877378747);
        // Each slot the caller left at 0 is filled from changed(), while slots already set by the
        // caller are kept. The int overload compares the resource id itself.
        if ((i3 & 14) == 0) {
            C3S1 = (composerLocal2.changed(i) ? 4 : 2) | i3;
        } else {
            C3S1 = i3;
        }
        if ((i3 & 112) == 0) {
            C3S1 |= composerLocal2.changed(i2) ? 32 : 16;
        }
        if ((i3 & 896) == 0) {
            C3S1 |= composerLocal2.changed(s0) ? 256 : 128;
        }
        if ((i3 & 7168) == 0) {
            C3S1 |= composerLocal2.changed(function0) ? 2048 : 1024;
        }
        // 5851 repeats the same-mark, changed-mark and bit-0 pattern over four slots (1 + 2 + 8 +
        // 16 + 64 + 128 + 512 + 1024 + 4096). 1170 is 2 + 16 + 128 + 1024, meaning every slot is
        // "same". Any changed slot, or bit 0, makes the body run.
        if ((C3S1 & 5851) != 1170 || !composerLocal2.getSkipping()) {

            Alignment.Horizontal alignmentAux = Alignment.Companion.getCenterHorizontally();
            // Uses a solid background colour with a rectangle shape instead of TitledScreen's
            // gradient, then the same insets.
            Modifier modifierThen = DialogScope.insetsPadding(ComposeJava.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(R.color.background, composerLocal2, 0), RectangleShapeKt.getRectangleShape()), DialogScope.defaultInsets(composerLocal2));
            composerLocal2.startReplaceableGroup(-483455358);
            MeasurePolicy painterRemember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentAux, composerLocal2, 0);
            composerLocal2.startReplaceableGroup(-1323940314);
            Density typography = (Density) composerLocal2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) composerLocal2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration defColorScheme = (ViewConfiguration) composerLocal2.consume(CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> function2LamdaLocMenuClosed = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3 = LayoutKt.materializerOf(modifierThen);
            Applier applier = composerLocal2.getApplier();
            if (!(applier instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }

            composerLocal2.startReusableNode();
            if (composerLocal2.getInserting()) {
                composerLocal2.createNode(function2LamdaLocMenuClosed);
            } else {
                composerLocal2.useNode();
            }
            composerLocal2.disableReusing();
            ComposeJava.updaterSet(composerLocal2, painterRemember, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerLocal2, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerLocal2, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerLocal2, defColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            composerLocal2.enableReusing();
            ComposeJava.materialize(function3, composerLocal2, 0);
            composerLocal2.startReplaceableGroup(2058660585);
            composerLocal2.startReplaceableGroup(-1163856341);

            // The same ColumnScope cast as in TitledScreen, needed for the weighted spacer.
            ColumnScope columnScope = (ColumnScope) FaceScope.rowScope;
            InfoPanel(composerLocal2, 0);
            Modifier textModifier = ComposeJava.padding(Modifier.Companion, DpKt.getDp(0.0f), PrimitiveResources_androidKt.dimensionResource(R.dimen.inner_gap, composerLocal2, 0));
            // Shifting right by 3 moves every slot down one place: i2's bits become TitledText's
            // title slot and s0's bits become its text slot. For example, C3S1 = 2 + 16 + 256 +
            // 1024 = 1298 gives i5 = 162. Then i5 & 14 = 2 (title same) and i5 & 112 = 32 (text
            // changed).
            int i5 = C3S1 >> 3;
            // A defaults mask of 4 makes TitledText ignore the 0L colour and use the unspecified
            // colour instead.
            TitledText(i2, s0, 0L, textModifier, composerLocal2, i5 & 14 | i5 & 112, 4);
            // Shifting right by 6 moves function0's bits 10-12 to bits 4-6; for example, 2048
            // (changed) becomes 32.
            ActionButton(null, function0, composerLocal2, C3S1 >> 6 & 112, 1);
            SpacerKt.Spacer(columnScope.weight(Modifier.Companion, 1.0f, true), composerLocal2, 0);

            Alignment boxAlignment = Alignment.Companion.getTopStart();
            Modifier boxModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composerLocal2.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composerLocal2, 0);
            composerLocal2.startReplaceableGroup(-1323940314);
            Density boxTypography = (Density) composerLocal2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxShapes = (LayoutDirection) composerLocal2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxColorScheme = (ViewConfiguration) composerLocal2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> boxNodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            if (!(composerLocal2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerLocal2.startReusableNode();
            if (composerLocal2.getInserting()) {
                composerLocal2.createNode(boxNodeFactory);
            } else {
                composerLocal2.useNode();
            }
            composerLocal2.disableReusing();
            ComposeJava.updaterSet(composerLocal2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerLocal2, boxTypography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerLocal2, boxShapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerLocal2, boxColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            composerLocal2.enableReusing();
            ComposeJava.materialize(boxContent, composerLocal2, 0);
            composerLocal2.startReplaceableGroup(2058660585);
            composerLocal2.startReplaceableGroup(-2137368960);

            Scaler scaler = (Scaler) ImageScaler.instance;
            // The bottom icon comes from the caller's drawable id i, so OkayScreen and
            // HeaderScreen differ only in this icon and in their strings.
            Painter faceIcon0 = PainterResources_androidKt.painterResource(i, composerLocal2, 0);
            String lightIcon = Resources_androidKt.resources(composerLocal2, 0).getString(R.string.light);
            Intrinsics.checkNotNullExpressionValue(lightIcon, "resources.getString(id)");
            ContentTint contentDefaultTint = ContentTint.Companion.defaultTint();
            Modifier modifierResult = SizeKt.fillMaxWidth(ComposeJava.padding(Modifier.Companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.image_icon, composerLocal2, 0), 0.0f, 0.0f), 1.0F);
            Intrinsics.checkNotNullParameter(modifierResult, "<this>");
            Intrinsics.checkNotNullParameter("block_background_image", "tag");

            // Tags the full-width image with block_background_image, the same tag TitledScreen
            // uses.
            ClickActionLambda clickActionLambda = new ClickActionLambda("block_background_image");
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierResult, false, clickActionLambda);
            IconLabel.labeledIcon(faceIcon0, lightIcon, modifierSemantics, null, contentDefaultTint, 0.0f, null, composerLocal2, 24584, 104);

            Painter faceIcon1 = PainterResources_androidKt.painterResource(R.drawable.title, composerLocal2, 0);
            String contentStringTitle = Resources_androidKt.resources(composerLocal2, 0).getString(R.string.light);
            Intrinsics.checkNotNullExpressionValue(contentStringTitle, "resources.getString(id)");
            Modifier modifierPadding = ComposeJava.padding(scaler.scale(Modifier.Companion, Alignment.Companion.getCenterStart()), PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerLocal2, 0));
            // The second row here is another labeledIcon with no colour argument, whereas
            // TitledScreen draws a titleRow tinted with color0.
            IconLabel.labeledIcon(faceIcon1, contentStringTitle, modifierPadding, null, null, 0.0f, null, composerLocal2, 8, 120);

            // Closes the box and then the column in reverse order of opening, as in TitledScreen.
            composerLocal2.endReplaceableGroup();
            composerLocal2.endReplaceableGroup();
            composerLocal2.endNode();
            composerLocal2.endReplaceableGroup();
            composerLocal2.endReplaceableGroup();
            composerLocal2.endReplaceableGroup();
            composerLocal2.endReplaceableGroup();
            composerLocal2.endNode();
            composerLocal2.endReplaceableGroup();
            composerLocal2.endReplaceableGroup();
        } else {
            composerLocal2.skipToGroupEnd();
        }
        ScopeUpdateScope composerScoped0 = composerLocal2.endRestartGroup();
        if (composerScoped0 != null) {
            // Captures all four arguments and the caller's i3, so a rerun rebuilds the same screen
            // with bit 0 forced.
            final class LambdaLabeledButtonAction extends Lambda implements Function2 {
                private int iconRes;
                private int titleRes;
                private String text;
                private Function0<Unit> onClick;
                private int changedFlags;

                LambdaLabeledButtonAction(int iconRes, int titleRes, String text, Function0<Unit> onClick, int changedFlags) {
                    super(2);
                    this.iconRes = iconRes;
                    this.titleRes = titleRes;
                    this.text = text;
                    this.onClick = onClick;
                    this.changedFlags = changedFlags;
                }

                @Override
                public final Object invoke(Object composer, Object ignored) {
                    SettingsScreens.LabeledButton(iconRes, titleRes, text, onClick, (Composer) composer, changedFlags | 1);
                    return Unit.INSTANCE;
                }
            }
            composerScoped0.updateScope(new LambdaLabeledButtonAction(i, i2, s0, function0, i3));
        }
    }

    /**
     * Draws a full-width box with centred content and a rectangular background. Its colour comes
     * from the surfaceColor State on the object returned by resources(). The box holds the key
     * icon labelled with the light string.
     */
    static final void InfoPanel(Composer composerLocal, final int i) {
        Composer composerLocal4 = composerLocal.startRestartGroup(1184526206);
        // With no parameters, i carries only the force bit. Callers in this class pass 0, which
        // lets the composer skip, while the restart lambda passes 1, which forces a redraw.
        if (i != 0 || !composerLocal4.getSkipping()) {
            Alignment alignment0 = Alignment.Companion.getCenter();
            Modifier fillSize = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

            // Reading the State's value during composition ties this group's restart to changes in
            // that state.
            Object colorValue = ((State) Resources_androidKt.resources(composerLocal4, 0).surfaceColor).getValue();
            Modifier modifierColor = ComposeJava.background(fillSize, ComposeJava.colorValue((Color) colorValue), RectangleShapeKt.getRectangleShape());

            composerLocal4.startReplaceableGroup(733328855);
            MeasurePolicy painterRemember = BoxKt.rememberBoxMeasurePolicy(alignment0, false, composerLocal4, 0);
            composerLocal4.startReplaceableGroup(-1323940314);
            Density typography = (Density) composerLocal4.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) composerLocal4.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration defColorScheme = (ViewConfiguration) composerLocal4.consume(CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> function2LamdaLocMenuClosed = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3 = LayoutKt.materializerOf(modifierColor);
            Applier applier = composerLocal4.getApplier();
            if (!(applier instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }

            composerLocal4.startReusableNode();
            if (composerLocal4.getInserting()) {
                composerLocal4.createNode(function2LamdaLocMenuClosed);
            } else {
                composerLocal4.useNode();
            }
            composerLocal4.disableReusing();
            ComposeJava.updaterSet(composerLocal4, painterRemember, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerLocal4, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerLocal4, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerLocal4, defColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            composerLocal4.enableReusing();
            ComposeJava.materialize(function3, composerLocal4, 0);
            composerLocal4.startReplaceableGroup(2058660585);
            composerLocal4.startReplaceableGroup(-2137368960);

            Painter faceIcon0 = PainterResources_androidKt.painterResource(R.drawable.key, composerLocal4, 0);
            String fell = Resources_androidKt.resources(composerLocal4, 0).getString(R.string.light);
            Intrinsics.checkNotNullExpressionValue(fell, "resources.getString(id)");
            // The icon's padding is built from zero and default_padding.
            Modifier modifierResult = ComposeJava.padding(Modifier.Companion, DpKt.getDp(0.0f), PrimitiveResources_androidKt.dimensionResource(R.dimen.default_padding, composerLocal4, 0));

            IconLabel.labeledIcon(faceIcon0, fell, modifierResult, null, null, 0.0f, null, composerLocal4, 8, 120);

            composerLocal4.endReplaceableGroup();
            composerLocal4.endReplaceableGroup();
            composerLocal4.endNode();
            composerLocal4.endReplaceableGroup();
            composerLocal4.endReplaceableGroup();
        } else {
            composerLocal4.skipToGroupEnd();
        }
        ScopeUpdateScope composerScoped1 = composerLocal4.endRestartGroup();
        if (composerScoped1 != null) {
            // The only captured value is the flags word, and the rerun ORs in bit 0.
            final class LambdaInfoPanelAction extends Lambda implements Function2 {
                private int changedFlags;

                LambdaInfoPanelAction(int changedFlags) {
                    super(2);
                    this.changedFlags = changedFlags;
                }

                @Override
                public final Object invoke(Object composer, Object ignored) {
                    SettingsScreens.InfoPanel((Composer) composer, changedFlags | 1);
                    return Unit.INSTANCE;
                }
            }
            composerScoped1.updateScope( new LambdaInfoPanelAction(i) );
        }
    }

    /**
     * Draws a full-width column with a title from string resource i in the h6 style and s1 in the
     * body1 style, both in colour j0. i3 is a defaults mask with bit 0 for i, bit 1 for s1, bit 2
     * for j0 and bit 3 for modifierLocal. Only bits 2 and 3 have replacement values in the body.
     */
    static final void TitledText(final int i, final String s1, long j0, Modifier modifierLocal, Composer composerLocal, final int i2, final int i3) {
        Composer composerLocal4 = composerLocal.startRestartGroup(2080147318);
        int C3S2 = i2;
        // A defaulted parameter's slot is set to 6 so that no changed() call is made for it;
        // otherwise the caller's flag is kept or asked for. For example, i3 = 4 from LabeledButton
        // sets bits 7-9 to 384 without comparing the 0L.
        if ((i3 & 1) != 0) {
            C3S2 |= 6;
        } else if ((i2 & 14) == 0) {
            C3S2 |= composerLocal4.changed(i) ? 4 : 2;
        }
        if ((i3 & 2) != 0) {
            C3S2 |= 48;
        } else if ((i2 & 112) == 0) {
            C3S2 |= composerLocal4.changed(s1) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            C3S2 |= 384;
        } else if ((i2 & 896) == 0) {

            C3S2 |= composerLocal4.changed(j0) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            C3S2 |= 3072;
        } else if ((i2 & 7168) == 0) {
            C3S2 |= composerLocal4.changed(modifierLocal) ? 2048 : 1024;
        }
        // Same four-slot test as LabeledButton: the body is skipped only when every slot reads
        // "same" and bit 0 is clear.
        if ((C3S2 & 5851) != 1170 || !composerLocal4.getSkipping()) {
            // Defaults are applied only on the drawing path. Because the restart lambda passes i3
            // again, a rerun applies them again.
            if ((i3 & 4) != 0) {
                j0 = ComposeJava.colorUnspecified();
            }
            if ((i3 & 8) != 0) {
                modifierLocal = Modifier.Companion;
            }
            Alignment.Horizontal alignment0 = Alignment.Companion.getCenterHorizontally();
            // The caller's modifier is appended after fillMaxWidth, so callers add to the full
            // width rather than replace it.
            Modifier modifierThen = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F).then(modifierLocal);
            composerLocal4.startReplaceableGroup(-483455358);
            MeasurePolicy painterRemember = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment0, composerLocal4, 0);
            composerLocal4.startReplaceableGroup(-1323940314);
            Density typography = (Density) composerLocal4.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) composerLocal4.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration defColorScheme = (ViewConfiguration) composerLocal4.consume(CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> function2LamdaLocMenuClosed = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> function3 = LayoutKt.materializerOf(modifierThen);
            Applier applier = composerLocal4.getApplier();
            if (!(applier instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }

            composerLocal4.startReusableNode();
            if (composerLocal4.getInserting()) {
                composerLocal4.createNode(function2LamdaLocMenuClosed);
            } else {
                composerLocal4.useNode();
            }
            composerLocal4.disableReusing();
            ComposeJava.updaterSet(composerLocal4, painterRemember, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerLocal4, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composerLocal4, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composerLocal4, defColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            composerLocal4.enableReusing();
            ComposeJava.materialize(function3, composerLocal4, 0);
            composerLocal4.startReplaceableGroup(2058660585);
            composerLocal4.startReplaceableGroup(-1163856341);

            // The title is resolved from resource id i on each drawing pass.
            String contentStringDownNext = Resources_androidKt.resources(composerLocal4, 0).getString(i);
            Intrinsics.checkNotNullExpressionValue(contentStringDownNext, "resources.getString(id)");

            TextStyle itemTextStyle = MaterialTheme.INSTANCE.getTypography(composerLocal4, 0).getH6();
            int titleAlign = TextColors.defaultColor();

            // The title padding is inner_gap all round, then a second padding with third_gap as
            // its second value. The result is tagged block_title_label.
            Modifier white = ComposeJava.padding(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.inner_gap, composerLocal4, 0)), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.third_gap, composerLocal4, 0), 0.0f, 0.0f);
            Intrinsics.checkNotNullParameter(white, "<this>");
            Intrinsics.checkNotNullParameter("block_title_label", "tag");

            ClickActionLambda clickActionLambda = new ClickActionLambda("block_title_label");
            Modifier headerHeightDivideByColumns = SemanticsModifierKt.semantics(white, false, clickActionLambda);
            TextColors titleTextAlign = TextColors.of(titleAlign);
            // i7 keeps j0's bits 7-9 unshifted because j0 is also the third argument of text. The
            // title string is a local, so its slot stays 0.
            int i7 = C3S2 & 896;
            ComposeJava.text(contentStringDownNext, headerHeightDivideByColumns, j0, 0L, null, null, null, 0L, null, titleTextAlign, 0L, 0, false, 0, null, itemTextStyle, composerLocal4, i7, 0, 32248);

            TextStyle textStyleBuilder = MaterialTheme.INSTANCE.getTypography(composerLocal4, 0).getBody1();
            int descriptionAlign = TextColors.defaultColor();

            // The description padding is a four-value padding with inner_gap last, then a
            // two-value padding of inner_gap and zero. It is tagged block_description_label.
            Modifier toolbarDescription = ComposeJava.padding(ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.inner_gap, composerLocal4, 0)), PrimitiveResources_androidKt.dimensionResource(R.dimen.inner_gap, composerLocal4, 0), DpKt.getDp(0.0f));
            Intrinsics.checkNotNullParameter(toolbarDescription, "<this>");
            Intrinsics.checkNotNullParameter("block_description_label", "tag");

            ClickActionLambda block_action_label = new ClickActionLambda("block_description_label");
            Modifier myname_condition = SemanticsModifierKt.semantics(toolbarDescription, false, block_action_label);
            // (C3S2 >> 3) & 14 moves s1's bits 4-6 into bits 1-3, the slot of text's first
            // argument, and i7 again covers the colour.
            ComposeJava.text(s1, myname_condition, j0, 0L, null, null, null, 0L, null, TextColors.of(descriptionAlign), 0L, 0, false, 0, null, textStyleBuilder, composerLocal4, (C3S2 >> 3) & 14 | i7, 0, 32248);

            // Closes the content groups, the node and the setup groups in reverse order of
            // opening.
            composerLocal4.endReplaceableGroup();
            composerLocal4.endReplaceableGroup();
            composerLocal4.endNode();
            composerLocal4.endReplaceableGroup();
            composerLocal4.endReplaceableGroup();
        } else {
            composerLocal4.skipToGroupEnd();
        }
        ScopeUpdateScope composerScoped1 = composerLocal4.endRestartGroup();
        if (composerScoped1 != null) {
            // Captures j0 and modifierLocal after any default replacement, along with the original
            // i2 and i3.
            final class LambdaTitledTextAction extends Lambda implements Function2 {
                private int titleRes;
                private String text;
                private long color;
                private Modifier modifier;
                private int changedFlags;
                private int defaultFlags;

                LambdaTitledTextAction(int titleRes, String text, long color, Modifier modifier, int changedFlags, int defaultFlags) {
                    super(2);
                    this.titleRes = titleRes;
                    this.text = text;
                    this.color = color;
                    this.modifier = modifier;
                    this.changedFlags = changedFlags;
                    this.defaultFlags = defaultFlags;
                }

                @Override
                public final Object invoke(Object composer, Object ignored) {
                    SettingsScreens.TitledText(titleRes, text, color, modifier, (Composer) composer, changedFlags | 1, defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            composerScoped1.updateScope(new LambdaTitledTextAction(i, s1, j0, modifierLocal, i2, i3));
        }
    }

    /**
     * Draws the action button. modifierLocal4 uses slot bits 1-3 and function0 uses bits 4-6. i2
     * is a defaults mask: bit 0 replaces the modifier with Modifier.Companion, and bit 1 sets
     * function0's slot to 48 without comparing it.
     */
    static final void ActionButton(final Modifier modifierLocal4, final Function0<Unit> function0, Composer composerLocal5, final int i, final int i2) {

        int i3 = i2 & 1;
        int i4 = i;
        Modifier modifierResult = modifierLocal4;
        Composer composerLocalSkipping = composerLocal5.startRestartGroup(1537660296);
        if (i3 != 0) {
            i4 |= 6;
        } else if ((i & 14) == 0) {
            i4 |= composerLocalSkipping.changed(modifierLocal4) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 112) == 0) {
            i4 |= composerLocalSkipping.changed(function0) ? 32 : 16;
        }
        // Uses the same 91/18 test as TitledScreen, covering the modifier and callback slots.
        if ((i4 & 91) != 18 || !composerLocalSkipping.getSkipping()) {
            if (i3 != 0) {
                modifierResult = Modifier.Companion;
            }

            // Builds a new click handler only when the callback changed or nothing is remembered yet.
            composerLocalSkipping.startReplaceableGroup(1157296644);
            boolean changed = composerLocalSkipping.changed(function0);
            Object rememberedValue = composerLocalSkipping.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that has never been written, so the first
            // composition always builds the wrapper.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class LamdaActionOk extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    LamdaActionOk(Function0<Unit> onClick) {
                        super(0);
                        this.onClick = onClick;
                    }

                    @Override
                    public final Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                }
                // The wrapper stored in the slot table survives recompositions and invokes the
                // callback it was built with, which is why a changed function0 must replace it.
                rememberedValue = new LamdaActionOk(function0);
                composerLocalSkipping.updateRememberedValue(rememberedValue);
            }
            composerLocalSkipping.endReplaceableGroup();
            // The cast cannot fail, because the slot holds either a wrapper built just above or
            // one stored on an earlier pass.
            Function0 onClickAction = (Function0) rememberedValue;

            // The chain is a minimum width of 320dp, with NaN (Compose's unspecified Dp) as the
            // maximum, then inner_gap padding, then a minimum height of 48dp, then the
            // block_okay_button semantics, and finally the caller's modifier.
            Modifier modifier320dp = ComposeJava.widthIn(Modifier.Companion, DpKt.getDp(320.0f), Float.NaN);
            Modifier modifierContentDescription = ComposeJava.heightIn(ComposeJava.padding(modifier320dp, PrimitiveResources_androidKt.dimensionResource(R.dimen.inner_gap, composerLocalSkipping, 0)), DpKt.getDp(48.0f), Float.NaN);
            Intrinsics.checkNotNullParameter(modifierContentDescription, "<this>");
            Intrinsics.checkNotNullParameter("block_okay_button", "tag");
            ClickActionLambda semanticsClickActionLambda = new ClickActionLambda("block_okay_button");
            Modifier modifierThenModifierResult = SemanticsModifierKt.semantics(modifierContentDescription, false, semanticsClickActionLambda).then(modifierResult);

            // The button colour is read from the buttonColor State, which ties this group's
            // restart to that state, and the second colour comes from the background resource.
            Object colorGetValueFadeIn = ((State) Resources_androidKt.resources(composerLocalSkipping, 0).buttonColor).getValue();
            long colorFadeIn = ComposeJava.colorValue((Color) colorGetValueFadeIn);
            long colorBackground = ColorResources_androidKt.colorResource(R.color.background, composerLocalSkipping, 0);

            ButtonColors buttonColors = ButtonBrush.clickable(colorFadeIn, colorBackground, 0L, composerLocalSkipping, 4);

            // Passes the remembered wrapper rather than function0 as the click action, so the
            // action object stays the same while function0 is unchanged.
            ButtonRunner.run(
                    onClickAction,
                    modifierThenModifierResult, false, null, null, null, null,
                    buttonColors, null, ButtonBrushCompleteAction.contentShape(), composerLocalSkipping,
                    805306368,
                    380);
        } else {
            composerLocalSkipping.skipToGroupEnd();
        }
        ScopeUpdateScope composerScoped3 = composerLocalSkipping.endRestartGroup();
        if (composerScoped3 != null) {
            final class LambdaActionButtonAction extends Lambda implements Function2 {
                private Modifier modifier;
                private Function0<Unit> onClick;
                private int changedFlags;
                private int defaultFlags;

                LambdaActionButtonAction(Modifier modifier, Function0<Unit> onClick, int changedFlags, int defaultFlags) {
                    super(2);
                    this.modifier = modifier;
                    this.onClick = onClick;
                    this.changedFlags = changedFlags;
                    this.defaultFlags = defaultFlags;
                }

                @Override
                public final Object invoke(Object composer, Object ignored) {
                    SettingsScreens.ActionButton(modifier, onClick, (Composer) composer, changedFlags | 1, defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            // Stores modifierResult, which is already Modifier.Companion when defaulted, together
            // with the original i and i2; the rerun ORs in bit 0, so it redraws.
            composerScoped3.updateScope( new LambdaActionButtonAction(modifierResult, function0, i, i2) );
        }
    }
}
