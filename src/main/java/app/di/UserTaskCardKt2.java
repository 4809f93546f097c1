/*
 * Draws a clickable task card as a Compose layout: a full-width row holding a warning icon column,
 * a weighted column with the title and body texts, and a trailing button icon. UserTaskCard first
 * merges the caller's change flags with its own checks into i2, then either emits the whole tree
 * or skips to the group end when nothing changed. Each Row or Column is built by hand: it creates
 * or reuses a layout node, sets its measure policy and composition locals, materializes its
 * modifier, then emits its children inside matched start and end groups. Finally it registers a
 * restart lambda so the runtime can call UserTaskCard again with the same arguments.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class UserTaskCardKt2 {
    /**
     * Throws from checkNotNullParameter if title, body or onClick is null. The int i carries the
     * caller's change flags in three 3-bit slots: bits 1-3 for title, 4-6 for body, 7-9 for
     * onClick.
     */
    public static final void UserTaskCard(String title, String body, Function0<Unit> onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Every path below must reach endRestartGroup on this same composer, so each group opened
        // in the emitting branch has a matching end before that call.
        Composer startRestartGroup = composer.startRestartGroup(1057791844);
        // Collect which parameters changed since the last composition
        int i2 = (i & 14) == 0 ? (startRestartGroup.changed(title) ? 4:2) | i : i;
        // A zero body slot means the caller gave no information, so the composer is asked
        // directly. The values are the title values shifted left three bits: 32 for changed, 16
        // for same.
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(body) ? 32 : 16;
        }
        // Same check for onClick, shifted six bits: 256 for changed, 128 for same.
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changed(onClick) ? 256:128;
        }
        // 146 is 2|16|128, the value the three checks produce when nothing changed, and 731 masks
        // those slots. Example: title changed, others same gives i2 = 4|16|128 = 148; 148 & 731 =
        // 144, and 144 ^ 146 = 2, so the card is emitted. If everything is the same, i2 = 146 and
        // the card is skipped only while the composer is skipping.
        if (((i2 & 731) ^ 146) != 0 || !startRestartGroup.getSkipping()) {
            // Used only for the warning icon; the button icon gets its own 24 dp literal.
            float iconSize = DpKt.getDp(24.0f);
            long colorResource = ColorResources_androidKt.colorResource(2131099961, startRestartGroup, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
            // Base modifier for the card. The click handler and width are chained onto this
            // padding.
            Modifier offset = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0), DpKt.getDp(0.0f));
            // Keep the click handler until onClick changes
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed(onClick);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // On first composition the slot holds Composer's Empty marker, so a wrapper is always
            // created once. Afterwards it is rebuilt only when onClick changed, so clickable keeps
            // the same instance across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Forwards invoke to the captured onClick and returns Unit, which satisfies the
                // Function0 contract.
                final class OnClickLambda extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    OnClickLambda(Function0<Unit> onClick) {
                        super(0);
                        this.onClick = onClick;
                    }

                    @Override
                    public final Object invoke() {
                        this.onClick.invoke();
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = (Function0) new OnClickLambda(onClick);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Closes the remember group. Removing it would unbalance the group stack for
            // everything emitted after it.
            startRestartGroup.endReplaceableGroup();
            // A fillMaxWidth fraction of 1.0 makes the tapped card span the full available width.
            Modifier clickable = SizeKt.fillMaxWidth(ComposeJava.clickable(offset, true, null, null, (Function0<Unit>) rememberedValue), 1.0F);
            Shape roundedCornerShape = (Shape) ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165672, startRestartGroup, 0));
            Intrinsics.checkNotNullParameter(clickable, "<this>");
            Intrinsics.checkNotNullParameter(roundedCornerShape, "shape");
            // Order matters: the clip is applied first, then the first colour background, then a
            // padding with one non-zero value, then the second colour background. Because the
            // padding sits between the two backgrounds, the first colour shows only in the space
            // that padding reserves.
            Modifier background = ComposeJava.background(ComposeJava.padding(ComposeJava.background(ClipKt.clip(clickable, roundedCornerShape), colorResource, RectangleShapeKt.getRectangleShape()), PrimitiveResources_androidKt.dimensionResource(2131165301, startRestartGroup, 0), 0.0f, 0.0f, 0.0f), ColorResources_androidKt.colorResource(2131099962, startRestartGroup, 0), RectangleShapeKt.getRectangleShape());
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(2131165299, startRestartGroup, 0);
            float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0);
            // Four-value padding that puts the same dimension resource on two sides. The other two
            // sides use the values read just above.
            Modifier padding = ComposeJava.padding(background, PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0), dimensionResource, PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0), dimensionResource2);
            // Opens the Row's outer group. It is closed by the last endReplaceableGroup of the
            // emitting branch, after the button image.
            startRestartGroup.startReplaceableGroup(693286680);
            // Children start at the leading edge and are centred vertically, unless a child
            // overrides this, as the button does.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontal, centerVertically, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Reading these composition locals also ties this scope to them, so a change in
            // density, direction or view configuration recomposes the card.
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(padding);
            // Layout nodes can only be emitted into a UI applier. Any other applier fails fast
            // here, before a node is created.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            // While inserting, as on first composition, a new node is created. Otherwise the node
            // already in this slot is reused and only its properties are updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            // The measure policy and the three locals are written to the node. updaterSet on a
            // reused node is expected to skip values that did not change.
            ComposeJava.updaterSet(startRestartGroup, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            // The padding chain is applied to the row node only after its properties are set.
            // Children are then emitted into the row.
            ComposeJava.materialize(materializerOf, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-678309503);
            // Needed for weight and align, which are only defined inside a row scope.
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;

            // Warning icon column
            startRestartGroup.startReplaceableGroup(-483455358);
            // The icon column has no modifier of its own. Its children stack from the top, aligned
            // to the start.
            Modifier columnModifier = (Modifier) Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.updaterSet(startRestartGroup, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(startRestartGroup, density2, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(startRestartGroup, layoutDirection2, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration2, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(materializerOf2, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            // The icon picture and its content description both come from Android resources, which
            // are resolved in the current composition.
            Painter warningPainter = PainterResources_androidKt.painterResource(2131231139, startRestartGroup, 0);
            String stringResource = Resources_androidKt.resources(startRestartGroup, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(stringResource, "resources.getString(id)");
            Modifier warningIconSize = ComposeJava.size((Modifier) Modifier.Companion, iconSize);
            Intrinsics.checkNotNullParameter(warningIconSize, "<this>");
            Intrinsics.checkNotNullParameter("usertaskcard_warningicon", "tag");
            // mergeDescendants is false. The semantics block is a ClickActionLambda built from the
            // tag string.
            Modifier warningIconModifier = SemanticsModifierKt.semantics(warningIconSize, false, (Function1) new ClickActionLambda("usertaskcard_warningicon"));
            // The picture is centred in its 24 dp box with default scaling.
            ImageKt.Image(warningPainter, stringResource, warningIconModifier, Alignment.Companion.getCenter(), null, 0.0f, null, startRestartGroup, 3464, 112);
            // The spacer makes the column 24 + 20 = 44 dp tall. Since the row centres its
            // children, this shifts the icon upward relative to the row's centre line.
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, DpKt.getDp(20.0f)), startRestartGroup, 6);
            // Closes, in reverse order of opening, the two content groups, the column node and the
            // two outer column groups.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();

            // Title and description column
            Modifier weight = rowScope.weight(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, startRestartGroup, 0), 0.0f, 0.0f, 0.0f), 1.0f, true);
            Arrangement.Vertical top2 = Arrangement.INSTANCE.getTop();
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(top2, Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density3 = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(weight);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.updaterSet(startRestartGroup, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(startRestartGroup, density3, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(startRestartGroup, layoutDirection3, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration3, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(materializerOf3, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            // The title uses the theme's H6 style with a colour from a resource. The description
            // below uses Body1 with the same colour resource.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getH6();
            long titleColor = ColorResources_androidKt.colorResource(2131099797, startRestartGroup, 0);
            Modifier titleModifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(titleModifier, "<this>");
            Intrinsics.checkNotNullParameter("usertaskcard_title", "tag");
            // i2 & 14 forwards the title's change slot to the text call. Example: i2 = 148 gives
            // 148 & 14 = 4, and 4 | 48 = 52.
            ComposeJava.text(title, SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("usertaskcard_title")),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, startRestartGroup, i2 & 14 | 48, 0,
                    32760);
            // A vertical gap between the title and the description, sized from the same dimension
            // resource as the card's inner padding.
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165301, startRestartGroup, 0)), startRestartGroup, 0);
            TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getBody1();
            long descriptionColor = ColorResources_androidKt.colorResource(2131099797, startRestartGroup, 0);
            Modifier descriptionModifier = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(descriptionModifier, "<this>");
            Intrinsics.checkNotNullParameter("usertaskcard_description", "tag");
            // i2 >> 3 & 14 moves the body's slot from bits 4-6 down into bits 1-3. Example: 148 >>
            // 3 = 18, 18 & 14 = 2, and 2 | 48 = 50.
            ComposeJava.text(body,
                    SemanticsModifierKt.semantics(descriptionModifier, false, (Function1) new ClickActionLambda("usertaskcard_description")), descriptionColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, descriptionStyle, startRestartGroup, i2 >> 3 & 14 | 48,
                    0, 32760);
            // Closes the text column's groups and node in reverse order, returning emission to the
            // row.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();

            // Button icon
            SpacerKt.Spacer(ComposeJava.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0)), startRestartGroup, 0);
            Painter buttonPainter = PainterResources_androidKt.painterResource(2131230949, startRestartGroup, 0);
            // Reads the same string resource as the warning icon's content description.
            String stringResource2 = Resources_androidKt.resources(startRestartGroup, 0).getString(2131952774);
            Intrinsics.checkNotNullExpressionValue(stringResource2, "resources.getString(id)");
            ContentScale fit = ContentScale.Companion.getFit();
            // A fixed 24 dp box. wrapContentSize centres the picture within it with unbounded set
            // to false, so incoming constraints still limit it.
            Modifier buttonSize = SizeKt.wrapContentSize(ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(24.0f)), Alignment.Companion.getCenter(), false);
            // Pins this child to the top of the row, overriding the row's vertical centring for
            // the button only.
            Modifier align = rowScope.align(buttonSize, Alignment.Companion.getTop());
            Intrinsics.checkNotNullParameter(align, "<this>");
            Intrinsics.checkNotNullParameter("usertaskcard_button", "tag");
            // ContentScale.Fit scales the picture to fit inside the box while keeping its aspect
            // ratio.
            ImageKt.Image(buttonPainter, stringResource2,
                    SemanticsModifierKt.semantics(align, false, (Function1) new ClickActionLambda("usertaskcard_button")), null, fit, 0.0f, null,
                    startRestartGroup, 24584, 104);
            // Closes the Row's content groups, its node and its two outer groups, balancing the
            // groups opened before the children.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        } else {
            // Nothing relevant changed and the composer allows skipping, so the previously emitted
            // tree is kept as is.
            startRestartGroup.skipToGroupEnd();
        }
        // Returns null when no restart scope is needed. In that case no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the current arguments so a later recomposition can rebuild the card without
            // its caller.
            final class RestartLambda extends Lambda implements Function2 {
                private String title;
                private String body;
                private Function0<Unit> onClick;
                private int changed;

                RestartLambda(String title, String body, Function0<Unit> onClick, int changed) {
                    super(2);
                    this.title = title;
                    this.body = body;
                    this.onClick = onClick;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    // Passes the caller's original flags, not i2, with bit 0 set.
                    UserTaskCardKt2.UserTaskCard(this.title, this.body, this.onClick, composer2, this.changed | 1);
                    return Unit.INSTANCE;
                }
            }
            // Registers the restart lambda with i, so a restart recomputes every change slot from
            // the caller's flags.
            endRestartGroup.updateScope((Function2) new RestartLambda(title, body, onClick, i));
        }
    }
}
