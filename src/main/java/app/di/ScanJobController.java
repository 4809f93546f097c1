/*
 * Receives scan-engine callbacks through the IScanStatusCallback stub and keeps each job's
 * progress in a map keyed by the engine's job id. It republishes the merged view through RxJava
 * subjects. Each callback updates the matching ScanJobState and then calls publishScanStatus,
 * which sums all tracked jobs into one ScanResult2 on the scan-data subject. onJobStarted clears
 * finished jobs before it registers a new one. onJobCompleted chooses the overall state (FINISHED,
 * CANCELLED or ERROR) and writes scan history into AntivirusSettings. Subscribers attach through
 * the subscribe methods, and each subject is created lazily on first use.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import app.di.AntivirusSettings.SettingId;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ufo.IScanStatusCallback;
import com.telteno.ufo.Infection;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScanJobController extends IScanStatusCallback.Stub {
    /**
     * A character table filled by initEncodedChars in the static block. decodeString copies slices
     * of it, so it has to be set before any decodeString call runs.
     */
    private static char[] encodedChars;
    private static final String SCAN_TYPE_MANUAL_SCAN;
    private static final String SCAN_TYPE_SCHEDULED_SCAN;
    private final AntivirusSettings avSettings;
    private final Context context;
    /**
     * Holds the jobs seen since the last clear, keyed by job id. An entry stays after its job
     * completes until clearJobsIfDone empties the map, so the counts and infections of finished
     * jobs still count in publishScanStatus totals.
     */
    private final HashMap<Long, ScanJobState> currentScanJobs;
    private final InfectionStore contentProviderHelper;
    private final Clock fClock;
    private final Lazy installedPackageScanPublishSubject;
    private final Lazy infectionFoundPublishSubject;
    /**
     * The id of the user-started job. onJobStarted compares it to label the tracking event as
     * manual or scheduled, and publishScanStatus uses it to set the full-system-scan flag. It is 0
     * until setManualScanJobId is called.
     */
    private long manualScanJobId;
    /**
     * The RequestResult from the previous onScanError. Completions with status 4 or a non-error
     * status reset it to null. It decides whether an EXPIRED error is reported as new.
     */
    private RequestResult lastResult;
    private final EventTracker tracking;
    private final Lazy scanErrorSubject;
    private final Lazy scanningStateDataSubject;
    private final Lazy scanningStateSubject;
    public ScanJobController(Context context, InfectionStore infectionStore, AntivirusSettings antivirusSettings, EventTracker eventTracker, Clock clock2) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(infectionStore, "contentProviderHelper");
        Intrinsics.checkNotNullParameter(antivirusSettings, "avSettings");
        Intrinsics.checkNotNullParameter(eventTracker, "tracking");
        Intrinsics.checkNotNullParameter(clock2, "fClock");
        this.context = context;
        this.contentProviderHelper = infectionStore;
        this.avSettings = antivirusSettings;
        this.tracking = eventTracker;
        this.fClock = clock2;
        // The scanning-state subject starts holding Success(IDLE). The data and error subjects
        // start empty. The two publish subjects keep no value and deliver only events sent after a
        // subscriber attaches.
        this.scanningStateSubject = (Lazy) LazyKt.lazy(IdleStatusSubjectFactory.INSTANCE);
        this.scanningStateDataSubject = (Lazy) LazyKt.lazy(ScanDataBehaviourFactory.INSTANCE);
        this.scanErrorSubject = (Lazy) LazyKt.lazy(ScanDataSubjectFactory.INSTANCE);
        this.installedPackageScanPublishSubject = (Lazy) LazyKt.lazy(ScanPublishSubjectFactory.INSTANCE);
        this.infectionFoundPublishSubject = (Lazy) LazyKt.lazy(ScanResultSubjectFactory.INSTANCE);
        this.currentScanJobs = new HashMap<>();
    }

    public final void setManualScanJobId(long j) {
        this.manualScanJobId = j;
    }

    /**
     * The first call runs IdleStatusSubjectFactory through the Lazy. Later calls return the same
     * subject.
     */
    private final BehaviorSubject<Result<ScanState>> scanningStateSubject() {
        Object value = this.scanningStateSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-scanningStateBehaviorSubject>(...)");
        return (BehaviorSubject) value;
    }

    private final BehaviorSubject<Result<ScanResult2>> scanDataSubject() {
        Object value = this.scanningStateDataSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-scanningStateDataBehaviorSubject>(...)");
        return (BehaviorSubject) value;
    }

    private final BehaviorSubject<Result<ScanErrorData>> scanErrorSubject() {
        // Get the behaviour subject containing the current ScanErrorData result
        Object value = this.scanErrorSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-scanningAuthenticat\u2026ateBehaviourSubject>(...)");
        return (BehaviorSubject) value;
    }

    private final PublishSubject<Result<ScanResult2>> installedPackageScanSubject() {
        Object value = this.installedPackageScanPublishSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-installedPackageScanPublishSubject>(...)");
        return (PublishSubject) value;
    }

    private final PublishSubject<Result<InfectedFile>> infectionFoundSubject() {
        Object value = this.infectionFoundPublishSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-infectionFoundPublishSubject>(...)");
        return (PublishSubject) value;
    }

    @Override // IScanStatusCallback
    public final void onScanError(String str, int i, long j, Bundle bundle) {
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        RequestResult requestResult = toRequestResult(i);
        // Only an expired result is published to the error subject
        if (requestResult == RequestResult.EXPIRED) {
            // The flag is true when this EXPIRED differs from the previous error. Two EXPIRED
            // errors in a row therefore send true and then false.
            Result.Success success = new Result.Success(new ScanErrorData(requestResult, requestResult != this.lastResult));
            Observer<Result<ScanErrorData>> scanErrorSubject2 = scanErrorSubject();
            Intrinsics.checkNotNullParameter(scanErrorSubject2, "<this>");
            scanErrorSubject2.onNext(success);
        }
        // This update has to come after the comparison above, or the "new" flag would always be
        // false.
        this.lastResult = requestResult;
        ErrorData.ErrorCategory errorCategory = requestResult == RequestResult.NETWORK ? ErrorData.ErrorCategory.NETWORK : ErrorData.ErrorCategory.OTHER;
        ErrorData errorData = new ErrorData(requestResult.getTrackingName(), String.valueOf(i), errorCategory);
        this.tracking.trackEvent("av_scan_error", null, errorData, true);
        // Flushes right away so the error event is sent without waiting for a batch.
        this.tracking.flush();
        publishScanStatus();
    }

    @Override // IScanStatusCallback
    public final void onJobStarted(int j, long j2, Bundle bundle) {
        boolean areEqual;
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        // Runs before the new job is added so that jobs from a finished scan do not add into the
        // new totals. The clear is skipped while any job still has status 0 or 1, or while the
        // published state is SCANNING_FILES.
        clearJobsIfDone(false);
        Observer<Result<ScanState>> scanningStateSubject2 = scanningStateSubject();
        ScanState scanState = ScanState.SCANNING_FILES;
        Intrinsics.checkNotNullParameter(scanningStateSubject2, "<this>");
        scanningStateSubject2.onNext(new Result.Success(scanState));
        ScanType2 scanType2 = toScanType(j);
        // Only an installed-package job whose id the infection store already knows is flagged
        // isUpdate. Such jobs are left out of scan history and are marked in installed-package
        // results.
        if (scanType2 == ScanType2.INSTALLED_PACKAGE_SCAN) {
            areEqual = this.contentProviderHelper.hasJob(j2);
        } else {
            areEqual = false;
        }
        // A new entry starts with status 1 (running), no current file, an empty infection list, an
        // empty scanned name and the wall-clock start time.
        this.currentScanJobs.put(Long.valueOf(j2), new ScanJobState(scanType2, null, new ArrayList(), "", System.currentTimeMillis(), areEqual));
        String SCAN_TYPE_MANUAL_SCAN2 = SCAN_TYPE_MANUAL_SCAN;
        if (j2 != this.manualScanJobId) {
            SCAN_TYPE_MANUAL_SCAN2 = SCAN_TYPE_SCHEDULED_SCAN;
        }
        JSONObject createPayload = this.tracking.buildPayload("job_type", scanType2.getTrackingName(), "job_id", Long.valueOf(j2), "type_field", SCAN_TYPE_MANUAL_SCAN2);
        this.tracking.trackEvent("av_job_initiated_event", createPayload, null, false);
        publishScanStatus();
    }

    /**
     * Maps engine job type codes 1 to 8 to ScanType2. Any other code, such as 0 or 9, gives NONE.
     */
    private static ScanType2 toScanType(int i) {
        ScanType2 scanType2;
        switch (i) {
            case 1:
                scanType2 = ScanType2.INSTALLED_PACKAGE_SCAN;
                break;
            case 2:
                scanType2 = ScanType2.FILE_PATH_SCAN;
                break;
            case 3:
                scanType2 = ScanType2.ALL_INSTALLED_FILES_SCAN;
                break;
            case 4:
                scanType2 = ScanType2.ALL_FILES_SCAN;
                break;
            case 5:
                scanType2 = ScanType2.FULL_SYSTEM_SCAN;
                break;
            case 6:
                scanType2 = ScanType2.IDLE_ALL_INSTALLED_PACKAGES_SCAN;
                break;
            case 7:
                scanType2 = ScanType2.BOOT_SCAN;
                break;
            case 8:
                scanType2 = ScanType2.IDLE_FULL_SYSTEM_SCAN;
                break;
            default:
                decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
                scanType2 = ScanType2.NONE;
                break;
        }
        return scanType2;
    }

    @Override // IScanStatusCallback
    public final void onJobCompleted(int j, int i, long j2, Bundle bundle) {
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        ScanJobState scanJobState = this.currentScanJobs.get(Long.valueOf(j2));
        if (scanJobState != null) {
            scanJobState.scanStatus = i;
        }
        JSONObject createPayload = this.tracking.buildPayload("job_type", toScanType(j).getTrackingName(), "job_id", Long.valueOf(j2), "job_status", toScanState(i).getTrackingName());
        this.tracking.trackEvent("av_job_completed_event", createPayload, null, false);
        // The condition holds exactly when i is not 3: for i = 3 the ternary yields 6, which makes
        // the test false and leads to the ERROR branch at the end. Status 4 takes the CANCELLED
        // branch, and every other status takes the finished path.
        if (6 != (3 == i ? 6 : 10)) {
            if (4 != i) {
                Object value = scanningStateSubject().getValue();
                if (!NotificationLite.isComplete(value) && !NotificationLite.isError(value)) {
                    NotificationLite.getValue(value);
                }
                decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
                // Records the last full-scan date only for full-scan types that finished with
                // status 2.
                updateLastFullScanDate(j, i);
                this.lastResult = null;
                HashMap<Long, ScanJobState> hashMap = this.currentScanJobs;
                // Collects the jobs still at status 0 or 1. FINISHED is emitted only once none
                // remain, so with several parallel jobs only the last completion ends the scan.
                LinkedHashMap<Long, ScanJobState> runningJobs = new LinkedHashMap<>();
                for (Map.Entry<Long, ScanJobState> entry : hashMap.entrySet()) {
                    if (entry.getValue().scanStatus == 1 || entry.getValue().scanStatus == 0) {
                        runningJobs.put(entry.getKey(), entry.getValue());
                    }
                }
                if (runningJobs.isEmpty()) {
                    // History is written only when this completion has status 2. The status must
                    // be 2 even though the FINISHED state is emitted for any non-error, non-cancel
                    // status.
                    if (2 == i) {
                        Collection<ScanJobState> values = this.currentScanJobs.values();
                        Intrinsics.checkNotNullExpressionValue(values, "currentScanJobs.values");
                        saveNonUpdateScanHistory(CollectionsKt.toList(values));
                    }
                    Observer<Result<ScanState>> scanningStateSubject2 = scanningStateSubject();
                    ScanState scanState = ScanState.FINISHED;
                    Intrinsics.checkNotNullParameter(scanningStateSubject2, "<this>");
                    scanningStateSubject2.onNext(new Result.Success(scanState));
                }
                // An installed-package job (type 1) also gets a one-item result on the
                // installed-package subject. That result has total 1, files 0, apps 1, progress
                // 1.0 and at most the first infection. An unknown job id only republishes and
                // returns.
                if (1 == j) {
                    ScanJobState scanJobState2 = this.currentScanJobs.get(Long.valueOf(j2));
                    if (scanJobState2 == null) {
                        publishScanStatus();
                        return;
                    }
                    Observer<Result<ScanResult2>> installedPackageScanSubject = installedPackageScanSubject();
                    ScanType2 scanType2 = ScanType2.INSTALLED_PACKAGE_SCAN;
                    ScanState scanState2 = ScanState.FINISHED;
                    String currentFile = scanJobState2.currentFile;
                    long j3 = scanJobState2.jobStartedTime;
                    List<InfectedFile> arrayList2;
                    if (scanJobState2.infections.size() == 0) {
                        arrayList2 = new ArrayList<>();
                    } else {
                        arrayList2 = Collections.singletonList(scanJobState2.infections.get(0));
                        Intrinsics.checkNotNullExpressionValue(arrayList2, "singletonList(element)");
                    }
                    ScanResult2 scanResult2 = new ScanResult2(scanType2, scanState2, currentFile, 1, 0, 1, j3, arrayList2, 1.0f, scanJobState2.isUpdate, false);
                    Intrinsics.checkNotNullParameter(installedPackageScanSubject, "<this>");
                    installedPackageScanSubject.onNext(new Result.Success(scanResult2));
                }
            } else {
                // Cancellation saves history for every tracked non-update job and emits CANCELLED
                // right away, without checking whether other jobs are still running.
                Object value2 = scanningStateSubject().getValue();
                if (!NotificationLite.isComplete(value2) && !NotificationLite.isError(value2)) {
                    NotificationLite.getValue(value2);
                }
                decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
                this.lastResult = null;
                Collection<ScanJobState> values2 = this.currentScanJobs.values();
                Intrinsics.checkNotNullExpressionValue(values2, "currentScanJobs.values");
                saveNonUpdateScanHistory(CollectionsKt.toList(values2));
                Observer<Result<ScanState>> scanningStateSubject3 = scanningStateSubject();
                ScanState scanState3 = ScanState.CANCELLED;
                Intrinsics.checkNotNullParameter(scanningStateSubject3, "<this>");
                scanningStateSubject3.onNext(new Result.Success(scanState3));
            }
        } else {
            // Status 3: saves history for all tracked non-update jobs and emits ERROR. lastResult
            // is not reset here.
            Object value3 = scanningStateSubject().getValue();
            if (!NotificationLite.isComplete(value3) && !NotificationLite.isError(value3)) {
                NotificationLite.getValue(value3);
            }
            decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
            Collection<ScanJobState> values3 = this.currentScanJobs.values();
            Intrinsics.checkNotNullExpressionValue(values3, "currentScanJobs.values");
            saveNonUpdateScanHistory(CollectionsKt.toList(values3));
            Observer<Result<ScanState>> scanningStateSubject4 = scanningStateSubject();
            ScanState scanState4 = ScanState.ERROR;
            Intrinsics.checkNotNullParameter(scanningStateSubject4, "<this>");
            scanningStateSubject4.onNext(new Result.Success(scanState4));
        }
        publishScanStatus();
    }

    @Override // IScanStatusCallback
    public final void onInfectionFound(Infection infection, long j, Bundle bundle) {
        boolean z;
        Intrinsics.checkNotNullParameter(infection, "infection");
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        if (2 != infection.type) {
            z = false;
        } else {
            z = true;
        }

        String str = z ? "pua" : "malware";

        JSONObject createPayload = this.tracking.buildPayload("infection_type", str, "job_id", Long.valueOf(j), "infection_id", Long.valueOf(infection.id), "infection_name", infection.name);
        this.tracking.trackEvent("av_infection_detected_event", createPayload, null, false);
        InfectedFile infectedFile = toInfectedFile(infection);
        ScanJobState scanJobState = this.currentScanJobs.get(Long.valueOf(j));
        if (scanJobState != null) {
            scanJobState.infections.add(infectedFile);
        }
        publishScanStatus();
        Observer<Result<InfectedFile>> infectionFoundSubject = infectionFoundSubject();
        Intrinsics.checkNotNullParameter(infectionFoundSubject, "<this>");
        infectionFoundSubject.onNext(new Result.Success(infectedFile));
    }

    @Override // IScanStatusCallback
    public final void onFilesEnumerated(int i, long j, Bundle bundle) {
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        ScanJobState scanJobState = this.currentScanJobs.get(Long.valueOf(j));
        if (scanJobState != null) {
            scanJobState.actualFileCount = i;
        }
        publishScanStatus();
    }

    @Override // IScanStatusCallback
    public final void onFileScanned(String str, int i, long j, Bundle bundle) {
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        ScanJobState scanJobState2 = this.currentScanJobs.get(Long.valueOf(j));
        if (scanJobState2 != null) {
            if (!isBaseApk(str)) {
                scanJobState2.filesScannedCount++;
            } else {
                scanJobState2.appsScannedCount++;
                String packageName = this.contentProviderHelper.getJobName(j);
                String label;
                if (packageName != null && packageName.length() != 0) {
                    label = AppLabels.getLabel(this.context, packageName);
                    if (label == null) {
                        label = "";
                    }
                } else {
                    label = "";
                }
                scanJobState2.scannedFileName = label;
            }
        }

        // Lifetime counters in settings are bumped by read-then-write. This happens even when the
        // job id is unknown.
        if (isBaseApk(str)) {
            AntivirusSettings antivirusSettings = this.avSettings;
            int integerValue = antivirusSettings.getIntegerValue(SettingId.TOTAL_APPS_SCANNED) + 1;
            antivirusSettings.setValue(SettingId.TOTAL_APPS_SCANNED, integerValue);
        } else {
            AntivirusSettings antivirusSettings2 = this.avSettings;
            int integerValue2 = antivirusSettings2.getIntegerValue(SettingId.TOTAL_FILES_SCANNED) + 1;
            antivirusSettings2.setValue(SettingId.TOTAL_FILES_SCANNED, integerValue2);
        }
        publishScanStatus();
    }

    /**
     * Returns false for null. For example, "/data/app/x/base.apk" gives true, while "base.apk.old"
     * gives false.
     */
    private static boolean isBaseApk(String str) {
        boolean z = false;
        if (str != null) {
            z = str.endsWith("base.apk");
        }
        return z;
    }

    @Override // IScanStatusCallback
    public final void onFileScanStarted(String str, long j, Bundle bundle) {
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        ScanJobState scanJobState = this.currentScanJobs.get(Long.valueOf(j));
        if (scanJobState == null) {
            publishScanStatus();
            return;
        }

        scanJobState.currentFile = str;
        // For installed-package jobs the path is replaced by the app label, and a start event is
        // sent with total 1, nothing scanned yet, progress 0.0 and no infections.
        if (scanJobState.jobType == ScanType2.INSTALLED_PACKAGE_SCAN) {
            String packageName = this.contentProviderHelper.getJobName(j);
            String label = AppLabels.getLabel(this.context, packageName);
            if (label == null) {
                label = "";
            }

            scanJobState.currentFile = label;
            Observer<Result<ScanResult2>> installedPackageScanSubject = installedPackageScanSubject();
            ScanType2 scanType2 = ScanType2.INSTALLED_PACKAGE_SCAN;
            ScanState scanState = ScanState.SCANNING_FILES;
            String currentFile = scanJobState.currentFile;
            long currentTimeMillis = System.currentTimeMillis();
            EmptyList emptyList = EmptyList.INSTANCE;
            ScanResult2 scanResult2 = new ScanResult2(scanType2, scanState, currentFile, 1, 0, 0, currentTimeMillis, emptyList, 0.0f, scanJobState.isUpdate, false);
            Intrinsics.checkNotNullParameter(installedPackageScanSubject, "<this>");
            installedPackageScanSubject.onNext(new Result.Success(scanResult2));
        }

        publishScanStatus();
    }

    /**
     * The date comes from the injected Clock, not from System.currentTimeMillis, so it follows
     * whatever clock was passed in.
     */
    private final void updateLastFullScanDate(int i, int i2) {
        // Job types 5, 7 and 8 are full system scans; 2 is the finished status
        if ((i == 5 || i == 7 || i == 8) && 2 == i2) {
            Date date = this.fClock.now();
            AntivirusSettings antivirusSettings = this.avSettings;
            Intrinsics.checkNotNullParameter(date, "value");
            antivirusSettings.setValue(SettingId.LAST_FULL_SCAN_DATE, date);
        }
    }

    /**
     * Folds all tracked jobs into one result. The start time is the earliest job start, capped at
     * now. targetName is the last non-null current file in HashMap order. The type is the last
     * non-installed-package type seen, or INSTALLED_PACKAGE_SCAN if every job has that type.
     * Example: job A has total 100, 40 files, 0 apps, and job B has total 0, 0 files, 20 apps.
     * That gives total 100, 60 scanned and progress 0.6.
     */
    private final void publishScanStatus() {
        long now = System.currentTimeMillis();
        List<InfectedFile> arrayList = new ArrayList<>();
        ScanType2 scanType2 = ScanType2.INSTALLED_PACKAGE_SCAN;
        Iterator<Map.Entry<Long, ScanJobState>> it = this.currentScanJobs.entrySet().iterator();
        long startTime = now;
        String targetName = null;
        int scannedFilesCount = 0;
        int scannedAppsCount = 0;
        int totalCount = 0;
        boolean isFullSystemScan = false;
        while (it.hasNext()) {
            Map.Entry<Long, ScanJobState> entry = it.next();
            long jobId = entry.getKey().longValue();
            ScanJobState job = entry.getValue();
            if (job.currentFile != null) {
                targetName = job.currentFile;
            }
            if (startTime > job.jobStartedTime) {
                startTime = job.jobStartedTime;
            }
            totalCount += job.actualFileCount;
            scannedFilesCount += job.filesScannedCount;
            scannedAppsCount += job.appsScannedCount;
            arrayList.addAll(job.infections);
            if (job.jobType != ScanType2.INSTALLED_PACKAGE_SCAN) {
                scanType2 = job.jobType;
            }

            if (ScanType2.FULL_SYSTEM_SCAN == job.jobType && jobId == this.manualScanJobId) {
                isFullSystemScan = true;
            }
        }
        // Nothing is published while the summed total is 0, which also avoids dividing by zero
        // below.
        if (totalCount != 0) {
            int scannedCount = scannedFilesCount + scannedAppsCount;
            // Raises the total when more was scanned than enumerated. For example, total 50 with
            // 60 scanned becomes 60, so progress is 1.0.
            if (totalCount < scannedCount) {
                totalCount = scannedCount;
            }
            // Takes the state from the scanning-state subject. A Result is folded into its
            // ScanState, with errors and the fallback both giving IDLE. A completed, errored or
            // empty subject also gives IDLE.
            Object value2 = scanningStateSubject().getValue();
            Object obj;
            if (!NotificationLite.isComplete(value2) && !NotificationLite.isError(value2)) {
                obj = NotificationLite.getValue(value2);
            } else {
                obj = null;
            }

            Result result2 = (Result) obj;
            ScanState scanState;
            if (result2 != null) {
                scanState = (ScanState) ResultFold.fold(result2, (Function1) IdentityStatusMapper.INSTANCE, (Function1) ErrorToIdleMapper.INSTANCE, (Function0) IdleStatusFactory.INSTANCE);
                if (scanState == null) {
                    scanState = ScanState.IDLE;
                }
            } else {
                scanState = ScanState.IDLE;
            }
            // The merged result always has isUpdate false. The float cast keeps progress
            // fractional.
            ScanResult2 scanResult2 = new ScanResult2(scanType2, scanState, targetName, totalCount, scannedFilesCount, scannedAppsCount, startTime, arrayList, ((float) scannedCount) / totalCount, false, isFullSystemScan);
            Observer<Result<ScanResult2>> scanDataSubject = scanDataSubject();
            Intrinsics.checkNotNullParameter(scanDataSubject, "<this>");
            scanDataSubject.onNext(new Result.Success(scanResult2));
        }
    }

    /**
     * Drops isUpdate jobs and passes the rest, in order, to saveScanHistory.
     */
    private final void saveNonUpdateScanHistory(List<ScanJobState> list) {
        Iterable<ScanJobState> iterable = list;
        Collection<ScanJobState> arrayList2 = new ArrayList<>();
        for (ScanJobState t : iterable) {
            if (!t.isUpdate) {
                arrayList2.add(t);
            }
        }
        saveScanHistory((List<ScanJobState>) arrayList2);
    }

    /**
     * Reads the stored history, trims it, appends one entry per job and writes it back. Entries
     * with remaining infections are never removed, so the stored history can grow beyond 50.
     */
    private final void saveScanHistory(List<ScanJobState> list) {
        AntivirusSettings antivirusSettings = this.avSettings;
        SettingId settingId = SettingId.SCAN_HISTORY;
        Object obj = antivirusSettings.getValue(settingId, ScanHistoryData.class);
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(Key.SCAN_HISTOR\u2026nHistoryData::class.java)");
        ScanHistoryData scanHistoryData = (ScanHistoryData) obj;
        // Gives the highest index to check. With 48 stored and 3 new it is min(1, 48) - 1 = 0, so
        // only index 0 is checked. With 60 stored and 2 new it is 11. With 10 stored and 2 new it
        // is -39, so the loop is skipped.
        int min = Math.min((scanHistoryData.getScanHistoryData().size() + list.size()) - 50, scanHistoryData.getScanHistoryData().size()) - 1;

        // Drop the oldest entries without remaining infections to make room for the new jobs
        while (min >= 0) {
            // Walking from high to low indexes means a removal does not shift the indexes still to
            // be visited.
            ScanHistoryData.ScanHistoryJob job = (ScanHistoryData.ScanHistoryJob) scanHistoryData.getScanHistoryData().get(min);
            if (!job.getHasExistingInfections()) {
                scanHistoryData.getScanHistoryData().remove(job);
            }
            min--;
        }

        for (ScanJobState scanJobState : list) {
            List<ScanHistoryData.ScanHistoryJob> historyJobs = scanHistoryData.getScanHistoryData();
            ScanType2 jobType = scanJobState.jobType;
            int actualFileCount = scanJobState.actualFileCount;
            int filesScannedCount = scanJobState.filesScannedCount;
            String scannedFileName = scanJobState.scannedFileName;
            int appsScannedCount = scanJobState.appsScannedCount;
            int scanStatus = scanJobState.scanStatus;
            ScanState scanState = toScanState(scanJobState.scanStatus);
            // The end time of each entry is the clock's current time, and the start time comes
            // from the job's start timestamp.
            Date now = this.fClock.now();
            Date startedDate = new Date(scanJobState.jobStartedTime);
            List<InfectedFile> infections = scanJobState.infections;
            List<InfectedFile> malwareFiles = new ArrayList<>();
            // Infections are split by isPua: non-PUA items count as malware and the rest as PUA.
            // Both counts are stored with the full list.
            for (InfectedFile infectedFile : scanJobState.infections) {
                if (!infectedFile.isPua()) {
                    malwareFiles.add(infectedFile);
                }
            }
            int malwareCount = malwareFiles.size();
            List<InfectedFile> puaFiles = new ArrayList<>();
            for (InfectedFile infectedFile : scanJobState.infections) {
                if (infectedFile.isPua()) {
                    puaFiles.add(infectedFile);
                }
            }
            int puaCount = puaFiles.size();
            historyJobs.add(new ScanHistoryData.ScanHistoryJob(jobType, actualFileCount, filesScannedCount, scannedFileName,
                    appsScannedCount, scanStatus, scanState, now, startedDate, infections, malwareCount, puaCount));
        }

        String logStr = decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        LogFileWriter.log(logStr, "updating scan history: ".concat(String.valueOf(scanHistoryData)), true);

        Intrinsics.checkNotNullParameter(scanHistoryData, "value");
        // Writes the whole updated history back under SCAN_HISTORY.
        antivirusSettings.setValue(settingId, scanHistoryData, ScanHistoryData.class);
    }

    /**
     * Drops all tracked jobs when none is still running (status 0 or 1) and the published state is
     * IDLE, ERROR, CANCELLED or FINISHED. When force is true, the jobs are dropped regardless. The
     * lock is held on this controller.
     */
    private final void clearJobsIfDone(boolean force) {
        synchronized (this) {
            HashMap<Long, ScanJobState> hashMap = this.currentScanJobs;
            LinkedHashMap<Long, ScanJobState> jobs = new LinkedHashMap<>();
            for (Map.Entry<Long, ScanJobState> jobsMap : hashMap.entrySet()) {
                boolean check = false;
                if (jobsMap.getValue().scanStatus == 1 || jobsMap.getValue().scanStatus == 0) {
                    check = true;
                }

                if (check) {
                    jobs.put(jobsMap.getKey(), jobsMap.getValue());
                }
            }

            ScanState scanState2 = null;
            Object value = scanningStateSubject().getValue();
            Object scanState;
            if (!NotificationLite.isComplete(value) && !NotificationLite.isError(value)) {
                scanState = NotificationLite.getValue(value);
            } else {
                scanState = null;
            }

            Result.Success success = null;
            if (scanState instanceof Result.Success) {
                success = (Result.Success) scanState;
            }

            if (success != null) {
                scanState2 = (ScanState) success.data;
            }

            // An error result, a completed subject or a missing value makes the state null, which
            // matches none of these states. In that case the jobs are kept unless force is true.
            if ((jobs.isEmpty() && (scanState2 == ScanState.IDLE || scanState2 == ScanState.ERROR || scanState2 == ScanState.CANCELLED || scanState2 == ScanState.FINISHED)) || force) {
                decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
                this.currentScanJobs.clear();
            } else {
                decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
            }
        }
    }

    /**
     * Returns without change when the state is not FINISHED and AV_ACTIVE is true. Otherwise it
     * emits IDLE and force-clears all jobs. For example, FINISHED always resets, and
     * SCANNING_FILES resets only when the antivirus is inactive.
     */
    public final void resetToIdle() {
        Object value = scanningStateSubject().getValue();
        Object scanState;
        if (!NotificationLite.isComplete(value) && !NotificationLite.isError(value)) {
            scanState = NotificationLite.getValue(value);
        } else {
            scanState = null;
        }

        Result.Success result = null;
        if (scanState instanceof Result.Success) {
            result = (Result.Success) scanState;
        }

        if ((result != null ? (ScanState) result.data : null) != ScanState.FINISHED) {
            Boolean d = this.avSettings.getBooleanValue(SettingId.AV_ACTIVE);
            Intrinsics.checkNotNullExpressionValue(d, "getBooleanValue(Key.AV_ACTIVE)");
            if (d) {
                return;
            }
        }

        Observer<Result<ScanState>> scanningStateSubject2 = scanningStateSubject();
        ScanState scanState2 = ScanState.IDLE;
        Intrinsics.checkNotNullParameter(scanningStateSubject2, "<this>");
        scanningStateSubject2.onNext(new Result.Success(scanState2));
        clearJobsIfDone(true);
    }

    /**
     * The state subject replays its latest value to a new observer, starting with IDLE.
     */
    public final void subscribeScanState(Observer<Result<ScanState>> observer2) {
        Intrinsics.checkNotNullParameter(observer2, "observer");
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        scanningStateSubject().subscribe(observer2);
    }

    public final void subscribeScanData(Observer<Result<ScanResult2>> observer2) {
        Intrinsics.checkNotNullParameter(observer2, "observer");
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        scanDataSubject().subscribe(observer2);
    }

    /**
     * The installed-package subject is a PublishSubject, so only events sent after subscribing are
     * delivered.
     */
    public final void subscribeInstalledPackageScan(Observer<Result<ScanResult2>> observer2) {
        Intrinsics.checkNotNullParameter(observer2, "observer");
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        installedPackageScanSubject().subscribe(observer2);
    }

    public final void subscribeInfectionFound(Observer<Result<InfectedFile>> observer2) {
        Intrinsics.checkNotNullParameter(observer2, "observer");
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        infectionFoundSubject().subscribe(observer2);
    }

    public final void subscribeScanError(Observer<Result<ScanErrorData>> observer2) {
        Intrinsics.checkNotNullParameter(observer2, "observer");
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern();
        scanErrorSubject().subscribe(observer2);
    }

    /**
     * Changes only the published state and then republishes. The merged data result carries
     * CANCELLED only if some job has a non-zero total.
     */
    public final void cancelScan() {
        Observer<Result<ScanState>> scanningStateSubject2 = scanningStateSubject();
        ScanState scanState = ScanState.CANCELLED;
        Intrinsics.checkNotNullParameter(scanningStateSubject2, "<this>");
        scanningStateSubject2.onNext(new Result.Success(scanState));
        publishScanStatus();
    }

    /**
     * The icon is kept only when it is a BitmapDrawable, and the bitmap is null otherwise. The
     * size comes from File.length, which gives 0 for a missing file. The short name is the text
     * after the last '/': "/sdcard/a/b.apk" gives "b.apk", and a path with no '/' is kept whole.
     */
    private final InfectedFile toInfectedFile(Infection infection) {
        Drawable icon = AppLabels.getIcon(this.context, infection.packageName);

        BitmapDrawable bitmapDrawable;
        if (icon instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) icon;
        } else {
            bitmapDrawable = null;
        }

        String str = infection.path;
        Intrinsics.checkNotNullExpressionValue(str, "infection.path");

        String str2 = infection.packageName;
        String str3 = infection.name;
        Intrinsics.checkNotNullExpressionValue(str3, "infection.name");

        boolean z = 2 == infection.type;

        boolean z2 = infection.isPackage;
        long length = new File(infection.path).length();

        Bitmap bitmap = null;
        if (bitmapDrawable != null) {
            bitmap = bitmapDrawable.getBitmap();
        }

        String str4 = infection.path;
        Intrinsics.checkNotNullExpressionValue(str4, "infection.path");
        String str5 = infection.path;
        Intrinsics.checkNotNullExpressionValue(str5, "infection.path");
        String substring = str4.substring(str5.lastIndexOf("/") + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        InfectedFile infectedFile = new InfectedFile(str, str2, str3, z, z2, length, bitmap, substring);
        return infectedFile;
    }

    /**
     * Maps engine status codes: 0 to IDLE, 1 to SCANNING_FILES, 2 to FINISHED, 3 to ERROR and 4 to
     * CANCELLED. Any other code is logged and also gives IDLE.
     */
    private static ScanState toScanState(int i) {
        if (i != 0) {
            if (i == 1) {
                return ScanState.SCANNING_FILES;
            }
            if (i == 2) {
                return ScanState.FINISHED;
            }
            if (3 == i) {
                return ScanState.ERROR;
            }
            if (4 == i) {
                return ScanState.CANCELLED;
            }
            LogFileWriter.log(decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern(), "Unknown Job Status ".concat(String.valueOf(i)), true);
        }
        return ScanState.IDLE;
    }

    /**
     * Maps 0 to SUCCESS and 100 to 104 to specific results. Any other code is logged and treated
     * as GENERIC.
     */
    private static RequestResult toRequestResult(int i) {
        if (0 == i) {
            return RequestResult.SUCCESS;
        }
        switch (i) {
            case 100:
                return RequestResult.GENERIC;
            case 101:
                return RequestResult.NOT_FOUND;
            case 102:
                return RequestResult.EXPIRED;
            case 103:
                return RequestResult.CANCELLED;
            case 104:
                return RequestResult.NETWORK;
            default:
                LogFileWriter.log(decodeString(new byte[]{0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1}, new int[]{0, 16, 0, 11}, false).intern(), "Unknown Error ".concat(String.valueOf(i)), true);
                return RequestResult.GENERIC;
        }
    }

    // Decodes a slice of the encoded character table
    private static String decodeString(byte[] bArr, int[] iArr, boolean z) {
        String str;
        // iArr holds offset, length, shift and rotation, in that order. The lock serialises use of
        // the shared static FlagHolder.index counter, which every loop here advances.
        synchronized (FlagHolder.lock) {
            int offset = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char[] table = ScanJobController.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bArr != null) {
                char[] decoded = new char[length];
                FlagHolder.index = 0;
                char c = 0;
                while (FlagHolder.index < length) {
                    if (bArr[FlagHolder.index] == 1) {
                        // Each output char is twice the input char, plus 1 when its flag byte is
                        // 1, minus the previous output char. Every step therefore depends on the
                        // one before it.
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) + 1 - c);
                    } else {
                        decoded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - c);
                    }

                    c = decoded[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = decoded;
            }
            // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes
            // "cdeab", because the first 2 chars move to the end and the other 3 move to the
            // front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            // When z is true, the order is reversed after the rotation.
            if (z) {
                char[] reversed = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    reversed[FlagHolder.index] = chars[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift value from every char, as the last step.
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - iArr[2]);
                    FlagHolder.index++;
                }
            }
            str = new String(chars);
        }
        return str;
    }

    /**
     * Mutable progress for one engine job. The callbacks update it and publishScanStatus and
     * saveScanHistory read it. equals and hashCode compare every field, including the mutable
     * ones.
     */
    public static final class ScanJobState {

        final ScanType2 jobType;
        /**
         * The path, or the app label for installed-package jobs, of the file being scanned. It is
         * null until onFileScanStarted runs.
         */
        String currentFile;
        final List<InfectedFile> infections;
        int actualFileCount;
        int filesScannedCount;
        String scannedFileName;
        int appsScannedCount;
        final long jobStartedTime;
        /**
         * The engine status code, set to 1 at creation. Values 0 and 1 count as running when
         * deciding whether to clear jobs or emit FINISHED.
         */
        int scanStatus;
        /**
         * True for an installed-package job that the store already knew. Such jobs are skipped
         * when history is saved.
         */
        boolean isUpdate;

        public ScanJobState(ScanType2 scanType2, String str, List<InfectedFile> list, String str2, long j, boolean z) {
            Intrinsics.checkNotNullParameter(scanType2, "jobType");
            Intrinsics.checkNotNullParameter(list, "infections");
            Intrinsics.checkNotNullParameter(str2, "scannedFileName");

            this.jobType = scanType2;
            this.currentFile = str;
            this.infections = list;
            this.actualFileCount = 0;
            this.filesScannedCount = 0;
            this.scannedFileName = str2;
            this.appsScannedCount = 0;
            this.jobStartedTime = j;
            this.scanStatus = 1;
            this.isUpdate = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScanJobState)) {
                return false;
            }
            ScanJobState scanJobState = (ScanJobState) obj;

            if (this.jobType != scanJobState.jobType) {
                return false;
            }

            if (!Intrinsics.areEqual(this.currentFile, scanJobState.currentFile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.infections, scanJobState.infections)) {
                return false;
            }
            if (this.actualFileCount != scanJobState.actualFileCount) {
                return false;
            }
            if (this.filesScannedCount != scanJobState.filesScannedCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.scannedFileName, scanJobState.scannedFileName)) {
                return false;
            }
            if (this.appsScannedCount != scanJobState.appsScannedCount) {
                return false;
            }
            if (this.jobStartedTime != scanJobState.jobStartedTime) {
                return false;
            }
            if (this.scanStatus != scanJobState.scanStatus) {
                return false;
            }
            return this.isUpdate == scanJobState.isUpdate;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.jobType.hashCode();

            String str = this.currentFile;
            int iHashCode = str == null ? 0 : str.hashCode();

            // Combines the fields in declaration order with the factor 31. A null currentFile
            // contributes 0.
            return ((((((((hashCode * 31 + iHashCode) * 31 + this.infections.hashCode()) * 31
                    + Integer.hashCode(this.actualFileCount)) * 31
                    + Integer.hashCode(this.filesScannedCount)) * 31
                    + this.scannedFileName.hashCode()) * 31
                    + Integer.hashCode(this.appsScannedCount)) * 31
                    + Long.hashCode(this.jobStartedTime)) * 31
                    + Integer.hashCode(this.scanStatus)) * 31
                    + (this.isUpdate ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "ScanStatusData(jobType=" + this.jobType + ", currentFileBeingScanned=" + ((Object) this.currentFile) + ", infections=" + this.infections + ", actualFileCount=" + this.actualFileCount + ", filesScannedCount=" + this.filesScannedCount + ", scannedFileName=" + this.scannedFileName + ", appsScannedCount=" + this.appsScannedCount + ", jobStartedTime=" + this.jobStartedTime + ", scanStatus=" + this.scanStatus + ", isUpdate=" + this.isUpdate + ')';
        }
    }


    static {
        // The table is filled first so that any decodeString call after class initialisation finds
        // it set.
        initEncodedChars();
        SCAN_TYPE_MANUAL_SCAN = "manual_scan";
        SCAN_TYPE_SCHEDULED_SCAN = "scheduled_scan";
    }

    static void initEncodedChars() {
        encodedChars = new char[]{';', 'm', 'i', 'q', '^', 'T', 'g', 'i', 'h', 'h', 'k', 'b', '[', 'b', 'g', 'Y'};
    }
}
