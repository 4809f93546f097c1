/*
 * Draws a clickable notification card as a Compose UI tree: a row holding a text column (amount
 * with an optional unit, then title, then description) and, when a click callback is given, a
 * trailing icon. NotificationContent first folds the caller's change flags and the composer's own
 * comparisons into one dirty mask. It then either emits the whole tree or skips to the end of its
 * restart group. Each layout node is opened with matching group, node and materialize calls and
 * closed in reverse order, so starts and ends must stay balanced. After the body, a restart lambda
 * is registered so the runtime can call the function again with the same arguments.
 */
package app.di;

import androidx.compose.material.MaterialTheme;
import java.util.Map;
import java.util.NoSuchElementException;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.TextKt;

public class NotificationContentKt {

    /**
     * Takes the four texts, a tag used to build per-text semantics, a modifier and an optional
     * click callback, plus the composer and two bit masks. changed carries per-argument change
     * state from the caller in three-bit slots. defaults has one bit per argument, from 1 for
     * amount up to 64 for onClick, asking for that argument's default value.
     */
    public static final void NotificationContent(
            String amount,
            String unit,
            String title,
            String description,
            String tag,
            Modifier modifier,
            Function0<Unit> onClick,
            Composer parentComposer,
            int changed,
            int defaults
    ) {
        // amount, title and description must be non-null; a null one fails here, before any group
        // is opened. unit, tag, modifier and onClick are not checked at entry.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // Opens the restart group that endRestartGroup closes at the bottom. dirty starts from the
        // caller's flags and gains one slot per argument below.
        Composer composer = parentComposer.startRestartGroup(-1032767512);
        int dirty = changed;

        // Worked slot for amount, which uses bits 1 to 3 (mask 14): with defaults bit 1 set, the
        // slot is forced to 6. Otherwise, if the caller gave no state, composer.changed decides
        // between 4 for a new value and 2 for the same one. The next six blocks repeat this for
        // each argument, each slot three bits higher.
        if ((defaults & 1) != 0) dirty |= 6;
        else if ((changed & 14) == 0) dirty |= composer.changed(amount) ? 4 : 2;

        if ((defaults & 2) != 0) dirty |= 48;
        else if ((changed & 112) == 0) dirty |= composer.changed(unit) ? 32 : 16;

        if ((defaults & 4) != 0) dirty |= 384;
        else if ((changed & 896) == 0) dirty |= composer.changed(title) ? 256 : 128;

        if ((defaults & 8) != 0) dirty |= 3 << 10;
        else if ((changed & 7168) == 0) dirty |= composer.changed(description) ? 2048 : 1024;

        if ((defaults & 16) != 0) dirty |= 6 << 12;
        else if ((57344 & changed) == 0) dirty |= composer.changed(tag) ? 16384 : 8192;

        if ((defaults & 32) != 0) dirty |= 3 << 16;
        else if ((458752 & changed) == 0) dirty |= composer.changed(modifier) ? 131072 : 65536;

        if ((defaults & 64) != 0) dirty |= 6 << 18;
        else if ((3670016 & changed) == 0) dirty |= composer.changed(onClick) ? 1048576 : 524288;

        // The body runs unless every masked argument slot matches the unchanged pattern and the
        // composer allows skipping. Bit 0 is in the mask and the pattern is even. So a call made
        // with changed | 1, as the restart lambda makes, always runs the body.
        if ((dirty & 2995931) != 599186 || !composer.getSkipping()) {
            // Default substitution happens only on the running path. amount, title and description
            // get no default value here, so their defaults bits affect only the dirty mask.
            if ((defaults & 2) != 0) {
                unit = null;
            }
            if ((defaults & 16) != 0) {
                tag = "";
            }
            if ((defaults & 32) != 0) {
                // The default modifier fills the full width of the parent.
                modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            }
            if ((defaults & 64) != 0) {
                onClick = null;
            }

            // Centers the text column and the icon vertically in the outer row.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();

            // Remembered click handler that forwards to onClick when one is set
            composer.startReplaceableGroup(1157296644);
            // The handler is rebuilt only when onClick differs from the last composition or
            // nothing has been remembered yet, so recompositions with the same callback reuse the
            // same object.
            boolean changedOnClick = composer.changed(onClick);
            Object rememberedValue = composer.rememberedValue();
            if (changedOnClick || rememberedValue == Composer.Companion.getEmpty()) {
                final class OnClickLambda extends Lambda implements Function0 {
                    private Function0<Unit> onClick;

                    @Override
                    public final Object invoke() {
                        Function0<Unit> onClick = this.onClick;
                        // The row is made clickable even with no callback; a click then just
                        // returns Unit.
                        if (onClick != null) {
                            onClick.invoke();
                        }
                        return Unit.INSTANCE;
                    }

                    OnClickLambda(Function0<Unit> onClick) {
                        // Arity 0 matches Function0.
                        super(0);
                        this.onClick = onClick;
                    }
                }
                rememberedValue = new OnClickLambda(onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The click wrapper goes on the caller's modifier, or on the full-width default, and
            // becomes the outer row's modifier.
            Modifier modifier2 = ComposeJava.clickable(modifier, true, null, null, (Function0) rememberedValue);

            // Outer row: text column and optional trailing icon
            composer.startReplaceableGroup(693286680);
            // Children are placed from the start edge, using the vertical alignment chosen above.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and pushed onto the node below, so the node follows changes to them.
            Density rowDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowSkippableUpdate = LayoutKt.materializerOf(modifier2);
            // Throws IllegalStateException when the composer's applier is not an Applier instance.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            composer.startReusableNode();
            // Creates a node only while inserting new content and otherwise reuses the existing
            // one. Reusing is disabled while the node's properties are set and enabled again
            // afterwards.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, rowDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Applies the modifier chain to the node after its base properties are set.
            ComposeJava.materialize(rowSkippableUpdate, composer, 0);
            // These two groups wrap the row's children and are closed just before the final
            // endNode.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);

            // Text column filling the remaining row width
            Modifier columnModifier = ((RowScope) RowScopeInstance.INSTANCE).weight(Modifier.Companion, 1.0F, true);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            // The column stacks its children from the top and centers each one horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getCenterHorizontally(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            // The column node follows the same open, set and materialize order as the outer row.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnSkippableUpdate = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, columnDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(columnSkippableUpdate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);

            // Row with the amount and its optional unit
            composer.startReplaceableGroup(693286680);
            // The amount row has no modifier and top-aligns the amount and the unit.
            Modifier amountRowModifier = Modifier.Companion;
            Arrangement.Horizontal amountRowArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy amountRowMeasurePolicy = RowKt.rowMeasurePolicy(amountRowArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density amountRowDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection amountRowLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration amountRowViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> amountRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> amountRowSkippableUpdate = LayoutKt.materializerOf(amountRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier");
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(amountRowFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.updaterSet(composer, amountRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, amountRowDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, amountRowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, amountRowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            ComposeJava.materialize(amountRowSkippableUpdate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);

            // Amount, unit and title are bold and share one color resource; the description and
            // the icon tint use another.
            TextStyle amountStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getH4();
            FontWeight amountWeight = FontWeight.Companion.getBold();
            long amountColor = ColorResources_androidKt.colorResource(2131099801, composer, 0);
            // Packs the float 28 into the low 32 bits with a type flag in bit 32, forming the
            // packed font size the text call takes. Unit, title and description sizes are built
            // the same way with 28, 20 and 16.
            long amountSize = (Float.floatToIntBits(28.0F) & 0xffffffffL | 0x100000000L);
            Modifier amountModifier = Modifier.Companion;
            Intrinsics.checkNotNullParameter(amountModifier, "<this>");
            // tag is checked only here. A null tag passed without its defaults bit therefore fails
            // on the running path, not at entry.
            Intrinsics.checkNotNullParameter(tag, "tag");
            // dirty & 0xe hands amount's change slot to the text call as its first-argument slot.
            ComposeJava.text(amount, SemanticsModifierKt.semantics(amountModifier, false, new ClickActionLambda(tag)), amountColor, 0L, null,
                    amountWeight, null, 0L, null, null, amountSize, 0, false, 0, null, amountStyle, composer, dirty & 0xe | 0x30000,
                    6, 31704);
            // Wrapping the optional unit in its own group keeps the slot table in line whether or
            // not a unit is present.
            composer.startReplaceableGroup(127340927);
            if (unit != null) {
                TextStyle unitStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getH4();
                long unitColor = ColorResources_androidKt.colorResource(2131099801, composer, 0);
                FontWeight unitWeight = FontWeight.Companion.getBold();
                long unitSize = (Float.floatToIntBits(28.0F) & 0xffffffffL | 0x100000000L);
                Modifier unitModifier = Modifier.Companion;
                // For example, tag "promo" gives "promo_unit" here, and "promo_title" and
                // "promo_description" below.
                String unitTag = tag + "_unit";
                Intrinsics.checkNotNullParameter(unitModifier, "<this>");
                Intrinsics.checkNotNullParameter(unitTag, "tag");
                // dirty >> 3 moves unit's slot from bits 4 to 6 down to bits 1 to 3 before
                // masking; title and description use shifts of 6 and 9 for the same reason.
                ComposeJava.text(unit, SemanticsModifierKt.semantics(unitModifier, false, new ClickActionLambda(unitTag)), unitColor, 0L, null,
                        unitWeight, null, 0L, null, null, unitSize, 0, false, 0, null, unitStyle, composer,
                        dirty >> 3 & 0xe | 0x30000, 6, 31704);
            }
            // Closes, in order, the unit group, the amount row's two child groups, the amount row
            // node and its two outer groups. Each end must mirror a start above, or the composer's
            // group structure breaks.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getH6();
            long titleColor = ColorResources_androidKt.colorResource(2131099801, composer, 0);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleSize = (Float.floatToIntBits(20.0F) & 0xffffffffL | 0x100000000L);
            Modifier titleModifier = Modifier.Companion;
            String titleTag = tag + "_title";
            Intrinsics.checkNotNullParameter(titleModifier, "<this>");
            Intrinsics.checkNotNullParameter(titleTag, "tag");
            ComposeJava.text(title, SemanticsModifierKt.semantics(titleModifier, false, new ClickActionLambda(titleTag)), titleColor, 0L, null,
                    titleWeight, null, 0L, null, null, titleSize, 0, false, 0, null, titleStyle, composer, dirty >> 6 & 0xe | 0x30000, 6,
                    31704);

            // The description uses body1, normal weight and size 16, unlike the bold title above
            // it.
            TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
            FontWeight descriptionWeight = FontWeight.Companion.getNormal();
            long descriptionColor = ColorResources_androidKt.colorResource(2131099798, composer, 0);
            long descriptionSize = (Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L);
            Modifier descriptionModifier = Modifier.Companion;
            String descriptionTag = tag + "_description";
            Intrinsics.checkNotNullParameter(descriptionModifier, "<this>");
            Intrinsics.checkNotNullParameter(descriptionTag, "tag");
            ComposeJava.text(description, SemanticsModifierKt.semantics(descriptionModifier, false, new ClickActionLambda(descriptionTag)), descriptionColor, 0L, null,
                    descriptionWeight, null, 0L, null, null, descriptionSize, 0, false, 0, null, descriptionStyle, composer, dirty >> 9 & 0xe | 0x30000, 6, 31704);
            // Closes the column's two child groups, its node, and the two groups opened before it.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Trailing icon only when the content is clickable
            composer.startReplaceableGroup(-1418231962);
            // The trailing icon, 24 dp square, appears only when onClick was given; the row stays
            // clickable either way.
            if (onClick != null) {
                Painter icon = PainterResources_androidKt.painterResource(2131230949, composer, 0);
                long iconTint = ColorResources_androidKt.colorResource(2131099798, composer, 0);
                String contentDescription = Resources_androidKt.resources(composer, 0).getString(2131952774);
                // Throws if the string resource lookup returned null.
                Intrinsics.checkNotNullExpressionValue(contentDescription, "resources.getString(id)");
                ComposeJava.icon(icon, contentDescription,
                        ComposeJava.size(Modifier.Companion, DpKt.getDp(24.0F)), iconTint, composer, 392, 0);
            }
            // Closes the icon group, then the outer row's two child groups, its node and its two
            // outer groups, mirroring the first groups opened after the click handler.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // No argument changed and skipping is allowed, so the tree emitted last time is kept
            // as it is.
            composer.skipToGroupEnd();
        }
        // Non-null when the runtime needs a way to re-run this call; the lambda below is stored on
        // that scope.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();

        if (endRestartGroup != null) {
            // Holds a copy of every argument. When the body ran, unit, tag, modifier and onClick
            // may already hold substituted defaults, while changed and defaults stay the caller's
            // original masks.
            final class RestartLambda extends Lambda implements Function2 {
                private String amount;
                private String unit;
                private String title;
                private String description;
                private String tag;
                private Modifier modifier;
                private Function0<Unit> onClick;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object composer, Object force) {
                    // Re-enters with changed | 1 so the skip check cannot pass. The composer comes
                    // from the runtime, and force is not read.
                    NotificationContent(this.amount, this.unit, this.title, this.description, this.tag, this.modifier,
                            this.onClick, (Composer) composer, this.changed | 1, this.defaults);
                    return Unit.INSTANCE;
                }

                RestartLambda(String amount, String unit, String title, String description, String tag,
                        Modifier modifier, Function0<Unit> onClick, int changed, int defaults) {
                    // Arity 2 matches Function2.
                    super(2);
                    this.amount = amount;
                    this.unit = unit;
                    this.title = title;
                    this.description = description;
                    this.tag = tag;
                    this.modifier = modifier;
                    this.onClick = onClick;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            endRestartGroup.updateScope(new RestartLambda(amount, unit, title, description, tag, modifier, onClick, changed, defaults));
        }
    }
}
