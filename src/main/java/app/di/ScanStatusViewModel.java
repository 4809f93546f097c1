package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import app.di.hsw;
import app.di.hxn;

public final class ScanStatusViewModel extends BaseViewModel {
    public final LiveData<ActiveState> activeState;
    private final MergedLiveData<ActiveState> activeStateData;
    private final MergedLiveData<Integer> infectionCount;
    public final ManualNavigationUseCase navigateManually;
    private final MergedLiveData<Integer> puaCount;
    private final MergedLiveData<Boolean> puaFound;
    private final MergedLiveData<ScanHistoryData.ScanHistoryJob> scanHistoryJob;
    public final LiveData<Severity> severity;
    private final MergedLiveData<Severity> severityData;
    public final LiveData<FeatureCardDescriptionData> statusDisplay;
    private final MergedLiveData<FeatureCardDescriptionData> statusDisplayData;
    private final MergedLiveData<Boolean> subscriptionActive;
    public final EventTracker tracking;

    public static final MergedLiveData getPuaCount(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.puaCount;
    }

    public static final MergedLiveData getInfectionCount(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.infectionCount;
    }

    public static final MergedLiveData getPuaFound(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.puaFound;
    }

    public static final MergedLiveData getScanHistoryJob(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.scanHistoryJob;
    }

    public static final MergedLiveData getSubscriptionActive(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.subscriptionActive;
    }

    public ScanStatusViewModel(ScanStateUpdater observeAVActiveUseCase, ScanHistoryViewModel observeAllInfectionsUseCase, ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase, ManualNavigationUseCase navigateManuallyUseCase, EventTracker tracking) {
        hxn.INotificationSideChannel(observeAVActiveUseCase, "observeAVActiveUseCase");
        hxn.INotificationSideChannel(observeAllInfectionsUseCase, "observeAllInfectionsUseCase");
        hxn.INotificationSideChannel(observeSubscriptionStatusUseCase, "observeSubscriptionStatusUseCase");
        hxn.INotificationSideChannel(navigateManuallyUseCase, "navigateManuallyUseCase");
        hxn.INotificationSideChannel(tracking, "tracking");
        this.navigateManually = navigateManuallyUseCase;
        this.tracking = tracking;
        this.scanHistoryJob = new MergedLiveData<>();
        this.subscriptionActive = new MergedLiveData<>();
        MergedLiveData<Integer> infectionCountData = new MergedLiveData<>();
        hxn.INotificationSideChannel(infectionCountData, "<this>");
        infectionCountData.cancel(null);
        this.infectionCount = infectionCountData;
        MergedLiveData<Integer> puaCountData = new MergedLiveData<>();
        hxn.INotificationSideChannel(puaCountData, "<this>");
        puaCountData.cancel(null);
        this.puaCount = puaCountData;
        this.puaFound = new MergedLiveData<>();
        MergedLiveData<Severity> mutableLiveData = new MergedLiveData<>();
        this.severityData = mutableLiveData;
        this.severity = mutableLiveData;
        MergedLiveData<ActiveState> mutableLiveData2 = new MergedLiveData<>();
        this.activeStateData = mutableLiveData2;
        this.activeState = mutableLiveData2;
        MergedLiveData<FeatureCardDescriptionData> mutableLiveData3 = new MergedLiveData<>();
        this.statusDisplayData = mutableLiveData3;
        this.statusDisplay = mutableLiveData3;
        final ScanStatusViewModel scanStatusViewModel = this;
        this.scanHistoryJob.addSource(observeAllInfectionsUseCase.liveData, obj -> {
            Result result = (Result) obj;
            hxn.INotificationSideChannel(scanStatusViewModel, "");
            hxn.IActivityManager(result, "result");
            ResultDispatcher2.dispatch(result, new ScanHistoryJobListener(scanStatusViewModel), ExceptionLogger.INSTANCE, StatusDisplayNoneAction.INSTANCE);
        });
        this.severityData.addSource(this.scanHistoryJob, obj -> ScanStatusViewModel.refreshSeverityOne(this));
        this.severityData.addSource(this.puaFound, obj -> ScanStatusViewModel.refreshSeverityTwo(this));
        this.severityData.addSource(this.subscriptionActive, obj -> ScanStatusViewModel.refreshSeverityThree(this));
        this.infectionCount.addSource(observeAllInfectionsUseCase.liveData, obj -> {
            Result result = (Result) obj;
            hxn.INotificationSideChannel(scanStatusViewModel, "");
            hxn.IActivityManager(result, "result");
            ResultDispatcher2.dispatch(result, new InfectionCountListener(scanStatusViewModel), ExceptionLogger2.INSTANCE, ActiveStateAction.INSTANCE);
        });
        this.puaCount.addSource(observeAllInfectionsUseCase.liveData, obj -> {
            Result result = (Result) obj;
            hxn.INotificationSideChannel(scanStatusViewModel, "");
            hxn.IActivityManager(result, "result");
            ResultDispatcher2.dispatch(result, new PuaCountListener(scanStatusViewModel), ExceptionLogger3.INSTANCE, ActiveStateNoneAction.INSTANCE);
        });
        this.activeStateData.addSource(this.puaFound, obj -> ScanStatusViewModel.refreshActiveOne(this));
        this.activeStateData.addSource(this.subscriptionActive, obj -> ScanStatusViewModel.refreshActiveTwo(this));
        this.subscriptionActive.addSource(observeSubscriptionStatusUseCase.liveData, obj -> {
            Result result = (Result) obj;
            hxn.INotificationSideChannel(scanStatusViewModel, "");
            hxn.IActivityManager(result, "result");
            ResultDispatcher2.dispatch(result, new SubscriptionStateListener(scanStatusViewModel), ExceptionIgnorer2.INSTANCE, StatusDisplayAction.INSTANCE);
        });
        this.puaFound.addSource(observeAVActiveUseCase.liveData, obj -> {
            Result result = (Result) obj;
            hxn.INotificationSideChannel(scanStatusViewModel, "");
            hxn.IActivityManager(result, "result");
            ResultDispatcher2.dispatch(result, new PuaFoundListener(scanStatusViewModel), ExceptionIgnorer.INSTANCE, ProtectionStateNoneAction.INSTANCE);
        });
        this.statusDisplayData.addSource(this.infectionCount, obj -> ScanStatusViewModel.refreshStatusOne(this));
        this.statusDisplayData.addSource(this.puaCount, obj -> ScanStatusViewModel.refreshStatusTwo(this));
        this.statusDisplayData.addSource(this.puaFound, obj -> ScanStatusViewModel.refreshStatusThree(this));
        this.statusDisplayData.addSource(this.subscriptionActive, obj -> ScanStatusViewModel.refreshStatusFour(this));
        hsw unit = hsw.INotificationSideChannel;
        observeAllInfectionsUseCase.refresh(unit);
        observeAVActiveUseCase.refresh(unit);
        observeSubscriptionStatusUseCase.refresh(unit);
    }

    private final void updateActiveState() {
        ActiveState state;
        LiveData liveData = this.activeStateData;
        Object obj = this.subscriptionActive.mData;
        if (obj == LiveData.NOT_SET) {
            obj = null;
        }
        if (!hxn.setServiceForeground((Boolean) obj, Boolean.FALSE)) {
            Object obj3 = this.puaFound.mData;
            if (!hxn.setServiceForeground((Boolean) (obj3 != LiveData.NOT_SET ? obj3 : null), Boolean.FALSE)) {
                state = ActiveState.ACTIVE;
                liveData.INotificationSideChannel(state);
                return;
            }
        }
        state = ActiveState.NOT_ACTIVE;
        liveData.INotificationSideChannel(state);
    }

    private final void updateSeverity() {
        Severity severity;
        LiveData liveData = this.severityData;
        Object obj = this.subscriptionActive.mData;
        if (obj == LiveData.NOT_SET) {
            obj = null;
        }
        if (hxn.setServiceForeground((Boolean) obj, Boolean.FALSE)) {
            severity = Severity.NONE;
        } else {
            Object obj3 = this.scanHistoryJob.mData;
            if (obj3 == LiveData.NOT_SET) {
                obj3 = null;
            }
            ScanHistoryData.ScanHistoryJob scanHistoryJob = (ScanHistoryData.ScanHistoryJob) obj3;
            if (scanHistoryJob != null && scanHistoryJob.getHasInfection()) {
                severity = Severity.ERROR;
            } else {
                Object obj4 = this.scanHistoryJob.mData;
                if (obj4 == LiveData.NOT_SET) {
                    obj4 = null;
                }
                ScanHistoryData.ScanHistoryJob scanHistoryJob2 = (ScanHistoryData.ScanHistoryJob) obj4;
                if (scanHistoryJob2 != null && scanHistoryJob2.getHasPua()) {
                    severity = Severity.WARNING;
                } else {
                    Object obj5 = this.puaFound.mData;
                    if (!hxn.setServiceForeground((Boolean) (obj5 != LiveData.NOT_SET ? obj5 : null), Boolean.FALSE)) {
                        severity = Severity.NONE;
                    } else {
                        severity = Severity.WARNING;
                    }
                }
            }
        }
        liveData.INotificationSideChannel(severity);
    }

    private final void updateStatusDisplay() {
        Integer num;
        Object obj = this.infectionCount.mData;
        if ((obj == LiveData.NOT_SET ? null : obj) != null) {
            Object obj2 = this.infectionCount.mData;
            num = (Integer) (obj2 == LiveData.NOT_SET ? null : obj2);
        } else {
            Object obj2 = this.puaCount.mData;
            if ((obj2 == LiveData.NOT_SET ? null : obj2) != null) {
                Object obj3 = this.puaCount.mData;
                num = (Integer) (obj3 == LiveData.NOT_SET ? null : obj3);
            } else {
                num = null;
            }
        }
        // resource id of the text shown on the status card
        Integer textId;
        Object obj4 = this.infectionCount.mData;
        if ((obj4 == LiveData.NOT_SET ? null : obj4) != null) {
            textId = 2131820547;
        } else {
            Object obj5 = this.puaCount.mData;
            if ((obj5 == LiveData.NOT_SET ? null : obj5) != null) {
                textId = 2131820546;
            } else {
                Object obj6 = this.subscriptionActive.mData;
                if (!hxn.setServiceForeground(obj6 == LiveData.NOT_SET ? null : obj6, Boolean.FALSE)) {
                    Object obj7 = this.puaFound.mData;
                    if (!hxn.setServiceForeground(obj7 == LiveData.NOT_SET ? null : obj7, Boolean.FALSE)) {
                        textId = null;
                    } else {
                        textId = 2131952723;
                    }
                } else {
                    textId = 2131952723;
                }
            }
        }
        this.statusDisplayData.INotificationSideChannel(num != null ? new FeatureCardDescriptionData(textId, true, num) : new FeatureCardDescriptionData(textId, false, null));
    }

    public static void refreshSeverityOne(ScanStatusViewModel this$0) {
        hxn.INotificationSideChannel(this$0, "");
        this$0.updateSeverity();
    }

    public static void refreshStatusOne(ScanStatusViewModel this$0) {
        hxn.INotificationSideChannel(this$0, "");
        this$0.updateStatusDisplay();
    }

    public static void refreshSeverityTwo(ScanStatusViewModel this$0) {
        hxn.INotificationSideChannel(this$0, "");
        this$0.updateSeverity();
    }

    public static void refreshActiveOne(ScanStatusViewModel this$0) {
        hxn.INotificationSideChannel(this$0, "");
        this$0.updateActiveState();
    }

    public static void refreshStatusTwo(ScanStatusViewModel this$0) {
        hxn.INotificationSideChannel(this$0, "");
        this$0.updateStatusDisplay();
    }

    public static void refreshStatusThree(ScanStatusViewModel this$0) {
        hxn.INotificationSideChannel(this$0, "");
        this$0.updateStatusDisplay();
    }

    public static void refreshSeverityThree(ScanStatusViewModel this$0) {
        hxn.INotificationSideChannel(this$0, "");
        this$0.updateSeverity();
    }

    public static void refreshStatusFour(ScanStatusViewModel this$0) {
        hxn.INotificationSideChannel(this$0, "");
        this$0.updateStatusDisplay();
    }

    public static void refreshActiveTwo(ScanStatusViewModel this$0) {
        hxn.INotificationSideChannel(this$0, "");
        this$0.updateActiveState();
    }
}
