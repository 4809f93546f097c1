/*
 * Builds one scan-history card row: a tinted leading shield icon, a subtitle-styled title, a
 * flexible spacer and a trailing arrow icon. All four are centered vertically in a row that fills
 * the available size and is padded from dimension resources. The row node is assembled by hand: a
 * row measure policy is made, the layout node is created on first composition or reused
 * afterwards, and the policy and three composition locals are pushed to it. The children are then
 * emitted inside nested groups that are closed in reverse order, and each element carries a
 * semantics block built from its own tag string.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;

/**
 * Composable body whose two arguments are the composer and the changed flags; it keeps no state,
 * so the single shared INSTANCE serves every caller.
 */
final class ScanHistoryCardLambda extends Lambda implements Function2 {
    public static final ScanHistoryCardLambda INSTANCE = new ScanHistoryCardLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips only when the changed flags masked with 11 equal 2 and the composer allows
        // skipping; for example changed = 2 gives 2 & 11 = 2 and the previous output is kept,
        // while changed = 3 gives 3 and the card is rebuilt.
        if ((((Number) changedObj).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // Size of the leading icon only; the trailing arrow uses its own 24 dp size further
            // down.
            float iconSize = DpKt.getDp(32.0F);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier fillModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F);
            // The same dp_18 resource is read twice and goes into the second and fourth padding
            // arguments, with dp_15 and dp_14 in the first and third.
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_18, composer, 0);
            float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_18, composer, 0);
            Modifier modifier2 = ComposeJava.padding(fillModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_15, composer, 0), dimensionResource, PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_14, composer, 0), dimensionResource2);
            // Opens the row's outer group; each start here is matched by an end at the close of
            // the else branch, and an unmatched one would leave the composer's group nesting
            // unbalanced.
            composer.startReplaceGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children start at the leading edge and are centered vertically; the policy is
            // obtained through the composer, so it must be built inside the group just opened.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
            composer.startReplaceGroup(-1323940314);
            // Despite their names, these three hold the current density, layout direction and view
            // configuration read from composition locals, and are written to the node below.
            Density typography = (Density) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection shapes = (LayoutDirection) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration colorScheme = (ViewConfiguration) composer.consume((ProvidableCompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion1 = ComposeUiNode.Companion;
            // Node factory, used only when a new layout node has to be inserted.
            Function0<ComposeUiNode> theme = ComposeUiNode.Companion.getConstructor();
            // Wraps the padded full-size modifier into the block that is materialized onto the
            // node once its properties are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier2);
            // Throws IllegalStateException when the current applier is not an Applier, before any
            // node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // During first composition a new node is created from the factory; on later passes the
            // node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(theme);
            } else {
                composer.useNode();
            }
            // The four node properties are written with reusing switched off, and it is switched
            // back on right after them.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, typography, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, shapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion companion5 = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer, colorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // The modifier is applied only after the measure policy and locals are in place on the
            // node.
            ComposeJava.materialize(content, composer, 0);
            composer.startReplaceGroup(2058660585);
            composer.startReplaceGroup(-678309503);
            // Row scope is needed so the spacer below can take a weight.
            RowScope weightScope = (RowScope) RowScopeInstance.INSTANCE;

            // Leading icon
            Painter iconPainter = PainterResources_androidKt.painterResource(R.drawable.ic_shield_14px, composer, 0);
            // Both icons take their content description from the same accessibility_full_stop
            // string.
            String iconDescription = Resources_androidKt.resources(composer, 0).getString(R.string.accessibility_full_stop);
            Intrinsics.checkNotNullExpressionValue(iconDescription, "resources.getString(id)");
            MaterialTheme helper1 = MaterialTheme.INSTANCE;
            // Icon, title and arrow all take their tint from the same on-surface color of the
            // current theme colors.
            long iconColor = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0));
            Modifier iconModifier = ComposeJava.size((Modifier) Modifier.Companion, iconSize);
            Intrinsics.checkNotNullParameter(iconModifier, "<this>");
            // Checks a literal, so it never throws; the same tag string is then handed to the
            // semantics block.
            Intrinsics.checkNotNullParameter("antivirus_scanhistorycardicon", "tag");
            ComposeJava.icon(iconPainter, iconDescription,
                    SemanticsModifierKt.semantics(iconModifier, false, (Function1) new ClickActionLambda("antivirus_scanhistorycardicon")),
                    iconColor, composer, 392, 0);

            // Title
            String title = Resources_androidKt.resources(composer, 0).getString(R.string.scan_history_card_title);
            Intrinsics.checkNotNullExpressionValue(title, "resources.getString(id)");
            MaterialTheme helper2 = MaterialTheme.INSTANCE;
            // The title uses the theme's subtitle1 text style.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getSubtitle1();
            MaterialTheme helper3 = MaterialTheme.INSTANCE;
            long titleColor = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0));
            // Only the first padding argument is non-zero, taken from dp_15, spacing the title
            // from the icon.
            Modifier titleModifier = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dp_15, composer, 0), 0.0F, 0.0F, 0.0F);
            Intrinsics.checkNotNullParameter(titleModifier, "<this>");
            Intrinsics.checkNotNullParameter("antivirus_scanhistorycardtitle", "tag");
            Modifier taggedTitleModifier = SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("antivirus_scanhistorycardtitle"));
            ComposeJava.text(title, taggedTitleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, titleStyle, composer, 0, 0, 32760);

            // Pushes the arrow to the end of the row
            SpacerKt.Spacer(weightScope.weight((Modifier) Modifier.Companion, 1.0F, true), composer, 0);

            // Trailing arrow
            Painter arrowPainter = PainterResources_androidKt.painterResource(R.drawable.ic_arrow, composer, 0);
            String arrowDescription = Resources_androidKt.resources(composer, 0).getString(R.string.accessibility_full_stop);
            Intrinsics.checkNotNullExpressionValue(arrowDescription, "resources.getString(id)");
            MaterialTheme helper4 = MaterialTheme.INSTANCE;
            long arrowColor = ComposeJava.colorsOnSurface(MaterialTheme.INSTANCE.getColors(composer, 0));
            // The spacer before this arrow has weight 1 with fill true, so it takes all width left
            // after the icon, title and arrow are measured, keeping the arrow at the far end
            // whatever the title length.
            Modifier arrowModifier = ComposeJava.size((Modifier) Modifier.Companion, DpKt.getDp(24.0F));
            Intrinsics.checkNotNullParameter(arrowModifier, "<this>");
            Intrinsics.checkNotNullParameter("antivirus_scanhistorycardarrow", "tag");
            ComposeJava.icon(arrowPainter, arrowDescription,
                    SemanticsModifierKt.semantics(arrowModifier, false, (Function1) new ClickActionLambda("antivirus_scanhistorycardarrow")),
                    arrowColor, composer, 392, 0);
            // Closes in reverse order the two inner child groups, the node, then the two row
            // groups opened before the node.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        // Returns Unit whether the group was skipped or rebuilt.
        return Unit.INSTANCE;
    }

    ScanHistoryCardLambda() {
        super(2);
    }
}
