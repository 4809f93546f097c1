/*
 * Draws a clickable notification card in Compose by calling the Composer API directly: a
 * full-width Row holds a leading icon, a weighted Column with a title and a body text, and a
 * trailing arrow icon. showNotification records which arguments changed and skips the body when
 * none did. It remembers a click wrapper keyed on the callback, and tags the row and each child
 * with a semantics string built from description plus a suffix. Groups and nodes are opened in
 * nested order and closed in reverse, and NotificationRestart replays the call when the scope is
 * invalidated. checkStep is a standalone argument check.
 */
package app.di;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment;
import androidx.compose.material.TextKt;

public class ScanNotification {

    /**
     * changed holds three state bits per parameter starting at bit 1 (iconRes in bits 1–3 through
     * onClicked in 13–15), plus a force flag at bit 0. changed1 is a defaults mask in which bit n
     * means the n-th parameter was omitted by the caller. Only description, at bit 8, gets a
     * replacement value in the body.
     */
    public static final void showNotification(int iconRes,
                                              String title,
                                              String body,
                                              String description,
                                              Function0<Unit> onClicked,
                                              Composer composer,
                                              int changed,
                                              int changed1) {

        int $changed = changed;
        int $default = changed1;
        // title, body and onClicked are rejected when null before any group is opened, so a
        // failure leaves the composer untouched.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");

        Composer $composer = composer.startRestartGroup(1554305816);
        // A defaulted parameter gets 0b011 in its slot (6 for the first slot), which passes the
        // skip check as unchanged. Otherwise the slot is filled from Composer.changed, unless the
        // caller already supplied it. For example, defaults 8 sets 3072 for description.
        if (($default & 1) != 0) {
            $changed |= 6;
        } else if (($changed & 14) == 0) {
            $changed |= $composer.changed(iconRes) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $changed |= 48;
        } else if (($changed & 112) == 0) {
            $changed |= $composer.changed(title) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $changed |= 384;
        } else if (($changed & 896) == 0) {
            $changed |= $composer.changed(body) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $changed |= 3072;
        } else if (($changed & 7168) == 0) {
            $changed |= $composer.changed(description) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $changed |= 24576;
        } else if (($changed & 57344) == 0) {
            $changed |= $composer.changed((Object) onClicked) ? 16384 : 8192;
        }

        // 46811 keeps bit 0 and two bits of each of the five slots, and 9362 is the all-same
        // pattern. The previous output is kept only when every argument is unchanged or defaulted
        // and recomposition is not forced.
        if (($changed & 46811) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The description default is applied only on the composing path, after the skip check.
            if (($default & 8) != 0) {
                description = "";
            }

            // The leading icon is a fixed 40 dp square, and the trailing arrow below uses 24 dp.
            float iconSize = DpKt.getDp(40.0f);
            Alignment.Spec spec = Alignment.Companion.getSpec();

            Spacing.Spec iconSpec = Spacing.getSpec();

            Modifier modifier0 = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);

            Function0<Unit> clickAction;
            // The click wrapper is remembered under this group. It is rebuilt only when onClicked
            // differs from the last pass or nothing has been stored yet (the Empty sentinel).
            // Passing the same callback on each pass keeps the same wrapper instance, so the
            // clickable modifier sees a stable lambda.
            $composer.startReplaceableGroup(1157296644);
            boolean changed2 = $composer.changed((Object) onClicked);
            Object rememberedValue = $composer.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                // Remembered wrapper that forwards clicks to the current callback
                class ClickAction extends Lambda implements Function0 {
                    private Function0<Unit> onClicked;

                    @Override
                    public final Object invoke() {
                        onClicked.invoke();
                        return Unit.INSTANCE;
                    }

                    ClickAction(Function0<Unit> onClicked) {
                        super(0);
                        this.onClicked = onClicked;
                    }
                }
                // Stores the new wrapper in the slot so the next pass with the same onClicked
                // reads it back.
                rememberedValue = (Function0) new ClickAction(onClicked);
                $composer.updateRememberedValue(rememberedValue);
            }
            $composer.endReplaceableGroup();
            clickAction = (Function0<Unit>) rememberedValue;
            // The whole full-width row receives the click wrapper, with enabled set to true.
            Modifier clickModifier = ComposeJava.clickable(modifier0, true, null, null, clickAction);

            float startPadding = PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0);
            float endPadding = PrimitiveResources_androidKt.dimensionResource(2131165276, $composer, 0);
            // The second and fourth values reuse the start padding's dimension resource, and the
            // third value uses a different resource.
            Modifier modifier = ComposeJava.padding(clickModifier, startPadding, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0), endPadding, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0));

            // Paints a background colour with the shape from Insets.safeInsets. It comes after the
            // click and padding modifiers in the chain.
            Modifier modifier2 = ComposeJava.background(modifier, ColorResources_androidKt.colorResource(2131099962, $composer, 0), Insets.safeInsets());

            String tag1 = description;
            // Tags the row with description, without merging descendants. Each child below gets
            // its own tag formed by appending icon, title, description or arrow to the same
            // string.
            Modifier modifier3 = SemanticsModifierKt.semantics(
                    modifier2,
                    false,
                    (Function1) new ClickActionLambda(tag1)
            );

            $composer.startReplaceableGroup(693286680);
            // Row measure policy built from the spacing spec and the vertical alignment. It is
            // obtained before the node exists because updaterSet installs it on the node.
            MeasurePolicy rowPolicy = ButtonComposable.rememberIcon((Spacing.RowSpec) iconSpec, spec, $composer);

            // Same node-emission sequence as the other layouts: read density, layout direction and
            // view configuration, check the applier, create or reuse the node, set its properties
            // with reuse disabled, then apply the modifier.
            $composer.startReplaceableGroup(-1323940314);
            Density density = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized =
                    LayoutKt.materializerOf(modifier3);

            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();

            ComposeJava.updaterSet($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();

            ComposeJava.materialize(materialized, $composer, 0);


            $composer.startReplaceableGroup(2058660585);


            $composer.startReplaceableGroup(-678309503);
            // Row children use RowScopeInstance for weight and align, which take effect inside
            // this Row.
            RowScope buttonScope = (RowScope) RowScopeInstance.INSTANCE;

            // The icon image comes from the caller's resource. Its content description string is
            // read from Resources and checked for null.
            Painter painter2 = PainterResources_androidKt.painterResource(iconRes, $composer, 0);
            String resourceString = Resources_androidKt.resources($composer, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(resourceString, "resources.getString(id)");

            Modifier modifier5 = ComposeJava.size((Modifier) Modifier.Companion, iconSize);
            String tag2 = tag1 + "icon";
            Modifier modifier6 = SemanticsModifierKt.semantics(
                    modifier5,
                    false,
                    (Function1) new ClickActionLambda(tag2)
            );

            // The tint is taken from the theme colours via ComposeJava.colorsOnSurface and
            // colorBox, then unboxed with colorValue for the call.
            Color colorValue = ComposeJava.colorBox(ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors($composer, 0)));
            CardContent.cardHeader(
                    painter2,
                    resourceString,
                    modifier6,
                    ComposeJava.colorValue(colorValue),
                    $composer,
                    8,
                    0
            );

            // The text column starts after a start padding taken from a dimension resource. With
            // weight 1 and fill true, it takes all the width the icon and arrow leave.
            Modifier modifier9 = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, $composer, 0), 0.0f, 0.0f, 0.0f);
            Modifier modifier7 = buttonScope.weight(modifier9, 1.0f, true);

            Spacing.Item item = Spacing.itemFor();

            $composer.startReplaceableGroup(-483455358);

            // The Column arranges the title and body with the spacing item and aligns them with
            // getTextColumnAlignment.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(item, Alignment.Companion.getTextColumnAlignment(), $composer, 0);

            $composer.startReplaceableGroup(-1323940314);
            Density density2 = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());

            Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized2 =
                    LayoutKt.materializerOf(modifier7);

            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory2);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();

            ComposeJava.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, density2, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();

            ComposeJava.materialize(materialized2, $composer, 0);


            $composer.startReplaceableGroup(2058660585);


            $composer.startReplaceableGroup(-1163856341);

            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getH6();
            long j4 = ColorResources_androidKt.colorResource(2131099797, $composer, 0);
            Modifier modifier10 = (Modifier) Modifier.Companion;
            String tag3 = tag1 + "title";
            // The title uses the h6 style and a resource colour. The changed mask shifts title's
            // slot from bits 4–6 down to 1–3, the first slot of text. 32760 sets bits 3 through
            // 14, which flags the twelve placeholder arguments between colour and style as
            // defaults, while the text, modifier, colour and style are supplied.
            ComposeJava.text(
                    title,
                    SemanticsModifierKt.semantics(
                            modifier10,
                            false,
                            (Function1) new ClickActionLambda(tag3)
                    ),
                    j4,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    textStyle,
                    $composer,
                    ($changed >> 3 & 14),
                    0,
                    32760
            );
            // Vertical gap between the title and the body, sized by a dimension resource.
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165301, $composer, 0)), $composer, 0);

            TextStyle subtitleTextStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getBody1();
            long subtitleColor = ColorResources_androidKt.colorResource(2131099797, $composer, 0);
            Modifier descModifier = (Modifier) Modifier.Companion;
            String tag4 = tag1 + "description";
            // The body uses body1 and the same colour resource. Its slot moves from bits 7–9 to
            // 1–3 through the shift by 6, and its defaults mask matches the title's.
            ComposeJava.text(
                    body,
                    SemanticsModifierKt.semantics(
                            descModifier,
                            false,
                            (Function1) new ClickActionLambda(tag4)
                    ),
                    subtitleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    subtitleTextStyle,
                    $composer,
                    ($changed >> 6 & 14),
                    0,
                    32760
            );
            // Closes the Column in reverse of opening: its two content groups, its node, then its
            // two setup groups. The Row stays open for the arrow.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Trailing arrow with a fixed drawable, using the same content description resource
            // and tint source as the leading icon.
            Painter painterResource = PainterResources_androidKt.painterResource(2131230949, $composer, 0);
            String resourceString2 = Resources_androidKt.resources($composer, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(resourceString2, "resources.getString(id)");
            Color ColorValue2 = ComposeJava.colorBox(ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors($composer, 0)));
            long arrowTint = ComposeJava.colorValue(ColorValue2);
            Modifier arrowBase = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(24.0f));
            // A 24 dp box with its image centred inside, then aligned in the row by the alignment
            // spec.
            Modifier arrowModifier = SizeKt.wrapContentSize(arrowBase, Alignment.Companion.getCenter(), false);
            arrowModifier = buttonScope.align(arrowModifier, Alignment.Companion.getSpec());
            String tag5 = tag1 + "arrow";
            Modifier tagArrowModifier = SemanticsModifierKt.semantics(
                    arrowModifier,
                    false,
                    (Function1) new ClickActionLambda(tag5)
            );
            // Drawn after the Column closes, so it is the Row's last child.
            CardContent.cardHeader(
                    painterResource,
                    resourceString2,
                    tagArrowModifier,
                    arrowTint,
                    $composer,
                    8,
                    0
            );
            // Closes the Row's groups and node in reverse order. The count must match the starts
            // opened for the Row.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        // A non-null scope means the body can be invalidated. The lambda stores the original
        // changed and changed1, so a rerun recomputes the slots and applies the defaults again.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new NotificationRestart(iconRes, title, body, description, onClicked, changed, changed1));
        }
    }

    /**
     * Throws IllegalArgumentException with step in the message when condition is false. step is
     * used only for the message, and a null step is rejected first. For example, checkStep(false,
     * 0) reports "Step must be positive, was: 0."
     */
    public static void checkStep(boolean condition, Number step) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (!condition) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }
    }

    // Re-runs the notification content when its scope is recomposed
    private static final class NotificationRestart extends Lambda implements Function2 {
        /**
         * Arguments captured from the call that created this scope. defaults holds the changed1
         * mask.
         */
        private int iconRes;
        private String title;
        private String body;
        private String description;
        private Function0<Unit> onClicked;
        private int changed;
        private int defaults;

        /**
         * Replays showNotification with the runtime's composer. OR-ing 1 sets the force bit so the
         * rerun does not skip, and defaults is passed unchanged so an omitted description is
         * replaced again.
         */
        @Override
        public final Object invoke(Object p1, Object p2) {
            Composer composer = (Composer) p1;
            ScanNotification.showNotification(iconRes, title, body, description, onClicked, composer,
                    changed | 1, defaults);
            return Unit.INSTANCE;
        }

        NotificationRestart(int iconRes, String title, String body, String description, Function0<Unit> onClicked,
                            int changed, int defaults) {
            // Arity 2 matches Function2: the composer and the second argument.
            super(2);
            this.iconRes = iconRes;
            this.title = title;
            this.body = body;
            this.description = description;
            this.onClicked = onClicked;
            this.changed = changed;
            this.defaults = defaults;
        }
    }

}
