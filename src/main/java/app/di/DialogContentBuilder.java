/*
 * Emits the body of the dialog card: a vertically scrolling, horizontally centered column holding
 * an optional icon, title and description, one row per instruction, an optional bottom description
 * and the buttons, either stacked in a column or side by side in a row. Inputs arrive through
 * fields fixed at construction. Every layout node follows one sequence: open groups, read density,
 * layout direction and view configuration, create or reuse the node, set its properties, apply
 * modifiers, emit children, then close everything in reverse. The caller's change flags are sliced
 * to pass per-argument flags down to text and button calls.
 */
package app.di;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material.TextKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

/**
 * Fields hold DialogContent's arguments after defaults were applied; changed and changed1 are
 * DialogContent's two flag words and are used only to derive flags for child calls.
 */
final class DialogContentBuilder extends Lambda implements Function2 {
    private Painter icon;
    private String title;
    private int titleAlign;
    /**
     * Three flag bits per argument starting at bit 1; the slices read below are title 4-6,
     * description 7-9, bottom description 13-15, cancel text 16-18, action text 19-21, onCancel
     * 22-24, onAction 25-27 and cancelHighlighted 28-30.
     */
    private int changed;
    private String description;
    private List<String> instructions;
    private String bottomDescription;
    private boolean stackedButtons;
    private String actionButton;
    private String cancelButton;
    private Function0<Unit> onAction;
    private boolean actionHighlighted;
    /**
     * Second flag word; only its bits 1-3, the actionHighlighted slot, are read here.
     */
    private int changed1;
    private Function0<Unit> onCancel;
    private boolean cancelHighlighted;

    DialogContentBuilder(Painter icon, String title, int titleAlign, int changed, String description,
            List<String> instructions, String bottomDescription, boolean stackedButtons, String actionButton,
            String cancelButton, Function0<Unit> onAction, boolean actionHighlighted, int changed1, Function0<Unit> onCancel,
            boolean cancelHighlighted) {
        super(2);
        this.icon = icon;
        this.title = title;
        this.titleAlign = titleAlign;
        this.changed = changed;
        this.description = description;
        this.instructions = instructions;
        this.bottomDescription = bottomDescription;
        this.stackedButtons = stackedButtons;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.onAction = onAction;
        this.actionHighlighted = actionHighlighted;
        this.changed1 = changed1;
        this.onCancel = onCancel;
        this.cancelHighlighted = cancelHighlighted;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Mask 0xb keeps bits 0, 1 and 3; a result of 2 means no forced rerun and no reported
        // change, and with a skipping composer the content emitted last pass is kept as it is.
        if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Padding from a dimension resource sits outside a vertical scroll whose remembered
            // state starts at 0, so long instruction lists scroll inside the card instead of
            // overflowing it.
            Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Painter icon = this.icon;
            String title = this.title;
            int titleAlign = this.titleAlign;
            int changed = this.changed;
            String description = this.description;
            List<String> instructions = this.instructions;
            String bottomDescription = this.bottomDescription;
            boolean stackedButtons = this.stackedButtons;
            String actionButton = this.actionButton;
            String cancelButton = this.cancelButton;
            Function0<Unit> onAction = this.onAction;
            boolean actionHighlighted = this.actionHighlighted;
            int changed1 = this.changed1;
            Function0<Unit> onCancel = this.onCancel;
            boolean cancelHighlighted = this.cancelHighlighted;
            // Every group opened in this branch must be closed at its end in reverse order; the
            // last five calls of the else branch close this column, and any imbalance corrupts the
            // composer's slot table.
            composer.startReplaceableGroup(-483455358);
            // Children stack from the top and are centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The three composition locals are read on each pass and written to the node below, so
            // changes in density, direction or configuration reach the layout.
            Density density = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
            // Guard on the composer's applier; a failing check throws IllegalStateException before
            // any node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory; on later passes
            // the node already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Reuse stays disabled only while the node's four properties are written, and is
            // enabled again before the modifier is materialized.
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Writes measure policy, density, layout direction and view configuration onto the
            // current node, in that order.
            ComposeJava.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "composer");
            // Applies the column modifier to the node; it must run after the node is created or
            // reused so it targets this node, and before the children.
            ComposeJava.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Each optional block sits in its own replaceable group, so when a value turns null or
            // back only that group is replaced and the blocks after it keep their slots.
            composer.startReplaceableGroup(1014415227);
            if (icon != null) {
                // Icon sized by one dimension resource with bottom spacing from the shared padding
                // dimension, drawn without a content description.
                ImageKt.Image(icon, null, ComposeJava.padding(ComposeJava.size((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165372, composer, 0)), 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0)), null, null, 0.0F, null, composer, 56, 120);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1014415850);
            if (title != null) {
                // Title uses the theme's h6 style and fills the width so that its alignment has
                // room to take effect, with spacing below.
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getH6();
                Modifier titleModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165300, composer, 0));
                Intrinsics.checkNotNullParameter(titleModifier, "<this>");
                Intrinsics.checkNotNullParameter("dialog_title", "tag");
                // Alignment comes from titleAlign, start when instructions exist and centered
                // otherwise. The flag argument moves the title's bits 4-6 down to bits 1-3, the
                // slot of text's first argument; for example 0x10 becomes 0x2.
                ComposeJava.text(title,
                        SemanticsModifierKt.semantics(titleModifier, false, (Function1) new ClickActionLambda("dialog_title")), 0L, 0L, null,
                        null, null, 0L, null, ComposeJava.textAlignBox(titleAlign), 0L, 0, false, 0, null,
                        titleStyle, composer, changed >> 3 & 0xe, 0, 32252);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1014416543);
            if (description != null) {
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
                // Packs a 24 sp line height: the float bits of 24.0 fill the low 32 bits and bit
                // 32 holds the sp unit type.
                long lineHeight = (Float.floatToIntBits(24.0F) & 0xffffffffL | 0x100000000L);
                Modifier descriptionBase = (Modifier) Modifier.Companion;
                Intrinsics.checkNotNullParameter(descriptionBase, "<this>");
                Intrinsics.checkNotNullParameter("dialog_description", "tag");
                // Description flags: bits 7-9 shifted down by 6 into text's first slot, plus a
                // fixed 0x30 in the modifier's slot.
                ComposeJava.text(description,
                        SemanticsModifierKt.semantics(descriptionBase, false, (Function1) new ClickActionLambda("dialog_description")), 0L, 0L,
                        null, null, null, 0L, null, null, lineHeight, 0, false, 0, null, bodyStyle, composer,
                        changed >> 6 & 0xe | 0x30, 6, 31740);
            }
            composer.endReplaceableGroup();
            // Five drawable ids handed out by row position; Arrays.asList gives a fixed-size view,
            // which is enough for the read-only lookups below.
            Integer[] iconIds = {2131231078, 2131231079, 2131231080, 2131231081, 2131231082};
            Intrinsics.checkNotNullParameter(iconIds, "elements");
            Intrinsics.checkNotNullParameter(iconIds, "<this>");
            List iconList = Arrays.asList(iconIds);
            Intrinsics.checkNotNullExpressionValue(iconList, "asList(this)");
            composer.startReplaceableGroup(1014417336);
            // A null list emits no rows; otherwise rows follow list order, with index counting
            // from 0 and feeding both the icon choice and the tags.
            if (instructions != null) {
                int index = 0;
                for (String instruction : instructions) {
                    Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                    // Each row fills the width and gets top padding from the smaller spacing
                    // dimension, which separates consecutive instructions.
                    Modifier rowModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F, 0.0F);
                    // Row node emitted with the same open, create-or-reuse, configure and
                    // materialize sequence as the column; its five groups are closed after the
                    // text.
                    composer.startReplaceableGroup(693286680);
                    // Row children start at the leading edge and align to the row's top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Density rowDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    ComposeJava.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(composer, rowDensity, ComposeUiNode.Companion.getSetDensity());
                    ComposeJava.updaterSet(composer, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeJava.updaterSet(composer, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                    composer.enableReusing();
                    Intrinsics.checkNotNullParameter(composer, "composer");
                    ComposeJava.materialize(rowMaterializer, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.startReplaceableGroup(-678309503);
                    // Instructions beyond the last icon reuse the last one.
                    int iconIndex = iconList.size() - 1;
                    // With five ids iconIndex starts at 4; index 2 keeps slot 2, while index 7
                    // fails the test and stays at 4.
                    if (index <= iconIndex) {
                        iconIndex = index;
                    }
                    Painter instructionIcon = PainterResources_androidKt.painterResource(((Number) iconList.get(iconIndex)).intValue(), composer, 0);
                    Modifier iconBase = (Modifier) Modifier.Companion;
                    // Tags append the row index, so row 3 gets dialog_instruction_icon3 and each
                    // row's tags stay distinct.
                    String iconTag = "dialog_instruction_icon".concat(String.valueOf(index));
                    Intrinsics.checkNotNullParameter(iconBase, "<this>");
                    Intrinsics.checkNotNullParameter(iconTag, "tag");
                    ImageKt.Image(instructionIcon, null, SemanticsModifierKt.semantics(iconBase, false, (Function1) new ClickActionLambda(iconTag)), null, null, 0.0F, null, composer, 56, 120);
                    // Gap between icon and text, using the same spacing dimension as the row
                    // padding.
                    SpacerKt.Spacer(ComposeJava.width((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0)), composer, 0);
                    // Instruction strings may carry &quot; and <b>…</b> markers; parseHtml turns
                    // them into a string with bold spans.
                    AnnotatedString instructionText = SettingsJsonParser.parseHtml(instruction);
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
                    long lineHeight = (Float.floatToIntBits(24.0F) & 0xffffffffL
                            | 0x100000000L);
                    Modifier textBase = (Modifier) Modifier.Companion;
                    String textTag = "dialog_instruction_text".concat(String.valueOf(index));
                    Intrinsics.checkNotNullParameter(textBase, "<this>");
                    Intrinsics.checkNotNullParameter(textTag, "tag");
                    // The AnnotatedString form of text is used so the bold spans survive; its flag
                    // word is 0, so no change information is passed for the text.
                    ComposeJava.text(instructionText,
                            SemanticsModifierKt.semantics(textBase, false, (Function1) new ClickActionLambda(textTag)), 0L, 0L, null, null,
                            null, 0L, null, null, lineHeight, 0, false, 0, null, null, bodyStyle, composer, 0, 6,
                            64508);
                    // Closes the row in reverse: two content groups, the node, then the layout
                    // group and the row group.
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Advanced after each row so icons and tags follow list positions.
                    index++;
                }
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1014419147);
            // Bottom description reuses the description's body style and 24 sp line height, adds
            // top spacing, and takes its flags from bits 13-15 shifted down by 12.
            if (bottomDescription != null) {
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBody1();
                long lineHeight = (Float.floatToIntBits(24.0F) & 0xffffffffL | 0x100000000L);
                Modifier bottomModifier = ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F, 0.0F);
                Intrinsics.checkNotNullParameter(bottomModifier, "<this>");
                Intrinsics.checkNotNullParameter("dialog_bottom_description", "tag");
                ComposeJava.text(bottomDescription,
                        SemanticsModifierKt.semantics(bottomModifier, false, (Function1) new ClickActionLambda("dialog_bottom_description")), 0L,
                        0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, null, bodyStyle, composer,
                        changed >> 12 & 0xe, 6, 31740);
            }
            composer.endReplaceableGroup();
            // stackedButtons chooses between a full-width column with action above cancel, each
            // stretched to full width, and an end-aligned row with cancel before action at natural
            // width.
            if (stackedButtons) {
                composer.startReplaceableGroup(1014419757);
                // Bottom arrangement packs the buttons toward the column's end, and children align
                // to the start edge.
                Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getBottom();
                Modifier buttonsModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F, 0.0F);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                Density buttonsDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                LayoutDirection buttonsLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration buttonsViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> buttonsNodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsMaterializer = LayoutKt.materializerOf(buttonsModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonsNodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Intrinsics.checkNotNullParameter(composer, "composer");
                ComposeJava.updaterSet(composer, buttonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet(composer, buttonsDensity, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet(composer, buttonsLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet(composer, buttonsViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                composer.enableReusing();
                Intrinsics.checkNotNullParameter(composer, "composer");
                ComposeJava.materialize(buttonsMaterializer, composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                composer.startReplaceableGroup(1858019542);
                if (actionButton != null) {
                    // Action flags: action text bits 19-21 shifted down 18 into slot 1, onAction
                    // bits 25-27 shifted down 21 into slot 2, actionHighlighted from changed1 bits
                    // 1-3 shifted up 6 into slot 3, and 0x6c00 marks the constant fillWidth and
                    // tag in slots 4 and 5. For example an action text flag of 0x80000 becomes 2
                    // in slot 1.
                    SettingsJsonParser.DialogButton(actionButton, onAction, actionHighlighted, true,
                            "dialog_actionbutton", composer,
                            changed >> 18 & 0xe | 0x6c00 | changed >> 21 & 0x70 | changed1 << 6 & 0x380);
                }
                composer.endReplaceableGroup();
                if (cancelButton != null) {
                    // Cancel flags: cancel text bits 16-18 shifted down 15, onCancel bits 22-24
                    // shifted down 18, cancelHighlighted bits 28-30 shifted down 21, with the same
                    // 0x6c00 for the constant arguments.
                    SettingsJsonParser.DialogButton(cancelButton, onCancel, cancelHighlighted, true,
                            "dialog_cancelbutton", composer,
                            changed >> 15 & 0xe | 0x6c00 | changed >> 18 & 0x70 | changed >> 21 & 0x380);
                }
                // Closes the column's content groups, node and layout groups, then the
                // stacked-branch group, in reverse order of opening.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                // The two branches open groups with different keys, so flipping stackedButtons
                // replaces the whole button block rather than patching the old one.
                composer.startReplaceableGroup(1014421111);
                // End arrangement pushes both buttons to the trailing edge of the full-width row.
                Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getEnd();
                Modifier buttonsModifier = ComposeJava.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 0), 0.0F, 0.0F);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                Density buttonsDensity = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                LayoutDirection buttonsLayoutDirection = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration buttonsViewConfiguration = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> buttonsNodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsMaterializer = LayoutKt.materializerOf(buttonsModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonsNodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                Intrinsics.checkNotNullParameter(composer, "composer");
                ComposeJava.updaterSet(composer, buttonsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.updaterSet(composer, buttonsDensity, ComposeUiNode.Companion.getSetDensity());
                ComposeJava.updaterSet(composer, buttonsLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeJava.updaterSet(composer, buttonsViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
                composer.enableReusing();
                Intrinsics.checkNotNullParameter(composer, "composer");
                ComposeJava.materialize(buttonsMaterializer, composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-678309503);
                composer.startReplaceableGroup(1858020892);
                // Cancel is emitted first, so it sits before the action button in reading order.
                if (cancelButton != null) {
                    SettingsJsonParser.DialogButton(cancelButton, onCancel, cancelHighlighted, false,
                            "dialog_cancelbutton", composer,
                            changed >> 15 & 0xe | 0x6c00 | changed >> 18 & 0x70 | changed >> 21 & 0x380);
                }
                composer.endReplaceableGroup();
                if (actionButton != null) {
                    // Same flag slicing as in the stacked case; only fillWidth differs and is
                    // passed as false.
                    SettingsJsonParser.DialogButton(actionButton, onAction, actionHighlighted, false,
                            "dialog_actionbutton", composer,
                            changed >> 18 & 0xe | 0x6c00 | changed >> 21 & 0x70 | changed1 << 6 & 0x380);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // These five calls close the outer column opened at the top of this branch, in reverse
            // order.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Unit is returned whether the body was emitted or skipped.
        return Unit.INSTANCE;
    }
}
