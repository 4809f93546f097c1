/*
 * Draws the detail screen for one AutofillEntry in Jetpack Compose: a coloured header band, then a
 * full-size vertically scrolling column with the entry title, a row of two headings, and one row
 * per item in the entry's list. Each item row shows the item's formatted date, its password, and a
 * copy icon that hands that row's item to onPasswordCopied. The password is shown through
 * secretText when localAuthenticated is true, and otherwise in a masked text field whose change
 * callback discards edits. Every layout node is opened by the same sequence of group start,
 * measure policy, composition locals, node creation or reuse, property writes and materialization,
 * and each must be closed by a matching run of end calls in reverse order. At the end a restart
 * lambda is registered so the runtime can run Content again with the same arguments.
 */
package app.di;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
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
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton: the composable is a static method, and the instance only supplies the
 * IntTransform method.
 */
public final class VaultItemContent implements IntTransform {
    public static final IntTransform INSTANCE = new VaultItemContent();

    /**
     * Builds the whole screen into $composer. $changed is not inspected here; it is only stored in
     * the restart lambda. onPasswordCopied runs on a click, never during composition, and receives
     * the item of the row whose icon was tapped.
     */
    public static final void Content(
            AutofillEntry entry,
            boolean localAuthenticated,
            Function1<? super AutofillEntry.Item, Unit> onPasswordCopied,
            Composer $composer,
            int $changed
    ) {
        // Null arguments fail here, before any group is opened, so a failure cannot leave the
        // composer with a half-open group.
        Intrinsics.checkNotNullParameter(entry, "entry");
        Intrinsics.checkNotNullParameter(onPasswordCopied, "onPasswordCopied");
        // Opens the restart group that endRestartGroup closes at the very end; every start call in
        // between needs exactly one end call in reverse order, or the composer's slot positions
        // drift out of step with the previous composition.
        $composer = $composer.startRestartGroup(468866488);

        // One fixed width shared by the first heading and every date cell, so the dates line up
        // under their heading.
        float spacerWidth = DpKt.getDp(95.0F);

        Alignment center = Alignment.Companion.getCenter();
        // Boxed zero passed as the changed flags to every materialize call below.
        Integer skippableChanged = 0;

        // Header box with a coloured background
        Modifier headerModifier = SizeKt.fillMaxWidth(ComposeJava.background(Modifier.Companion, ColorResources_androidKt.colorResource(2131099805, $composer, 0), RectangleShapeKt.getRectangleShape()), 1.0F);
        // Header box: remembers a centred box policy that does not pass minimum constraints to its
        // children, then reads density, layout direction and view configuration from the
        // composition locals so they can be written into the new node.
        $composer.startReplaceableGroup(733328855);
        MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        Density headerDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection headerLayoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration headerViewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> headerFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.materializerOf(headerModifier);
        // getApplier returns an Applier, so this only fails when it is null, since instanceof is
        // false for null.
        if (!($composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer.startReusableNode();
        // On first composition a fresh node is built from the factory; on recomposition the node
        // already stored at this position is reused instead.
        if ($composer.getInserting()) {
            $composer.createNode(headerFactory);
        } else {
            $composer.useNode();
        }
        // Reuse is switched off while the measure policy and the three locals are written into the
        // node, and switched back on before its children are emitted.
        $composer.disableReusing();
        ComposeJava.updaterSet($composer, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet($composer, headerDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet($composer, headerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet($composer, headerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        // Applies the header modifier (background colour, full width) to the node before its
        // children are emitted.
        ComposeJava.materialize(headerContent, $composer, skippableChanged);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-2137368960);
        // Only child of the header: full width, a second colour, and a minimum height from a
        // dimension resource; NaN is Compose's unspecified Dp, so no minimum width is set and only
        // the height constraint applies.
        BoxKt.Box(
                SizeKt.fillMaxWidth(ComposeJava.defaultMinSize(ComposeJava.background(Modifier.Companion, ColorResources_androidKt.colorResource(2131099962, $composer, 0), RectangleShapeKt.getRectangleShape()), Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, $composer, 0)), 1.0F),
                $composer,
                0
        );
        // Closes the header in reverse order of opening: the two inner groups, the node, then the
        // locals group and the box group.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();

        // Scrollable column holding the title and the item list
        Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
        // Column fills the screen in both directions and scrolls vertically with a remembered
        // scroll state starting at offset 0, so content taller than the screen scrolls instead of
        // being cut off.
        Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
        $composer.startReplaceableGroup(-483455358);
        // Children stack from the top and are centred horizontally.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        Density columnDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection columnLayoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        ComposeJava.updaterSet($composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet($composer, columnDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet($composer, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet($composer, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        ComposeJava.materialize(columnContent, $composer, skippableChanged);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-1163856341);
        // The title is the column's first child, so it scrolls away together with the list below
        // it.
        VaultItemViews.itemTitle(entry, null, $composer, 56);

        // Column with the labels row and one row per item
        Modifier detailsModifier = ComposeJava.defaultMinSize(Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, $composer, 0));
        // Details column: start-aligned children, with the same minimum height resource as the
        // header's inner box; it holds the headings row followed by all item rows.
        $composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical detailsArrangement = Arrangement.INSTANCE.getTop();
        MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(detailsArrangement, Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        Density detailsDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection detailsLayoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration detailsViewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> detailsFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsContent = LayoutKt.materializerOf(detailsModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(detailsFactory);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        ComposeJava.updaterSet($composer, detailsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet($composer, detailsDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet($composer, detailsLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet($composer, detailsViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        ComposeJava.materialize(detailsContent, $composer, skippableChanged);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-1163856341);

        // Row with the column labels
        Modifier labelsModifier = ComposeJava.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099805, $composer, 0), RectangleShapeKt.getRectangleShape());
        // Headings row: full width on the header's colour, children laid out from the start edge
        // and aligned to the top.
        $composer.startReplaceableGroup(693286680);
        Arrangement.Horizontal labelsArrangement = Arrangement.INSTANCE.getStart();
        MeasurePolicy labelsPolicy = RowKt.rowMeasurePolicy(labelsArrangement, Alignment.Companion.getTop(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        Density labelsDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection labelsLayoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration labelsViewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> labelsFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> labelsContent = LayoutKt.materializerOf(labelsModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(labelsFactory);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        ComposeJava.updaterSet($composer, labelsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeJava.updaterSet($composer, labelsDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeJava.updaterSet($composer, labelsLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeJava.updaterSet($composer, labelsViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer.enableReusing();
        ComposeJava.materialize(labelsContent, $composer, skippableChanged);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(-678309503);
        // RowScope provides weight, which is only available to children of a row.
        RowScope labelsScope = (RowScope) RowScopeInstance.INSTANCE;
        // Headings come from string resources; the first gets padding plus the fixed width so it
        // sits directly over the date cells.
        String firstLabel = Resources_androidKt.resources($composer, 0).getString(2131952582);
        TextStyle firstLabelStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getSubtitle2();
        ComposeJava.text(firstLabel,
                ComposeJava.width(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0)), spacerWidth), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, firstLabelStyle,
                $composer, 0, 0, 32764);
        String secondLabel = Resources_androidKt.resources($composer, 0).getString(2131952585);
        TextStyle secondLabelStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getSubtitle2();
        // Weight 1 with fill true gives the second heading all width left after the first,
        // matching the password cell below it.
        ComposeJava.text(secondLabel,
                labelsScope.weight(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0)),
                        1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, secondLabelStyle,
                $composer, 0, 0, 32764);
        // The headings row is closed before any item row is opened, so item rows become siblings
        // in the details column rather than children of the headings row.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();

        // A null list draws no item rows, as does an empty one. Each item gets its own row node
        // followed by a divider.
        List<AutofillEntry.Item> list = entry.getList();
        if (list != null) {
            for (AutofillEntry.Item item : list) {
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                $composer.startReplaceableGroup(693286680);
                // Item rows centre their children vertically so the date, password and icon share
                // a midline even when their heights differ.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                Density rowDensity = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection rowLayoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration rowViewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                if (!($composer.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(rowFactory);
                } else {
                    $composer.useNode();
                }
                $composer.disableReusing();
                ComposeJava.updaterSet($composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet($composer, rowDensity, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet($composer, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet($composer, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                $composer.enableReusing();
                ComposeJava.materialize(rowContent, $composer, skippableChanged);
                $composer.startReplaceableGroup(2058660585);
                $composer.startReplaceableGroup(-678309503);
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                Date date = item.date;
                // Only the masked-field branch reads this; it stays empty when the item's password
                // is null.
                String password = "";
                String dateText;
                // The date is formatted on every composition with the default locale and time
                // zone; the pattern gives a two-digit day, a short month name and a four-digit
                // year. A null date yields an empty cell that still takes the fixed width, keeping
                // the password column aligned.
                if (date != null) {
                    DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                    format.setTimeZone(TimeZone.getDefault());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    dateText = format.format(calendar.getTime());
                } else {
                    dateText = "";
                }
                TextStyle dateStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getBody2();
                ComposeJava.text(dateText,
                        ComposeJava.width(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0)), spacerWidth), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, dateStyle,
                        $composer, 0, 0, 32764);
                // Each branch sits in its own replaceable group with a distinct key, so toggling
                // localAuthenticated swaps the whole subtree instead of matching the new content
                // against the old slots.
                if (localAuthenticated) {
                    $composer.startReplaceableGroup(1769881942);
                    String value = item.password;
                    // A null password is passed to secretText as an empty string.
                    if (value == null) {
                        value = "";
                    }
                    VaultItemViews.secretText(value, true,
                            rowScope.weight(ComposeJava.padding(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0)),
                                    1.0F, true), $composer, 48, 0);
                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(1769882335);
                    String value = item.password;
                    if (value != null) {
                        password = value;
                    }
                    // The mask is a VisualTransformation, so only what is displayed changes; the
                    // value held by the field is still the plain password.
                    MaskedVisualTransformation passwordMask = new MaskedVisualTransformation(FieldType.PASSWORD, '\0', 2);
                    // Four of the colour arguments are set to transparent, so those parts of the
                    // field do not stand out against the row.
                    TextFieldColors fieldColors = TextFieldDefaults.INSTANCE.textFieldColors(0L, ComposeJava.colorTransparent(), 0L, 0L,
                            ComposeJava.colorTransparent(), ComposeJava.colorTransparent(), ComposeJava.colorTransparent(), 0L, $composer, 2096923);
                    // Weight 1 lets the field take the space between the date cell and the icon.
                    Modifier fieldModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
                    // Edits go to NoOpStringCallback and are dropped, so the displayed value is
                    // always item.password as of the latest composition.
                    ComposeJava.textField(password, (Function1) NoOpStringCallback.INSTANCE, fieldModifier, false, true, null,
                            null, null, null, null, false, (VisualTransformation) passwordMask, null, null, false, 0, null,
                            null, fieldColors, $composer, 24624, 0, 260072);
                    $composer.endReplaceableGroup();
                }
                // Copy icon, tinted with the theme's primary colour.
                Painter copyIcon = PainterResources_androidKt.painterResource(2131230928, $composer, 0);
                long copyTint = ComposeJava.colorsPrimary(MaterialTheme.INSTANCE.getColors($composer, 0));

                // Passes the clicked item to the copy callback
                final class CopyPasswordClick extends Lambda implements Function0 {
                    private Function1<AutofillEntry.Item, Unit> callback;
                    private AutofillEntry.Item copiedItem;

                    @Override
                    public final Object invoke() {
                        callback.invoke(copiedItem);
                        return Unit.INSTANCE;
                    }

                    CopyPasswordClick(Function1<? super AutofillEntry.Item, Unit> callback, AutofillEntry.Item copiedItem) {
                        super(0);
                        this.callback = (Function1<AutofillEntry.Item, Unit>) callback;
                        this.copiedItem = copiedItem;
                    }
                }
                // clickable comes before padding in the chain, so the click area includes the
                // padding around the icon and not just the drawn image.
                Modifier copyModifier = ComposeJava.padding(ComposeJava.clickable(Modifier.Companion, true, null, null, (Function0) new CopyPasswordClick(onPasswordCopied, item)), PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0));
                ComposeJava.icon(copyIcon, null,
                        SemanticsModifierKt.semantics(copyModifier, false, (Function1) new ClickActionLambda("copy_icon")),
                        copyTint, $composer, 56, 0);
                // The item row is closed before its divider, so the divider is a sibling in the
                // details column and appears under every item, the last one included.
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                // Divider with default colour, thickness and indent, carrying its own semantics
                // label.
                ComposeJava.divider(
                        SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) new ClickActionLambda("divider")),
                        0L, 0.0F, 0.0F, $composer, 6, 14);
            }
        }
        // Unwinds the details column (two inner groups, node, locals group, column group), then
        // the scrolling column in the same order.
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
        // Closes the restart group opened at the top; when no scope is returned, no restart lambda
        // is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable on recomposition
            final class RestartContent extends Lambda implements Function2 {
                private AutofillEntry entry;
                private boolean localAuthenticated;
                private Function1<AutofillEntry.Item, Unit> onPasswordCopied;
                private int changed;

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer composer = (Composer) first;
                    VaultItemContent.Content(entry, localAuthenticated, onPasswordCopied, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                RestartContent(AutofillEntry entry, boolean localAuthenticated,
                        Function1<? super AutofillEntry.Item, Unit> onPasswordCopied, int changed) {
                    super(2);
                    this.entry = entry;
                    this.localAuthenticated = localAuthenticated;
                    this.onPasswordCopied = (Function1<AutofillEntry.Item, Unit>) onPasswordCopied;
                    this.changed = changed;
                }
            }
            scope.updateScope((Function2) new RestartContent(entry, localAuthenticated, onPasswordCopied, $changed));
        }
    }

    private VaultItemContent() {
    }

    /**
     * Identity mapping: returns its input unchanged, so 7 gives 7 and 0 gives 0.
     */
    @Override
    public final int transform(int value) {
        return value;
    }
}
