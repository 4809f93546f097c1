package app.di;

import android.os.Bundle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the antivirus scan screen (AppControlFragment): the running scan, the counts and
 * date of the last full scan, the detections still on the device, whether the antivirus is on and
 * its engine ready, the network, and the subscription state; starts and cancels the manual scan and
 * opens the screens the scan screen links to.
 */
public final class ScanProgress extends ViewModel {
    private final ScanController2 observeScanStatusUseCase;
    private final ScanHistoryObserver observeScanHistoryUseCase;
    private final ScanHistoryViewModel observeAllInfectionsUseCase;
    private final ScanDateObserver observeLastScanDateUseCase;
    private final AntiVirusEnabledHandler observeAVSettingUseCase;
    private final ProtectionToggleObserver observeEngineReadyUseCase;
    private final NetworkStatusUseCase getNetworkStatusUseCase;
    private final ScanStarter connectAntivirusUseCase;
    private final ScanSettingsPresenter startScanUseCase;
    private final MutableLiveData<Result<Unit>> startResult = new MutableLiveData<>();
    private final AntivirusSwitchPresenter cancelScanUseCase;
    private final SubscriptionStatusSource subscriptionUIStateSlice;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final boolean isCorporate;

    private final MediatorLiveData<ScanSnapshot> scanSnapshot = new MediatorLiveData<>();
    private final MediatorLiveData<ScanState> scanState = new MediatorLiveData<>();
    private final MediatorLiveData<ScanCounts> scanCounts = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> antivirusOn = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> engineReady = new MediatorLiveData<>();
    private final MediatorLiveData<Date> lastScanDate = new MediatorLiveData<>();
    private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private final ServiceCancelObserver cancelObserver = new ServiceCancelObserver(this);
    private final ServiceStopObserver startObserver = new ServiceStopObserver(this);
    private ScanHistoryData.ScanHistoryJob detections;
    private ScanHistoryData.ScanHistoryJob lastFullScan;

    public ScanProgress(ScanController2 observeScanStatusUseCase, ScanHistoryObserver observeScanHistoryUseCase,
            ScanHistoryViewModel observeAllInfectionsUseCase, ScanDateObserver observeLastScanDateUseCase,
            AntiVirusEnabledHandler observeAVSettingUseCase, ProtectionToggleObserver observeEngineReadyUseCase,
            NetworkStatusUseCase getNetworkStatusUseCase, ScanStarter connectAntivirusUseCase,
            ScanSettingsPresenter startScanUseCase, AntivirusSwitchPresenter cancelScanUseCase,
            SubscriptionStatusSource subscriptionUIStateSlice, ManualNavigationUseCase navigateManuallyUseCase,
            boolean isCorporate) {
        Intrinsics.checkNotNullParameter(observeScanStatusUseCase, "observeScanStatusUseCase");
        Intrinsics.checkNotNullParameter(observeScanHistoryUseCase, "observeScanHistoryUseCase");
        Intrinsics.checkNotNullParameter(observeAllInfectionsUseCase, "observeAllInfectionsUseCase");
        Intrinsics.checkNotNullParameter(observeLastScanDateUseCase, "observeLastScanDateUseCase");
        Intrinsics.checkNotNullParameter(observeAVSettingUseCase, "observeAVSettingUseCase");
        Intrinsics.checkNotNullParameter(observeEngineReadyUseCase, "observeEngineReadyUseCase");
        Intrinsics.checkNotNullParameter(getNetworkStatusUseCase, "getNetworkStatusUseCase");
        Intrinsics.checkNotNullParameter(connectAntivirusUseCase, "connectAntivirusUseCase");
        Intrinsics.checkNotNullParameter(startScanUseCase, "startScanUseCase");
        Intrinsics.checkNotNullParameter(cancelScanUseCase, "cancelScanUseCase");
        Intrinsics.checkNotNullParameter(subscriptionUIStateSlice, "subscriptionUIStateSlice");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        this.observeScanStatusUseCase = observeScanStatusUseCase;
        this.observeScanHistoryUseCase = observeScanHistoryUseCase;
        this.observeAllInfectionsUseCase = observeAllInfectionsUseCase;
        this.observeLastScanDateUseCase = observeLastScanDateUseCase;
        this.observeAVSettingUseCase = observeAVSettingUseCase;
        this.observeEngineReadyUseCase = observeEngineReadyUseCase;
        this.getNetworkStatusUseCase = getNetworkStatusUseCase;
        this.connectAntivirusUseCase = connectAntivirusUseCase;
        this.startScanUseCase = startScanUseCase;
        this.cancelScanUseCase = cancelScanUseCase;
        this.subscriptionUIStateSlice = subscriptionUIStateSlice;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.isCorporate = isCorporate;

        // A failed scan shows as an ERROR snapshot; the state follows the snapshot.
        scanSnapshot.addSource((LiveData) observeScanStatusUseCase.result, value -> {
            Result result = (Result) value;
            ScanSnapshot snapshot;
            if (result instanceof Result.Success) {
                ScanStatusInfo info = (ScanStatusInfo) ((Result.Success) result).data;
                snapshot = new ScanSnapshot(info.state, info.progressPercentage, info.filesScanned, info.appsScanned);
            } else {
                snapshot = new ScanSnapshot(ScanState.ERROR, 0.0F, 0, 0);
            }
            scanSnapshot.setValue(snapshot);
        });
        scanState.addSource(scanSnapshot, snapshot -> scanState.setValue(snapshot.scanPhase));
        scanCounts.addSource((LiveData) observeAllInfectionsUseCase.result, value -> {
            Result result = (Result) value;
            if (result instanceof Result.Success) {
                detections = (ScanHistoryData.ScanHistoryJob) ((Result.Success) result).data;
                publishCounts();
            }
        });
        scanCounts.addSource((LiveData) observeScanHistoryUseCase.result, value -> {
            Result result = (Result) value;
            if (result instanceof Result.Success) {
                lastFullScan = latestFullScan((ScanHistoryData) ((Result.Success) result).data);
                publishCounts();
            }
        });
        antivirusOn.addSource((LiveData) observeAVSettingUseCase.result, value -> {
            Result result = (Result) value;
            if (result instanceof Result.Success) {
                antivirusOn.setValue((Boolean) ((Result.Success) result).data);
            }
        });
        engineReady.addSource((LiveData) observeEngineReadyUseCase.result, value -> {
            Result result = (Result) value;
            if (result instanceof Result.Success) {
                engineReady.setValue((Boolean) ((Result.Success) result).data);
            }
        });
        lastScanDate.addSource((LiveData) observeLastScanDateUseCase.result, value -> {
            Result result = (Result) value;
            if (result instanceof Result.Success) {
                lastScanDate.setValue((Date) ((Result.Success) result).data);
            }
        });
        // The answers to a start or cancel request re-read the screen's state.
        startResult.observeForever(startObserver);
        ((LiveData) cancelScanUseCase.result).observeForever(cancelObserver);
        Unit unit = Unit.INSTANCE;
        observeScanStatusUseCase.execute(unit);
        observeAllInfectionsUseCase.execute(unit);
        observeScanHistoryUseCase.execute(unit);
        observeAVSettingUseCase.execute(unit);
        observeEngineReadyUseCase.execute(unit);
        observeLastScanDateUseCase.execute(unit);
    }

    /** The newest full scan of the history (history entries are appended). */
    private static ScanHistoryData.ScanHistoryJob latestFullScan(ScanHistoryData history) {
        if (history == null) {
            return null;
        }
        List<ScanHistoryData.ScanHistoryJob> jobs = history.getScanHistoryData();
        for (int i = jobs.size() - 1; i >= 0; i--) {
            ScanType2 type = jobs.get(i).getJobType();
            if (type == ScanType2.FULL_SYSTEM_SCAN || type == ScanType2.IDLE_FULL_SYSTEM_SCAN) {
                return jobs.get(i);
            }
        }
        return null;
    }

    /**
     * Detections are the infections and other detections (potentially unwanted) still on the device, as the detections
     * card, the scan details and the home card count them; the rest is the last full scan.
     */
    private void publishCounts() {
        ScanHistoryData.ScanHistoryJob found = detections;
        ScanHistoryData.ScanHistoryJob last = lastFullScan;
        scanCounts.setValue(new ScanCounts(found != null ? found.getInfectionCount() : 0,
                found != null ? found.getPuaCount() : 0, last != null ? last.getDate() : null,
                last != null ? last.getScannedFilesCount() : 0, last != null ? last.getScannedAppsCount() : 0));
    }

    public final LiveData<ScanCounts> getScanCounts() {
        return scanCounts;
    }

    public final LiveData<ScanSnapshot> getScanSnapshot() {
        return scanSnapshot;
    }

    /** Whether the antivirus is switched on. */
    public final LiveData<Boolean> getScanFinished() {
        return antivirusOn;
    }

    public final LiveData<ScanState> getScanState() {
        return scanState;
    }

    /** Whether the scan engine is connected and ready (false while its database is not). */
    public final LiveData<Boolean> getScanCancelled() {
        return engineReady;
    }

    public final LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public final LiveData<Date> getLastScanDate() {
        return lastScanDate;
    }

    public final LiveData<SubscriptionState> getSubscriptionState() {
        return subscriptionUIStateSlice.subscriptionState();
    }

    /** The subscription slice's flag (a child user, who cannot renew). */
    public final LiveData<Boolean> getScanRunning() {
        return subscriptionUIStateSlice.subscriptionFlag();
    }

    /** The corporate layout of the screen. */
    public final boolean isScanInProgress() {
        return isCorporate;
    }

    /** Starts a manual scan of everything, in the background (the engine waits for the scan service). */
    public final void startScan() {
        startScanUseCase.execute(Boolean.TRUE, (MutableLiveData) startResult);
    }

    public final void cancelScan() {
        cancelScanUseCase.execute(Unit.INSTANCE);
    }

    /** Opens the scan history. */
    public final void showScanResults() {
        navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.AV_SCAN_RESULT_LIST));
    }

    /** Opens the list of all detections still on the device. */
    public final void openInfections() {
        Bundle params = new Bundle();
        params.putBoolean("AllInfections", true);
        navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.AV_SCAN_RESULT_DETAILS, params));
    }

    /** Opens the subscription screen to renew. */
    public final void openSubscription() {
        navigateManuallyUseCase.executeSync(new NavigationParams(
                isCorporate ? ScreenId.SUBSCRIPTION_VIEW_CORPORATE : ScreenId.SUBSCRIPTION_VIEW));
    }

    public final void openSettings() {
        navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.SETTINGS_AV));
    }

    /** Connects the scan engine and re-reads the detections and the network. */
    public final void refreshScanState() {
        connectAntivirusUseCase.execute(Unit.INSTANCE);
        // Re-read only: executing the use case again would subscribe its one observer to the engine a second time.
        ScanHistoryViewModel.loadScanHistory(observeAllInfectionsUseCase);
        networkState.setValue((NetworkState) getNetworkStatusUseCase.execute(Unit.INSTANCE));
    }

    /** The subscription slice follows provisioning as it changes; there is nothing to re-read. */
    public final void refreshSubscription() {
    }

    public static final void handleServiceCancel(ScanProgress scanProgress) {
        scanProgress.refreshScanState();
    }

    public static final void handleServiceStop(ScanProgress scanProgress) {
        scanProgress.refreshScanState();
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        startResult.removeObserver(startObserver);
        ((LiveData) cancelScanUseCase.result).removeObserver(cancelObserver);
        observeScanStatusUseCase.onCleared();
        observeAllInfectionsUseCase.onCleared();
        observeScanHistoryUseCase.onCleared();
        observeAVSettingUseCase.onCleared();
        observeEngineReadyUseCase.onCleared();
        observeLastScanDateUseCase.onCleared();
        cancelScanUseCase.onCleared();
    }

    /** Detections still on the device and the last full scan's date and counts. */
    public static final class ScanCounts {
        public final int infectionCount;
        public final int otherDetectionCount;
        public final Date lastScanDate;
        public final int fileCount;
        public final int appCount;

        public ScanCounts(int infectionCount, int otherDetectionCount, Date lastScanDate, int fileCount, int appCount) {
            this.infectionCount = infectionCount;
            this.otherDetectionCount = otherDetectionCount;
            this.lastScanDate = lastScanDate;
            this.fileCount = fileCount;
            this.appCount = appCount;
        }
    }

    /** The running scan: its state, progress (0 to 1) and counts so far. */
    public static final class ScanSnapshot {
        public final ScanState scanPhase;
        public final float offsetPx;
        public final int fileCount;
        public final int appCount;

        public ScanSnapshot(ScanState scanPhase, float offsetPx, int fileCount, int appCount) {
            this.scanPhase = scanPhase;
            this.offsetPx = offsetPx;
            this.fileCount = fileCount;
            this.appCount = appCount;
        }
    }
}
