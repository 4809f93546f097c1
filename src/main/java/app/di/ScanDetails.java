/*
 * Builds a scan-details panel from an optional scan history job. It derives display strings for
 * the scan type, the date, the time range, and the scanned file and app counts. It then stacks
 * five ScanDetailRow calls, each with a fixed tag, in a full-size column with a coloured
 * background. Every value tolerates a null job, falling back to a default type string, an empty
 * date and times, and zero counts. JobTypeSwitchMap turns the job type into a case number that
 * picks one of three string resources. As in ScanDetailRow, the composable opens a restart group
 * and a layout node, closes them in order, and registers a restart lambda that calls it again with
 * the same arguments.
 */
package app.di;

import androidx.compose.ui.graphics.RectangleShapeKt;
import android.content.Context;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import android.content.res.Resources;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.ref.ReferenceQueue;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

public final class ScanDetails {
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    /**
     * Bit 2 of defaults means highlighted was omitted and becomes false. The body runs on every
     * call, and change detection is left to each row through the forwarded highlighted bits.
     */
    public static final void ScanDetailsContent(ScanHistoryData.ScanHistoryJob job, boolean highlighted, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-662261691);
        if ((defaults & 2) != 0) {
            highlighted = false;
        }
        // Resources come from the LocalContext composition local, so plural and formatted strings
        // follow the current configuration.
        Resources resources = ((Context) restartComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Date noDate = null;
        ScanType2 jobType;
        if (job != null) {
            jobType = job.getJobType();
        } else {
            jobType = null;
        }
        int typeIndex;
        // Through the switch map, FULL_SYSTEM_SCAN gives 1 and INSTALLED_PACKAGE_SCAN gives 2. A
        // null job or type gives -1, and any other type gives 0. Both -1 and 0 fall to the default
        // string.
        if (jobType == null) {
            typeIndex = -1;
        } else {
            typeIndex = JobTypeSwitchMap.$SwitchMap$o$dra[jobType.ordinal()];
        }
        String typeText;
        if (typeIndex != 1) {
            if (typeIndex != 2) {
                typeText = resources.getString(2131952015);
            } else {
                // job is non-null here, because case 2 needs a non-null jobType, which needs a
                // non-null job. The scanned file name is the format argument.
                typeText = resources.getString(2131952031, job.getScannedFileName());
            }
        } else {
            typeText = resources.getString(2131952036);
        }
        Intrinsics.checkNotNullExpressionValue(typeText, "when (scanHistoryData?.j\u2026automatic_scan)\n        }");
        // 3 is DateFormat.SHORT. The formatter uses the default locale.
        DateFormat dateInstance = DateFormat.getDateInstance(3);
        Date startDateOrNull = job != null ? job.getStartDate() : null;
        String empty = "";
        String formattedStartDate;
        // The start date is preferred and getDate() is the fallback. The result is empty only when
        // both dates are null, which includes the case of a null job.
        if (startDateOrNull == null && (job != null ? job.getDate() : null) == null) {
            formattedStartDate = "";
        } else {
            // Reaching this branch implies job is non-null, since at least one of its dates was
            // non-null.
            Date startDate = job.getStartDate();
            formattedStartDate = dateInstance.format(startDate == null ? job.getDate() : startDate);
        }
        DateFormat timeInstance = DateFormat.getTimeInstance(3);
        String startTime;
        // The start time is empty when there is no start date. Unlike the date above, it does not
        // fall back to getDate(); that value supplies the end time instead.
        if ((job != null ? job.getStartDate() : null) != null) {
            Date startDate = job.getStartDate();
            Intrinsics.checkNotNull(startDate);
            startTime = timeInstance.format(startDate);
        } else {
            startTime = "";
        }
        String endTime = (job != null ? job.getDate() : noDate) != null ? timeInstance.format(job.getDate()) : empty;
        // The parts are joined with " - " even when either is empty, so a null job yields " - ".
        String timeRange = new StringBuilder().append(startTime).append(" - ").append(endTime).toString();
        int scannedFilesCount;
        if (job != null) {
            scannedFilesCount = job.getScannedFilesCount();
        } else {
            scannedFilesCount = 0;
        }
        // getQuantityString picks the plural form for the count and formats the count into it. A
        // null job passes 0, so the zero form of the label is shown.
        String filesLabel = resources.getQuantityString(2131820549, scannedFilesCount,
                Integer.valueOf(scannedFilesCount));
        Intrinsics.checkNotNullExpressionValue(filesLabel, "resources.getQuantityStr\u2026, filesCheckedCount\n    )");
        int scannedAppsCount;
        if (job != null) {
            scannedAppsCount = job.getScannedAppsCount();
        } else {
            scannedAppsCount = 0;
        }
        String appsLabel = resources.getQuantityString(2131820544, scannedAppsCount,
                Integer.valueOf(scannedAppsCount));
        Intrinsics.checkNotNullExpressionValue(appsLabel, "resources.getQuantityStr\u2026t, appsCheckedCount\n    )");
        // The column fills the available size and draws a background colour from a resource on a
        // rectangle. The horizontal padding comes from a dimension and the vertical padding is
        // zero.
        Modifier columnModifier = ComposeJava.padding(ComposeJava.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(2131099962, restartComposer, 0), RectangleShapeKt.getRectangleShape()), PrimitiveResources_androidKt.dimensionResource(2131165298, restartComposer, 0), DpKt.getDp(0.0F));
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangements = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignmentPresets = Alignment.Companion;
        // Children stack from the top and are centred horizontally. Each row still fills the full
        // width through its own modifier.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getCenterHorizontally(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = (Density) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion forConstructor = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        // Follows the same create-or-reuse pattern as ScanDetailRow: a new node when inserting,
        // otherwise the existing one. The environment values are then set before the modifier is
        // materialized.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Intrinsics.checkNotNullParameter(restartComposer, "composer");
        ComposeUiNode.Companion forPolicy = ComposeUiNode.Companion;
        ComposeJava.updaterSet(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion forDensity = ComposeUiNode.Companion;
        ComposeJava.updaterSet(restartComposer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion forDirection = ComposeUiNode.Companion;
        ComposeJava.updaterSet(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion forConfig = ComposeUiNode.Companion;
        ComposeJava.updaterSet(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        restartComposer.enableReusing();
        Intrinsics.checkNotNullParameter(restartComposer, "composer");
        ComposeJava.materialize(content, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The row labels are read through the composer's resources, while the values above came
        // from the context's resources.
        String typeLabel = Resources_androidKt.resources(restartComposer, 0).getString(2131952053);
        Intrinsics.checkNotNullExpressionValue(typeLabel, "resources.getString(id)");
        // Forwards the caller's "highlighted" change bits and marks the fixed tag argument as static.
        int rowChanged = changed << 6 & 0x1c00 | 0x180;
        // Worked example: if the caller's highlighted slot says same (16, in 0x70), shifting it
        // gives 1024 in the row's highlighted slot, so rowChanged = 1024 | 384 = 1408. The title
        // and value slots stay zero, so each row compares them itself. One rowChanged value serves
        // all five rows because every tag is a literal.
        ScanDetailRow.ScanDetailRow(typeLabel, typeText, "antivirus_scandetailstype", highlighted, restartComposer, rowChanged, 0);
        String dateLabel = Resources_androidKt.resources(restartComposer, 0).getString(2131952714);
        Intrinsics.checkNotNullExpressionValue(dateLabel, "resources.getString(id)");
        Intrinsics.checkNotNullExpressionValue(formattedStartDate, "formattedStartDate");
        ScanDetailRow.ScanDetailRow(dateLabel, formattedStartDate, "antivirus_scandetailsdate", highlighted, restartComposer, rowChanged, 0);
        String timeLabel = Resources_androidKt.resources(restartComposer, 0).getString(2131952052);
        Intrinsics.checkNotNullExpressionValue(timeLabel, "resources.getString(id)");
        ScanDetailRow.ScanDetailRow(timeLabel, timeRange, "antivirus_scandetailstime", highlighted, restartComposer, rowChanged, 0);
        // The count is shown as a plain number, while the plural form lives only in the label.
        ScanDetailRow.ScanDetailRow(filesLabel, String.valueOf(scannedFilesCount), "antivirus_scandetailsfileschecked", highlighted,
                restartComposer, rowChanged, 0);
        ScanDetailRow.ScanDetailRow(appsLabel, String.valueOf(scannedAppsCount), "antivirus_scandetailsappschecked", highlighted,
                restartComposer, rowChanged, 0);
        // Closes, in reverse order, the content groups, the column node and the layout groups
        // opened above.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The lambda re-invokes the panel with the captured job, highlighted flag and
            // defaults. It ORs 1 into changed so the call counts as forced.
            final class RestartLambda extends Lambda implements Function2 {
                private ScanHistoryData.ScanHistoryJob job;
                private boolean highlighted;
                private int changed;
                private int defaults;

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ScanDetails.ScanDetailsContent(job, highlighted, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                RestartLambda(ScanHistoryData.ScanHistoryJob job, boolean highlighted, int changed, int defaults) {
                    super(2);
                    this.job = job;
                    this.highlighted = highlighted;
                    this.changed = changed;
                    this.defaults = defaults;
                }
            }
            restartScope.updateScope((Function2) new RestartLambda(job, highlighted, changed, defaults));
        }
    }

    /**
     * The array is sized to the number of ScanType2 constants and indexed by ordinal, and it is
     * filled once in the static initializer. Only two entries are set, so every other type keeps
     * 0, which matches neither case and shows the default string.
     */
    public static final class JobTypeSwitchMap {
        public static final int[] $SwitchMap$o$dra;

        static {
            int[] iArr = new int[ScanType2.values().length];
            iArr[ScanType2.FULL_SYSTEM_SCAN.ordinal()] = 1;
            iArr[ScanType2.INSTALLED_PACKAGE_SCAN.ordinal()] = 2;
            $SwitchMap$o$dra = iArr;
        }
    }
}
