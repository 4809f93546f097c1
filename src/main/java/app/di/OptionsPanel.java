/*
 * Builds the options screen for one entry as a composable: a full-size background box holds a
 * column with a header and an options area. The header shows ClockSource2.EntryIcon for the given
 * type, style, color and label. The options area shows a titled LazyRow of color swatches bound to
 * entryList, then a titled LazyVerticalGrid of icon styles. Choices leave only through the two
 * callbacks. The row and grid content lambdas are remembered and rebuilt when the selected value
 * or its callback changes. After each pass a RestartScope is registered so the panel can be rerun
 * with the same arguments.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

/**
 * Also an IntTransform whose transform returns its input unchanged, for example 7 gives 7; the
 * private constructor limits it to INSTANCE.
 */
public final class OptionsPanel implements IntTransform {

    public static final IntTransform INSTANCE = new OptionsPanel();

    private OptionsPanel() {
    }

    @Override
    public final int transform(int x) {
        return x;
    }

    /**
     * Parameter order fixes the flag slots: entryType mask 14, style 112, color 896, label 7168,
     * entryList 57344, onColorChange 458752, onStyleChange 3670016.
     */
    static final void optionsPanel(
        final AutofillEntry.EntryType entryType,
        final AutofillEntry.IconStyle style,
        final long color,
        final String label,
        final LazyListState entryList,
        final Function1<? super Color, Unit> onColorChange,
        final Function1<? super AutofillEntry.IconStyle, Unit> onStyleChange,
        final Composer composer,
        int n
    ) {
        // Opens the restart group that endRestartGroup closes at the end; everything emitted in
        // between is rerun or skipped as one unit.
        Composer composer2 = composer.startRestartGroup(-398753199);

        // Change flags: three bits per parameter, set only where the caller left them open
        int dirty = n;
        // For entryType, 4 means composer2.changed reported a new value and 2 the same one. Each
        // later slot uses that pair shifted left by three bits, for example 32/16 for style and
        // 256/128 for color.
        if ((n & 14) == 0) {
            if (composer2.changed(entryType)) {
                dirty = n | 4;
            } else {
                dirty = n | 2;
            }
        }
        if ((n & 112) == 0) {
            if (composer2.changed(style)) {
                dirty = dirty | 32;
            } else {
                dirty = dirty | 16;
            }
        }
        if ((n & 896) == 0) {
            if (composer2.changed(color)) {
                dirty = dirty | 256;
            } else {
                dirty = dirty | 128;
            }
        }
        if ((n & 7168) == 0) {
            if (composer2.changed(label)) {
                dirty = dirty | 2048;
            } else {
                dirty = dirty | 1024;
            }
        }
        if ((n & 57344) == 0) {
            if (composer2.changed(entryList)) {
                dirty = dirty | 16384;
            } else {
                dirty = dirty | 8192;
            }
        }
        // Callbacks are compared too, so a caller passing a new lambda instance on each pass marks
        // the slot changed (131072 or 1048576) and prevents skipping.
        if ((n & 458752) == 0) {
            if (composer2.changed(onColorChange)) {
                dirty = dirty | 131072;
            } else {
                dirty = dirty | 65536;
            }
        }
        if ((n & 3670016) == 0) {
            if (composer2.changed(onStyleChange)) {
                dirty = dirty | 1048576;
            } else {
                dirty = dirty | 524288;
            }
        }
        // Skips only when every slot holds its unchanged marker: 599186 is
        // 2+16+128+1024+8192+65536+524288. The mask 2995931 is odd and 599186 is even, so a call
        // with bit 0 set, as RestartScope makes, never skips.
        if ((dirty & 2995931) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Alignment.Companion rootAlignments = Alignment.Companion;
            Alignment rootAlignment = Alignment.Companion.getTopStart();
            // Root box: fills all space at fraction 1.0 with color resource 2131099805 behind it
            // and places its child at the top start.
            Modifier rootModifier = SizeKt.fillMaxSize(ComposeJava.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(2131099805, composer2, 0), RectangleShapeKt.getRectangleShape()), 1.0F);
            composer2.startReplaceableGroup(733328855);
            MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(rootAlignment, false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density rootDensity = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection rootLayoutDirection = (LayoutDirection) composer2.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rootViewConfiguration = (ViewConfiguration) composer2.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion rootNodes = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rootFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootMaterializer =
                    LayoutKt.materializerOf(rootModifier);
            // Throws IllegalStateException when the applier check fails, before any node is
            // created.
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            // Inserting means this layout has no node yet, so one is built from the constructor
            // factory; otherwise the node from the previous composition is taken over.
            if (composer2.getInserting()) {
                composer2.createNode(rootFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion rootPolicyNodes = ComposeUiNode.Companion;
            // Node properties are set in a fixed order between disableReusing and enableReusing,
            // and only then is the modifier materialized onto the node.
            ComposeJava.updaterSet(composer2, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion rootDensityNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, rootDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion rootDirectionNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, rootLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion rootConfigurationNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, rootViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(rootMaterializer, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-2137368960);
            BoxScopeInstance rootScope = BoxScopeInstance.INSTANCE;

            Alignment.Companion columnAlignments = Alignment.Companion;
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            // Float.NaN leaves the minimum width unspecified while dimension resource 2131165393
            // sets the minimum height; the column then fills all available space.
            Modifier columnModifier = SizeKt.fillMaxSize(ComposeJava.defaultMinSize((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, composer2, 0)), 1.0F);
            composer2.startReplaceableGroup(-483455358);
            Arrangement columnArrangements = Arrangement.INSTANCE;
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density columnDensity = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = (LayoutDirection) composer2.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer2.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion columnNodes = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer =
                    LayoutKt.materializerOf(columnModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion columnPolicyNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion columnDensityNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, columnDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion columnDirectionNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion columnConfigurationNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(columnMaterializer, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Header: full width, background color resource 2131099802, content centered in a box.
            Modifier headerModifier = SizeKt.fillMaxWidth(ComposeJava.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(2131099802, composer2, 0), RectangleShapeKt.getRectangleShape()), 1.0F);
            Alignment.Companion headerAlignments = Alignment.Companion;
            Alignment headerAlignment = Alignment.Companion.getCenter();
            composer2.startReplaceableGroup(733328855);
            MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(headerAlignment, false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density headerDensity = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection headerLayoutDirection = (LayoutDirection) composer2.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration headerViewConfiguration = (ViewConfiguration) composer2.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion headerNodes = ComposeUiNode.Companion;
            Function0<ComposeUiNode> headerFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer =
                    LayoutKt.materializerOf(headerModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(headerFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion headerPolicyNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion headerDensityNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, headerDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion headerDirectionNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, headerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion headerConfigurationNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, headerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(headerMaterializer, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-2137368960);
            BoxScopeInstance headerScope = BoxScopeInstance.INSTANCE;
            // The flag argument keeps the first four slots of dirty in place (masks 14, 112, 896,
            // 7168), matching the order in which type, style, color and label are passed.
            // EntryIcon therefore gets their changed or unchanged state.
            ClockSource2.EntryIcon(
                entryType,
                style,
                color,
                label,
                ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0)),
                null,
                composer2,
                dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168,
                32
            );
            // Closes the header box: its two content groups, its node, then the groups opened with
            // -1323940314 and 733328855.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();

            Alignment.Companion optionsAlignments = Alignment.Companion;
            Alignment.Horizontal optionsAlignment = Alignment.Companion.getCenterHorizontally();
            // Options area: fills the rest of the column with color resource 2131099962 behind it
            // and centers its children horizontally.
            Modifier optionsModifier = ComposeJava.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, composer2, 0), RectangleShapeKt.getRectangleShape());
            composer2.startReplaceableGroup(-483455358);
            Arrangement optionsArrangements = Arrangement.INSTANCE;
            MeasurePolicy optionsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), optionsAlignment, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            Density optionsDensity = (Density) composer2.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection optionsLayoutDirection = (LayoutDirection) composer2.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration optionsViewConfiguration = (ViewConfiguration) composer2.consume(
                    (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion optionsNodes = ComposeUiNode.Companion;
            Function0<ComposeUiNode> optionsFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> optionsMaterializer =
                    LayoutKt.materializerOf(optionsModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(optionsFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeUiNode.Companion optionsPolicyNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, optionsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion optionsDensityNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, optionsDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion optionsDirectionNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, optionsLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion optionsConfigurationNodes = ComposeUiNode.Companion;
            ComposeJava.updaterSet(composer2, optionsViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "composer");
            ComposeJava.materialize(optionsMaterializer, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1163856341);
            ColumnScopeInstance optionsScope = ColumnScopeInstance.INSTANCE;
            String colorTitle;
            // The color title comes from string resource 2131952549 through the composition's
            // Resources; the check throws if getString returned null.
            Intrinsics.checkNotNullExpressionValue(
                    colorTitle = Resources_androidKt.resources(composer2, 0).getString(2131952549),
                    "resources.getString(id)");
            MaterialTheme colorTitleTheme = MaterialTheme.INSTANCE;
            TextStyle colorTitleStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getBody1();
            // Body1 typography with the shared padding dimension 2131165298; the style title below
            // is laid out the same way.
            ComposeJava.text(
                colorTitle,
                ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0)),
                0L,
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
                colorTitleStyle,
                composer2,
                0,
                0,
                32764
            );
            Arrangement rowArrangements = Arrangement.INSTANCE;
            // Swatch spacing comes from dimension 2131165296, the content padding values are built
            // from 2131165298 and 0, and the row spans the full width.
            Arrangement.HorizontalOrVertical rowSpacing = ComposeJava.spacedBy(
                    PrimitiveResources_androidKt.dimensionResource(2131165296, composer2, 0));
            PaddingValues rowPadding = ComposeJava.paddingValues(PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), 0.0F);
            Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F);
            Arrangement.Horizontal rowArrangement = (Arrangement.Horizontal) rowSpacing;
            // The packed color is boxed so composer2.changed can compare it as an object key for
            // the remembered row content.
            Color selectedColor = ComposeJava.colorBox(color);
            // Row content cache: a new RowContent is built only when the color callback or the
            // selected color changed, or the slot is still Empty.
            composer2.startReplaceableGroup(511388516);
            boolean colorCallbackChanged = composer2.changed(onColorChange);
            boolean selectedColorChanged = composer2.changed(selectedColor);
            Object rowContent = composer2.rememberedValue();
            int rowDirty;
            rowCached: {
                if (!(selectedColorChanged | colorCallbackChanged)) {
                    Composer.Companion rowComposers = Composer.Companion;
                    if (rowContent != Composer.Companion.getEmpty()) {
                        rowDirty = dirty;
                        break rowCached;
                    }
                }
                // Fills the row with one swatch per predefined color
                final class RowContent extends Lambda implements Function1 {
                    private Function1<Color, Unit> onColorChange;
                    private int changedFlags;
                    private long color;

                    @Override
                    public final Object invoke(Object o1) {
                        LazyListScope rowScope = (LazyListScope) o1;
                        Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                        AutofillEntry.Companion entryCompanion = AutofillEntry.Companion;
                        // The swatch list is read from AutofillEntry.getEntries() each time the
                        // lazy row runs this block, and its size sets the item count.
                        List colors = AutofillEntry.getEntries();
                        Function1<Color, Unit> colorCallback = this.onColorChange;
                        // Captures the selected color of the pass that built this RowContent. The
                        // remember keys above rebuild it when that color changes, so swatches
                        // never compare against a stale value.
                        long current = color;
                        Function1 keyFactory = (Function1) NullItemLambda.INSTANCE;
                        int size = colors.size();
                        // Content types come from NullItemLambda through ListIndexMapper, so every
                        // swatch reports null; no key function is given, so items are identified
                        // by position.
                        Function1<Integer, Object> keys = (Function1) new ListIndexMapper(keyFactory, colors);
                        ColorItemContent itemContent = new ColorItemContent(colors, colorCallback, current);
                        Intrinsics.checkNotNullParameter(itemContent, "block");
                        // The item content is wrapped in a ComposableLambdaImpl with its own key
                        // and tracking on, then passed to items as the four-argument content.
                        ComposableLambdaImpl lambda = new ComposableLambdaImpl(-632812321, true, null);
                        lambda.update(itemContent);
                        rowScope.items(size, null, keys, (Function4) (ComposableLambda) lambda);
                        return Unit.INSTANCE;
                    }

                    RowContent(Function1<? super Color, Unit> colorCallback, int flags, long current) {
                        super(1);
                        onColorChange = (Function1<Color, Unit>) colorCallback;
                        changedFlags = flags;
                        color = current;
                    }
                }
                // rowDirty is set to dirty here as well as in the cached path, so the flag
                // arithmetic below sees the same value either way.
                rowContent = (Function1) new RowContent(onColorChange, rowDirty = dirty, color);
                composer2.updateRememberedValue(rowContent);
            }
            composer2.endReplaceableGroup();
            // LazyRow takes entryList as its state. The flag value shifts dirty right by nine,
            // keeps mask 0x70 and adds 6, so only the entryList slot survives. For example, a
            // changed entryList (16384) gives 32 | 6 = 38, and an unchanged one (8192) gives 22.
            LazyDslKt.LazyRow(rowModifier, entryList, rowPadding, false, rowArrangement, null, null, false,
                    (Function1) rowContent, composer2, rowDirty >> 9 & 0x70 | 6, 232);
            String styleTitle;
            // Second title, from string resource 2131952550, with the same typography and padding
            // as the color title.
            Intrinsics.checkNotNullExpressionValue(
                    styleTitle = Resources_androidKt.resources(composer2, 0).getString(2131952550),
                    "resources.getString(id)");
            MaterialTheme styleTitleTheme = MaterialTheme.INSTANCE;
            TextStyle styleTitleStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getBody1();
            ComposeJava.text(
                styleTitle,
                ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0)),
                0L,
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
                styleTitleStyle,
                composer2,
                0,
                0,
                32764
            );
            // Grid cells are built from a 60 dp size, the same size as the circle each
            // GridItemContent draws.
            float cellSize = DpKt.getDp(60.0F);
            GridCells gridCells = (GridCells) ComposeJava.gridCellsAdaptive(cellSize);
            Modifier gridModifier = ComposeJava.padding(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0), DpKt.getDp(0.0F)), 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165298, composer2, 0));
            // Grid content cache keyed on the selected style and the style callback; either change
            // rebuilds GridContent so cells see the new selection.
            composer2.startReplaceableGroup(511388516);
            boolean styleChanged = composer2.changed(style);
            boolean styleCallbackChanged = composer2.changed(onStyleChange);
            Object gridContent = composer2.rememberedValue();
            gridCached: {
                if (!(styleChanged | styleCallbackChanged)) {
                    Composer.Companion gridComposers = Composer.Companion;
                    if (gridContent != Composer.Companion.getEmpty()) {
                        break gridCached;
                    }
                }
                // Fills the grid with one cell per icon style
                final class GridContent extends Lambda implements Function1 {
                    private AutofillEntry.IconStyle selectedStyle;
                    private Function1<AutofillEntry.IconStyle, Unit> onStyleChange;
                    private int changedFlags;

                    @Override
                    public final Object invoke(Object o1) {
                        LazyGridScope gridScope = (LazyGridScope) o1;
                        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                        // values() supplies every style, one grid cell each, and its length is the
                        // item count.
                        AutofillEntry.IconStyle[] styles = AutofillEntry.IconStyle.values();
                        // Captures the style selected when this block was built, so every cell
                        // compares against that value.
                        AutofillEntry.IconStyle current = this.selectedStyle;
                        Function1<AutofillEntry.IconStyle, Unit> styleCallback = onStyleChange;
                        Function1 keyFactory = (Function1) NullKeyLambda.INSTANCE;
                        int length = styles.length;
                        // Same content type arrangement as the row, through NullKeyLambda and
                        // IndexedItemMapper over the style array.
                        Function1<Integer, Object> keys = (Function1) new IndexedItemMapper(keyFactory, styles);
                        GridItemContent itemContent = new GridItemContent(styles, current, styleCallback);
                        Intrinsics.checkNotNullParameter(itemContent, "block");
                        ComposableLambdaImpl lambda = new ComposableLambdaImpl(407562193, true, null);
                        lambda.update(itemContent);
                        // LazyGridScope.items takes count, key, span, contentType and content; key
                        // and span are null, so cells are placed by index with the default span.
                        gridScope.items(length, null, null, keys, (Function4) (ComposableLambda) lambda);
                        return Unit.INSTANCE;
                    }

                    GridContent(AutofillEntry.IconStyle current,
                            Function1<? super AutofillEntry.IconStyle, Unit> styleCallback, int flags) {
                        super(1);
                        selectedStyle = current;
                        onStyleChange = (Function1<AutofillEntry.IconStyle, Unit>) styleCallback;
                        changedFlags = flags;
                    }
                }
                // Passes rowDirty, which equals dirty at this point, as the stored flags.
                gridContent = (Function1) new GridContent(style, onStyleChange, rowDirty);
                composer2.updateRememberedValue(gridContent);
            }
            composer2.endReplaceableGroup();
            // The grid's state argument is null, so its scroll position is not tied to entryList.
            LazyGridDslKt.LazyVerticalGrid(gridCells, gridModifier, null, null, false, null, null, null, false,
                    (Function1) gridContent, composer2, 0, 508);
            // Unwinds the three open layouts innermost first: the options column, the outer
            // column, then the root box, each with two content groups, its node and two outer
            // groups.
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
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        // endRestartGroup gives a scope only when this panel may need to be rerun; with null no
        // restart lambda is registered.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Recomposes the panel with the same arguments
            final class RestartScope extends Lambda implements Function2 {
                /**
                 * Copies of every argument, so a restart replays the exact values of the pass that
                 * registered it.
                 */
                private AutofillEntry.EntryType entryType;
                private AutofillEntry.IconStyle style;
                private long color;
                private String label;
                private LazyListState entryList;
                private Function1<Color, Unit> onColorChange;
                private Function1<AutofillEntry.IconStyle, Unit> onStyleChange;
                private int changedFlags;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    // Ors bit 0 into the stored flags; by the skip test above, a restarted call
                    // always re-emits instead of skipping.
                    OptionsPanel.optionsPanel(entryType, style, color, label, entryList,
                            onColorChange, onStyleChange, restartComposer, changedFlags | 1);
                    return Unit.INSTANCE;
                }

                RestartScope(AutofillEntry.EntryType type, AutofillEntry.IconStyle iconStyle, long value,
                        String text, LazyListState list, Function1<? super Color, Unit> colorCallback,
                        Function1<? super AutofillEntry.IconStyle, Unit> styleCallback, int flags) {
                    super(2);
                    entryType = type;
                    style = iconStyle;
                    color = value;
                    label = text;
                    entryList = list;
                    onColorChange = (Function1<Color, Unit>) colorCallback;
                    onStyleChange = (Function1<AutofillEntry.IconStyle, Unit>) styleCallback;
                    changedFlags = flags;
                }
            }
            // Registers the restart with the caller's original n rather than the filled-in dirty,
            // so the open slots are recomputed on the rerun.
            scope.updateScope((Function2) new RestartScope(entryType, style, color, label, entryList,
                    onColorChange, onStyleChange, n));
        }
    }
}
