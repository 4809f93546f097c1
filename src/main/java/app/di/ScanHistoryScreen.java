/*
 * Builds the scan history screen with Jetpack Compose. ScanHistoryList draws a full-size
 * background box, then shows either the empty-history label from ScanHistoryHeader or a LazyColumn
 * whose rows come from ItemsListContent, each calling ScanHistoryItem; a null list shows only the
 * background. ScanHistoryItem builds a DetailsList row from the job's title, formatted date,
 * status icon, arrow and click action. Each composable opens a restart group and registers a
 * restart lambda that holds its arguments, so Compose can rerun just that function.
 */
package app.di;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.content.res.Resources;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData.ScanHistoryJob;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material.TextKt;

public final class ScanHistoryScreen {
    // Picks the status icon for a scan history entry.
    public static final int getStatusIcon(ScanHistoryJob job) {
        Intrinsics.checkNotNullParameter(job, "<this>");
        // Any state other than FINISHED returns the first id regardless of findings. Among
        // finished jobs the infection check comes before the PUA check, so a job with both gets
        // the infection icon, and a job with neither gets the last id.
        return (job.getScanState() != ScanState.FINISHED ? 2131231140 : (job.getHasInfection() ? 2131231127 : job.getHasPua() ? 2131231139 : 2131231130));
    }

    /**
     * If the 4 bit of defaultsChanged is set, isSelected is treated as omitted and reset to false.
     * changed and defaultsChanged are kept for the restart lambda, so a rerun applies the same
     * defaults.
     */
    static final void ScanHistoryList(List<ScanHistoryJob> list, DateFormat format, boolean isSelected, Function1<? super ScanHistoryJob, Unit> onItemClick, Composer composer, int changed, int defaultsChanged) {
        // Every path has to reach the endRestartGroup call below; the group key links this call's
        // slot table entries to this function.
        Composer startRestartGroup = composer.startRestartGroup(1410481993);
        if ((defaultsChanged & 4) != 0) {
            isSelected = false;
        }
        // This Box call takes no content, so the background is emitted as its own full-size node
        // before the header or list, not around them.
        BoxKt.Box(SizeKt.fillMaxSize(ComposeJava.background((Modifier) Modifier.Companion, ColorResources_androidKt.colorResource(2131099689, startRestartGroup, 0), RectangleShapeKt.getRectangleShape()), 1.0F), startRestartGroup, 0);
        // A null list emits nothing after the background, and an empty list shows the header label
        // in place of an empty LazyColumn.
        if (list != null) {
            if (list.isEmpty()) {
                // The two branches use replaceable groups with different keys, so switching
                // between the empty label and the list replaces one subtree with the other instead
                // of reusing its slots.
                startRestartGroup.startReplaceableGroup(-1311881840);
                ScanHistoryHeader(startRestartGroup, 0);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-1311881787);
                // Fills the lazy column with one row per scan history entry.
                final class LazyListContent extends Lambda implements Function1 {
                    /**
                     * These hold the list, format, flag, change bits and handler of the call that
                     * built this content, and are passed unchanged to ItemsListContent each time
                     * the LazyColumn runs this block.
                     */
                    private List<ScanHistoryJob> items;
                    private DateFormat format;
                    private boolean isSelected;
                    private int changed;
                    private Function1<ScanHistoryJob, Unit> onItemClick;

                    LazyListContent(List<ScanHistoryJob> items, DateFormat format, boolean isSelected, int changed,
                            Function1<? super ScanHistoryJob, Unit> onItemClick) {
                        super(1);
                        this.items = items;
                        this.format = format;
                        this.isSelected = isSelected;
                        this.changed = changed;
                        this.onItemClick = (Function1<ScanHistoryJob, Unit>) onItemClick;
                    }

                    @Override
                    public final Object invoke(Object scopeArg) {
                        LazyListScope lazyListScope = (LazyListScope) scopeArg;
                        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                        List<ScanHistoryJob> items = this.items;
                        DateFormat format = this.format;
                        boolean isSelected = this.isSelected;
                        int changed = this.changed;
                        Function1<ScanHistoryJob, Unit> onItemClick = this.onItemClick;
                        // IndexedListItemMapper is built from this null-returning function and the
                        // list, and is passed to items as the content type lookup.
                        Function1 contentType = (Function1) NullItemFunction.INSTANCE;
                        int size = items.size();
                        Function1<Integer, Object> indexedContentType = (Function1) new IndexedListItemMapper(contentType, items);
                        ItemsListContent itemContent = new ItemsListContent(items, format, isSelected, changed, onItemClick);
                        Intrinsics.checkNotNullParameter(itemContent, "block");
                        // The item content is wrapped in a tracked ComposableLambdaImpl so the
                        // lazy list can call it as a composable with scope, index, composer and
                        // flags. update installs ItemsListContent as its block before the lambda
                        // is handed to items.
                        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-632812321, true, null);
                        composableLambda.update(itemContent);
                        // The key argument is null, so rows are keyed by position. The row count
                        // is the list size read here, and it has to match the list that
                        // ItemsListContent indexes.
                        lazyListScope.items(size, null, indexedContentType, (Function4) (ComposableLambda) composableLambda);
                        return Unit.INSTANCE;
                    }
                }
                // Only the content block is supplied; the earlier LazyColumn arguments are passed
                // as null or false.
                LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (Function1) new LazyListContent(list, format, isSelected, changed, onItemClick), startRestartGroup, 0, 255);
                startRestartGroup.endReplaceableGroup();
            }
        }
        // When a scope is returned, the lambda registered on it reruns the whole function with the
        // captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScanHistoryListRestart extends Lambda implements Function2 {
                private List<ScanHistoryJob> items;
                private DateFormat format;
                private boolean isSelected;
                private Function1<ScanHistoryJob, Unit> onItemClick;
                private int changed;
                /**
                 * The original defaultsChanged is kept so that a rerun resets an omitted
                 * isSelected to false again.
                 */
                private int defaultsChanged;

                ScanHistoryListRestart(List<ScanHistoryJob> items, DateFormat format, boolean isSelected,
                        Function1<? super ScanHistoryJob, Unit> onItemClick, int changed, int defaultsChanged) {
                    super(2);
                    this.items = items;
                    this.format = format;
                    this.isSelected = isSelected;
                    this.onItemClick = (Function1<ScanHistoryJob, Unit>) onItemClick;
                    this.changed = changed;
                    this.defaultsChanged = defaultsChanged;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    // The Composer comes from the restart argument rather than the one this call
                    // started with, and the lowest bit of changed is set on every rerun.
                    ScanHistoryScreen.ScanHistoryList(items, format, isSelected, onItemClick, composer, changed | 1, defaultsChanged);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope((Function2) new ScanHistoryListRestart(list, format, isSelected, onItemClick, changed, defaultsChanged));
        }
    }

    // Shows the label for an empty scan history.
    static final void ScanHistoryHeader(Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1366420591);
        // This function takes no arguments to compare, so it skips whenever the caller passes 0
        // and the composer is skipping. The restart block always passes a value with bit 1 set, so
        // a restart never takes this branch.
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F);
            Arrangement.Vertical top = (Arrangement.Vertical) Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // These steps emit a column layout directly: a measure policy for top arrangement and
            // start alignment, then a layout node set up with the current density, layout
            // direction and view configuration.
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillMaxSize);
            // If the composer's applier is not an Applier, composition stops here with an
            // IllegalStateException.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startRestartGroup.startReusableNode();
            // On first composition the node is created from the constructor; on recomposition the
            // node already at this slot is used.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            // Measure policy, density, layout direction and view configuration are pushed into the
            // node before materialize applies the fillMaxSize modifier.
            ComposeJava.updaterSet(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            ComposeJava.updaterSet(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeJava.updaterSet(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(startRestartGroup, "composer");
            ComposeJava.materialize(materializer, startRestartGroup, 0);
            // Two more groups wrap the column content. Together with the two opened above and
            // endNode, the four endReplaceableGroup calls below have to match these starts one for
            // one.
            startRestartGroup.startReplaceableGroup(2058660585);
            startRestartGroup.startReplaceableGroup(-1163856341);
            Modifier companion = (Modifier) Modifier.Companion;
            Intrinsics.checkNotNullParameter(companion, "<this>");
            Intrinsics.checkNotNullParameter("antivirushistory_noscanresultslabel", "tag");
            // The label's semantics come from ClickActionLambda with a fixed tag string, as the
            // row arrow's do.
            Modifier labelModifier = SemanticsModifierKt.semantics(companion, false, (Function1) new ClickActionLambda("antivirushistory_noscanresultslabel"));
            String stringResource;
            Intrinsics.checkNotNullExpressionValue(stringResource = Resources_androidKt.resources(startRestartGroup, 0).getString(2131952050), "resources.getString(id)");
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup, 0).getBody1();
            ComposeJava.text(stringResource, labelModifier, ColorResources_androidKt.colorResource(2131099797, startRestartGroup, 0), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, bodyStyle, startRestartGroup, 48, 0, 32760);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScanHistoryHeaderRestart extends Lambda implements Function2 {
                private int changed;

                ScanHistoryHeaderRestart(int changed) {
                    super(2);
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    ScanHistoryScreen.ScanHistoryHeader((Composer) composerArg, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope((Function2) new ScanHistoryHeaderRestart(changed));
        }
    }

    /**
     * Draws one history row for a job through DetailsList.listItem. As in ScanHistoryList, the 4
     * bit of defaultsChanged resets isSelected to false. The title comes from
     * ScanHistoryFragment.Companion.jobTitle using the resources of the current context.
     */
    public static final void ScanHistoryItem(ScanHistoryJob scanHistoryJob, DateFormat format, boolean isSelected, Function1 onItemClick, Composer composer, int changed, int defaultsChanged) {
        Composer startRestartGroup = composer.startRestartGroup(-1134185629);
        if ((defaultsChanged & 4) != 0) {
            isSelected = false;
        }
        ScanHistoryFragment.Companion companion = ScanHistoryFragment.Companion;
        // Resources are read through LocalContext, so this has to run inside a composition that
        // provides an Android context.
        Resources resources = ((Context) startRestartGroup.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
        String scanText = ScanHistoryFragment.Companion.jobTitle(resources, scanHistoryJob);
        startRestartGroup.startReplaceableGroup(-1113244102);
        // Each color lookup sits in its own replaceable group because colorResource is called only
        // when the row is selected. When it is not selected, null is passed for both colors.
        Color of = isSelected ? ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099801, startRestartGroup, 0)) : null;
        startRestartGroup.endReplaceableGroup();
        Date startDate = scanHistoryJob.getStartDate();
        Date date;
        // The subtitle uses the start date when there is one and the job's date only when
        // getStartDate returns null.
        if (startDate != null) {
            date = startDate;
        } else {
            date = scanHistoryJob.getDate();
        }
        String format2 = format.format(date);
        startRestartGroup.startReplaceableGroup(-1113243889);
        Color of2 = isSelected ? ComposeJava.colorBox(ColorResources_androidKt.colorResource(2131099798, startRestartGroup, 0)) : null;
        startRestartGroup.endReplaceableGroup();
        // Top and bottom padding are a fixed 10 dp, while start and end padding come from
        // dimension resources and can vary with the resource configuration.
        float top = DpKt.getDp(10.0F);
        float bottom = DpKt.getDp(10.0F);
        float start = PrimitiveResources_androidKt.dimensionResource(2131165298, startRestartGroup, 0);
        float end = PrimitiveResources_androidKt.dimensionResource(2131165300, startRestartGroup, 0);
        PaddingValues padding = ComposeJava.paddingValues(start, top, end, bottom);
        // The status image and arrow are passed as composable lambdas created through
        // composableLambda under fixed keys. The image is bound to this job and the arrow to this
        // selection flag.
        Function2 statusIcon = (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1261686410, true, new ItemHeaderContent(scanHistoryJob));
        Intrinsics.checkNotNullExpressionValue(format2, "format(scanHistoryJob.st\u2026e ?: scanHistoryJob.date)");
        // The final row arguments tag the row, pass the padding and selection, and bind the click
        // to this job through ItemClickAction. The change mask moves the 896 bits of changed up by
        // 21 places: changed 896 gives 0x70000000, which is then ORed with 0xc30006.
        DetailsList.listItem(statusIcon, scanText, of, format2, of2, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 2107405285, true, new ItemArrowContent(isSelected)), null,
                "antivirushistory_item", padding, isSelected, (Function0) new ItemClickAction(onItemClick, scanHistoryJob), startRestartGroup, changed << 21 & 0x70000000 | 0xc30006, 0,
                64);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // ScanHistoryItemContent captures isSelected after any default reset, together with
            // the original masks.
            endRestartGroup.updateScope((Function2) new ScanHistoryItemContent(scanHistoryJob, format, isSelected, onItemClick, changed, defaultsChanged));
        }
    }

    // Looks up and calls makePathElements on the given object.
}
