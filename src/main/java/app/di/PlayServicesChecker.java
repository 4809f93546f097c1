/*
 * Hand-built Compose UI written directly against the Composer API. errorDialog emits a clickable
 * box around a row that holds a title and suggestion text beside an icon. syncCodeScreen emits a
 * full-width box around a scrolling column of headline, spacers and a card, and the card shows two
 * errorDialog rows separated by a divider. Each function opens a restart group, merges the
 * caller's $changed bits with its own argument comparisons, and then either emits its nodes or
 * skips to the group end. Every node follows one fixed start/end sequence that must stay balanced.
 * syncCodeScreen remembers one Boolean state that both row callbacks receive.
 */
package app.di;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;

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
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ChipDefaults;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.TextKt;

/**
 * Renders the device-sync screen: its option rows (errorDialog) and the sync code screen. (The Play services
 * availability part the shrinker merged in stands in PlayServicesAvailability.)
 */
public class PlayServicesChecker {
    /**
     * Emits one clickable option row; title and suggestion are string resource ids resolved
     * through Resources.getString, so an unknown id throws Resources.NotFoundException during
     * composition. $changed carries what the caller already knows about each argument in three-bit
     * slots: bits 1-3 for title, 4-6 for suggestion and 7-9 for onDismiss, while bit 0 forces a
     * rebuild. Both the first emission and the skip path end at the same endRestartGroup call, so
     * the restart and end calls always pair.
     */
    public static final void errorDialog(int title, int suggestion, Function0 onDismiss, Composer $composer, int $changed) {
        $composer = $composer.startRestartGroup(58568709);
        int dirty = $changed;
        // A slot left at zero means the caller did not know whether title changed, so the composer
        // compares it with the stored value: 4 marks it changed and 2 marks it unchanged. Every
        // caller in this class passes 0, so all three comparisons run.
        if (($changed & 14) == 0) {
            dirty = $changed | ($composer.changed(title) ? 4 : 2);
        }

        // Same test for suggestion in bits 4-6, where 32 means changed and 16 means unchanged.
        if (($changed & 112) == 0) {
            dirty |= $composer.changed(suggestion) ? 32 : 16;
        }

        // Same test for onDismiss in bits 7-9, with 256 for changed and 128 for unchanged; the
        // lambda is compared as an Object.
        if (($changed & 896) == 0) {
            dirty |= $composer.changed((Object) onDismiss) ? 256 : 128;
        }

        // The mask 731 keeps bit 0 plus the low and high bit of each slot, and 146 is 2+16+128,
        // the pattern for all three arguments unchanged. Example: the same arguments again give
        // dirty 146, so the body is skipped when the composer allows skipping. A new title sets 4
        // instead of 2, dirty & 731 becomes 144, and the row is rebuilt. A restart passes $changed
        // | 1, and an odd value can never equal 146.
        if ((dirty & 731) != 146 || !$composer.getSkipping()) {
            Modifier dialogModifier = (Modifier) Modifier.Companion;

            // the click callback is remembered until onDismiss changes
            $composer.startReplaceableGroup(1157296644);
            // changed must run before rememberedValue: both read the next slot in this group, and
            // swapping them would compare onDismiss against the stored callback.
            boolean dismissChanged = $composer.changed((Object) onDismiss);
            Object dismissCallback = $composer.rememberedValue();
            rememberDismiss:
            {
                // On first composition rememberedValue returns the Empty sentinel, so the labeled
                // block falls through and creates the callback even though changed reported
                // nothing.
                if (!dismissChanged) {
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (dismissCallback != Composer.Companion.getEmpty()) {
                        break rememberDismiss;
                    }
                }
                // CancelCallback holds the onDismiss it was built with, so keeping an old instance
                // after onDismiss changed would call the previous callback.
                dismissCallback = (Function0) new CancelCallback(onDismiss);
                $composer.updateRememberedValue(dismissCallback);
            }
            $composer.endReplaceableGroup();

            // The clickable modifier wraps the outer box, so a tap anywhere on the row, texts or
            // icon, runs the remembered callback.
            Modifier clickableModifier = ComposeJava.clickable(dialogModifier, true, null, null, (Function0) dismissCallback);
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The outer box stacks content at the top start and does not pass minimum constraints
            // down (false).
            MeasurePolicy boxPainter = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // These three composition locals are read here so the node created below gets the
            // density, layout direction and view configuration in effect at this point of the
            // tree.
            Density boxTypography = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxShapes = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxColorScheme = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
            // materializerOf prepares the clickable modifier; it is applied by materialize only
            // after the node exists and its properties are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(clickableModifier);
            // Throws IllegalStateException when the composer's applier is not an Applier, before
            // any node is started.
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // While the composer is inserting (first composition at this position) a new node is
            // built from the ComposeUiNode constructor; otherwise the existing node is reused and
            // only its properties are rewritten below.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            // Every node in this class receives its properties in this order: measure policy,
            // density, layout direction, view configuration, all between disableReusing and
            // enableReusing.
            ComposeJava.updaterSet($composer, boxPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, boxTypography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, boxShapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, boxColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            // Applying the modifier before any child is emitted keeps the node's own configuration
            // ahead of its content.
            ComposeJava.materialize(boxContent, $composer, 0);
            // These two groups, the node and the local-read group are closed in reverse at the end
            // of the box, so any new box content belongs between here and that closing block.
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The row is padded by a dimension resource that syncCodeScreen also uses for its
            // column padding; its children are vertically centered.
            Modifier rowModifier = ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0));

            // row: texts on the left, icon on the right
            $composer.startReplaceableGroup(693286680);
            Arrangement icons = Arrangement.INSTANCE;
            // Children are placed from the start edge, so the icon follows the text column.
            MeasurePolicy rowPainter = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density rowTypography = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowShapes = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowColorScheme = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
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
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, rowPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, rowTypography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, rowShapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, rowColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(rowContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-678309503);
            // Weight 1 with fill true gives the text column all width the icon leaves, so the icon
            // keeps its own size at the row's end whatever the text length.
            Modifier columnModifier = RowScopeInstance.INSTANCE.weight((Modifier) Modifier.Companion, 1.0F, true);

            // column with the title and the suggestion
            $composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical iconBuilder = Arrangement.INSTANCE.getTop();
            // Title and suggestion stack from the top and align to the start edge.
            MeasurePolicy columnPainter = ColumnKt.columnMeasurePolicy(iconBuilder, Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density columnTypography = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnShapes = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnColorScheme = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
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
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, columnPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, columnTypography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, columnShapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, columnColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(columnContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // The title is looked up in the current Resources on every rebuild; a null result
            // would fail checkNotNullExpressionValue with an exception.
            String titleText = Resources_androidKt.resources($composer, 0).getString(title);
            Intrinsics.checkNotNullExpressionValue(titleText, "resources.getString(id)");
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            // The title uses the theme's caption style and the suggestion uses body1, both read
            // from MaterialTheme so they follow the surrounding theme.
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getCaption();
            Modifier titleModifier = (Modifier) Modifier.Companion;
            // The same dimension resource spaces the title, the suggestion and the divider between
            // option rows in syncCodeScreen, so changing it moves all three together.
            float titleBottomPadding = PrimitiveResources_androidKt.dimensionResource(2131165296, $composer, 0);
            ComposeJava.text(titleText, ComposeJava.padding(titleModifier, DpKt.getDp(0.0F), titleBottomPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, $composer, 0, 0, 32764);

            // Resolved like the title; an unknown suggestion id fails in getString the same way.
            String suggestionText = Resources_androidKt.resources($composer, 0).getString(suggestion);
            Intrinsics.checkNotNullExpressionValue(suggestionText, "resources.getString(id)");
            TextStyle suggestionStyle = MaterialTheme.INSTANCE.getTypography($composer, 0).getBody1();
            ComposeJava.text(suggestionText, ComposeJava.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165296, $composer, 0)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, suggestionStyle, $composer, 0, 0, 32764);
            // The two content groups opened after materialize close first, then endNode, then the
            // local-read group and the column group; this must mirror the opening order exactly.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // The icon is the row's second child, after the weighted column; its painter and tint
            // both come from resources.
            ComposeJava.icon(PainterResources_androidKt.painterResource(2131231018, $composer, 0), null, null, ColorResources_androidKt.colorResource(2131099711, $composer, 0), $composer, 56, 4);
            // Closes the row in the same reverse order as the column above.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Closes the outer clickable box; after this every group opened since the restart
            // group is balanced again.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        } else {
            // Every argument matched and skipping is allowed, so the row emitted last time is kept
            // without re-running any of the above.
            $composer.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, the runtime can re-run this function alone through
        // the lambda registered next.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda gets the original $changed rather than dirty; ErrorDialogContent adds bit
            // 0 so the re-run rebuilds.
            scope.updateScope((Function2) new ErrorDialogContent(title, suggestion, onDismiss, $changed));
        }

    }

    /**
     * Emits the sync code screen; both callbacks must be non-null and are checked before the
     * restart group opens. A tap on the generate row reaches onClickGenerateSyncCode through
     * RetryCallback, which calls it only while the remembered flag is false and sets the flag
     * first, so repeated taps call it once. $changed uses bits 1-3 for onClickGenerateSyncCode and
     * bits 4-6 for onClickInputSyncCode, with the same 4/2 and 32/16 encoding as errorDialog.
     */
    public static final void syncCodeScreen(Function0<Unit> onClickGenerateSyncCode, Function0<Unit> onClickInputSyncCode, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onClickGenerateSyncCode, "onClickGenerateSyncCode");
        Intrinsics.checkNotNullParameter(onClickInputSyncCode, "onClickInputSyncCode");
        $composer = $composer.startRestartGroup(-610865807);
        int dirty = $changed;
        if (($changed & 14) == 0) {
            dirty = $changed | ($composer.changed((Object) onClickGenerateSyncCode) ? 4 : 2);
        }

        if (($changed & 112) == 0) {
            dirty |= $composer.changed((Object) onClickInputSyncCode) ? 32 : 16;
        }

        // 91 keeps bit 0 and the low and high bits of both slots, and 18 is 2+16, both callbacks
        // unchanged. Example: the same lambdas again give dirty 18 and allow the skip; a new
        // onClickInputSyncCode gives 2|32 = 34, and 34 & 91 = 2, so the screen is rebuilt.
        if ((dirty & 91) != 18 || !$composer.getSkipping()) {
            // The outer box fills the full width, paints a color resource behind itself in a
            // rectangle, and centers its only child, the scrolling column.
            Modifier boxModifier = ComposeJava.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099805, $composer, 0), RectangleShapeKt.getRectangleShape());
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment contentAlignment = Alignment.Companion.getCenter();
            $composer.startReplaceableGroup(733328855);
            // The remembered box policy centers content and does not pass minimum constraints
            // down.
            MeasurePolicy boxPainter = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density boxTypography = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection boxShapes = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxColorScheme = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion themeProvider = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }

            $composer.disableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, boxPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, boxTypography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, boxShapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, boxColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(boxContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-2137368960);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // set once either option was clicked, so that only the first click is handled
            $composer.startReplaceableGroup(-492369756);
            // Remember without keys: the state is created only when rememberedValue returns Empty
            // on first composition here, and reused afterwards, so the flag survives every
            // recomposition of this screen.
            Object rememberedState = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedState == Composer.Companion.getEmpty()) {
                // The flag starts false; structural equality means writing an equal Boolean does
                // not count as a state change.
                rememberedState = SnapshotStateKt.mutableStateOf((Object) Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedState);
            }

            $composer.endReplaceableGroup();
            // This one instance goes into SyncOptionsCard and from there into both row callbacks,
            // so both rows work with a single shared flag.
            MutableState visibleState = (MutableState) rememberedState;
            // The column is padded by the same dimension resource as errorDialog's row and scrolls
            // vertically from position 0, enabled and not reversed, so content taller than the
            // screen can be scrolled.
            Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165298, $composer, 0)), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
            $composer.startReplaceableGroup(-483455358);
            Arrangement icons = Arrangement.INSTANCE;
            Arrangement.Vertical iconBuilder = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPainter = ColumnKt.columnMeasurePolicy(iconBuilder, Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density columnTypography = (Density) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnShapes = (LayoutDirection) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnColorScheme = (ViewConfiguration) $composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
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
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.updaterSet($composer, columnPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet($composer, columnTypography, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet($composer, columnShapes, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet($composer, columnColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer.enableReusing();
            Intrinsics.checkNotNullParameter($composer, "composer");
            ComposeJava.materialize(columnContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // The headline is a fixed string resource shown in the theme's h5 style with no
            // modifier.
            String headline = Resources_androidKt.resources($composer, 0).getString(2131952647);
            Intrinsics.checkNotNullExpressionValue(headline, "resources.getString(id)");
            MaterialTheme composeHelper = MaterialTheme.INSTANCE;
            ComposeJava.text(headline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography($composer, 0).getH5(), $composer, 0, 0, 32766);
            // The spacers above and below the card share one dimension resource, keeping the gaps
            // equal.
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, $composer, 0)), $composer, 0);

            // card content: the two sync options separated by a divider
            final class SyncOptionsCard extends Lambda implements Function2 {
                /**
                 * The shared click flag; it serves both as a remember key and as an argument to
                 * each row's callback.
                 */
                private MutableState<Boolean> visibleState;
                private Function0<Unit> onClickGenerateSyncCode;
                private Function0<Unit> onClickInputSyncCode;

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    // 0xb keeps bit 0 and bits 1 and 3; exactly 2 means the card's parameters are
                    // reported unchanged and unforced, so its content is skipped when the composer
                    // permits.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The card content is a plain column with no modifier holding the first
                        // row, the divider and the second row from top to bottom.
                        composer.startReplaceableGroup(-483455358);
                        Modifier optionsModifier = (Modifier) Modifier.Companion;
                        Arrangement optionsIcons = Arrangement.INSTANCE;
                        Arrangement.Vertical optionsIconBuilder = Arrangement.INSTANCE.getTop();
                        Alignment.Companion optionsAlignmentCompanion = Alignment.Companion;
                        MeasurePolicy optionsPainter = ColumnKt.columnMeasurePolicy(optionsIconBuilder, Alignment.Companion.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        Density optionsTypography = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                        LayoutDirection optionsShapes = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration optionsColorScheme = (ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion optionsThemeProvider = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> optionsFactory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> optionsContent = LayoutKt.materializerOf(optionsModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(optionsFactory);
                        } else {
                            composer.useNode();
                        }

                        composer.disableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        ComposeJava.updaterSet(composer, optionsPainter, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(composer, optionsTypography, ComposeUiNode.Companion.getSetDensity());
                        ComposeJava.updaterSet(composer, optionsShapes, ComposeUiNode.Companion.getSetLayoutDirection());
                        ComposeJava.updaterSet(composer, optionsColorScheme, ComposeUiNode.Companion.getSetViewConfiguration());
                        composer.enableReusing();
                        Intrinsics.checkNotNullParameter(composer, "composer");
                        ComposeJava.materialize(optionsContent, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(-1163856341);
                        ColumnScopeInstance optionsScope = ColumnScopeInstance.INSTANCE;

                        // Remember group with two keys: the state and the generate callback are
                        // both compared before reusing the stored lambda.
                        composer.startReplaceableGroup(511388516);
                        boolean generateStateChanged = composer.changed(visibleState);
                        boolean generateChanged = composer.changed((Object) onClickGenerateSyncCode);
                        Object generateCallback = composer.rememberedValue();
                        rememberGenerate:
                        {
                            // The non-short-circuit | is required: each changed call consumes a
                            // slot, so both must run on every composition or later slot reads
                            // would shift.
                            if (!(generateStateChanged | generateChanged)) {
                                Composer.Companion composerCompanion = Composer.Companion;
                                if (generateCallback != Composer.Companion.getEmpty()) {
                                    break rememberGenerate;
                                }
                            }
                            // A new RetryCallback is stored when either key changed or nothing was
                            // stored yet, so it never holds a stale callback or state.
                            generateCallback = (Function0) new RetryCallback(onClickGenerateSyncCode, visibleState);
                            composer.updateRememberedValue(generateCallback);
                        }
                        composer.endReplaceableGroup();
                        // Both rows call errorDialog with fixed string resource ids and $changed
                        // 0, leaving every comparison to errorDialog itself.
                        PlayServicesChecker.errorDialog(2131952644, 2131952643, (Function0) generateCallback, composer, 0);

                        long dividerColor = ColorResources_androidKt.colorResource(2131099796, composer, 0);
                        float dividerThickness = DpKt.getDp(1.0F);
                        // The divider is 1 dp thick, takes a color resource, and is padded by the
                        // dimension resource shared with errorDialog's texts.
                        ComposeJava.divider(ComposeJava.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165296, composer, 0), DpKt.getDp(0.0F)), dividerColor, dividerThickness, 0.0F, composer, 384, 8);

                        composer.startReplaceableGroup(511388516);
                        // The second row has its own remember group with the same two-key pattern,
                        // so its slots stay apart from the first row's.
                        boolean inputStateChanged = composer.changed(visibleState);
                        boolean inputChanged = composer.changed((Object) onClickInputSyncCode);
                        Object inputCallback = composer.rememberedValue();
                        rememberInput:
                        {
                            if (!(inputStateChanged | inputChanged)) {
                                Composer.Companion composerCompanion = Composer.Companion;
                                if (inputCallback != Composer.Companion.getEmpty()) {
                                    break rememberInput;
                                }
                            }
                            // Replaced whenever visibleState or onClickInputSyncCode changed, the
                            // same rule as the generate callback.
                            inputCallback = (Function0) new OnceDismissCallback(onClickInputSyncCode, visibleState);
                            composer.updateRememberedValue(inputCallback);
                        }
                        composer.endReplaceableGroup();
                        PlayServicesChecker.errorDialog(2131952646, 2131952645, (Function0) inputCallback, composer, 0);
                        // Closes the card's column in reverse opening order before the lambda
                        // returns.
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * super(2) declares the arity: the lambda takes the composer and the changed
                 * flags.
                 */
                SyncOptionsCard(MutableState<Boolean> visibleState, Function0<Unit> onClickGenerateSyncCode, Function0<Unit> onClickInputSyncCode) {
                    super(2);
                    this.visibleState = visibleState;
                    this.onClickGenerateSyncCode = onClickGenerateSyncCode;
                    this.onClickInputSyncCode = onClickInputSyncCode;
                }
            }
            // NaN for the width leaves it unspecified, as Compose reads a NaN Dp, so only the
            // minimum height from a dimension resource applies. A new SyncOptionsCard is built on
            // every rebuild, but composableLambda under a fixed key keeps one stored wrapper and
            // updates its block.
            ComposeJava.card(ComposeJava.defaultMinSize((Modifier) Modifier.Companion, Float.NaN, PrimitiveResources_androidKt.dimensionResource(2131165393, $composer, 0)), null, 0L, 0L, null,
                    PrimitiveResources_androidKt.dimensionResource(2131165353, $composer, 0), (Function2) ComposableLambdaKt.composableLambda($composer, 1115995920, true, new SyncOptionsCard(visibleState, onClickGenerateSyncCode, onClickInputSyncCode)), $composer,
                    1572864, 30);
            // Matches the spacer above the card.
            SpacerKt.Spacer(ComposeJava.height((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165299, $composer, 0)), $composer, 0);
            // Closes the scrolling column, then the centered box below it, each in reverse opening
            // order.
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
        } else {
            // Both callbacks matched and skipping is allowed, so the screen from the last
            // composition stays as it is.
            $composer.skipToGroupEnd();
        }

        // Same restart registration as errorDialog, again with the original $changed rather than
        // dirty.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Re-runs syncCodeScreen with the captured callbacks; changed | 1 sets bit 0, so dirty
            // & 91 is odd and can never equal 18.
            final class SyncCodeScreenRestart extends Lambda implements Function2 {
                private Function0<Unit> onClickGenerateSyncCode;
                private Function0<Unit> onClickInputSyncCode;
                private int changed;

                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    Composer composer = (Composer) composerArg;
                    PlayServicesChecker.syncCodeScreen(onClickGenerateSyncCode, onClickInputSyncCode, composer, changed | 1);
                    return Unit.INSTANCE;
                }

                SyncCodeScreenRestart(Function0<Unit> onClickGenerateSyncCode, Function0<Unit> onClickInputSyncCode, int changed) {
                    super(2);
                    this.onClickGenerateSyncCode = onClickGenerateSyncCode;
                    this.onClickInputSyncCode = onClickInputSyncCode;
                    this.changed = changed;
                }
            }
            scope.updateScope((Function2) new SyncCodeScreenRestart(onClickGenerateSyncCode, onClickInputSyncCode, $changed));
        }

    }
}
