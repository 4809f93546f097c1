/*
 * Builds the scan status card state from three use-case streams. All-infections results feed
 * scanHistoryJob, infectionCount and puaCount; observeAVActiveUseCase results feed puaFound;
 * subscription results feed subscriptionActive. Each Result is folded into a listener that posts
 * the success value, an Exception callback and a third no-argument callback. Three derived
 * mediators recompute from current values whenever a source changes: severity, activeState and
 * statusDisplay. The constructor wires every source before starting the use cases, and later
 * updates go through postValue, so observers receive them on the main thread.
 */
package app.di;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class ScanStatusViewModel extends BaseViewModel {
    /**
     * Read-only view of activeStateData. It is the same object, so outside code can observe it but
     * not post to it.
     */
    public final LiveData<ActiveState> activeState;
    private final MediatorLiveData<ActiveState> activeStateData;
    private final MediatorLiveData<Integer> infectionCount;
    public final ManualNavigationUseCase navigateManually;
    private final MediatorLiveData<Integer> puaCount;
    private final MediatorLiveData<Boolean> puaFound;
    private final MediatorLiveData<ScanHistoryData.ScanHistoryJob> scanHistoryJob;
    /**
     * Like activeState, severity and statusDisplay expose their private mediators as plain
     * LiveData.
     */
    public final LiveData<Severity> severity;
    private final MediatorLiveData<Severity> severityData;
    public final LiveData<FeatureCardDescriptionData> statusDisplay;
    private final MediatorLiveData<FeatureCardDescriptionData> statusDisplayData;
    private final MediatorLiveData<Boolean> subscriptionActive;
    public final EventTracker tracking;

    /**
     * These static accessors let the listener classes in this package reach the private mediators;
     * each returns the field itself.
     */
    public static final MediatorLiveData getPuaCount(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.puaCount;
    }

    public static final MediatorLiveData getInfectionCount(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.infectionCount;
    }

    public static final MediatorLiveData getPuaFound(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.puaFound;
    }

    public static final MediatorLiveData getScanHistoryJob(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.scanHistoryJob;
    }

    public static final MediatorLiveData getSubscriptionActive(ScanStatusViewModel scanStatusViewModel) {
        return scanStatusViewModel.subscriptionActive;
    }

    /**
     * Every dependency is rejected if null before any field is assigned.
     */
    public ScanStatusViewModel(ScanStateUpdater observeAVActiveUseCase, ScanHistoryViewModel observeAllInfectionsUseCase, ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase, ManualNavigationUseCase navigateManuallyUseCase, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(observeAVActiveUseCase, "observeAVActiveUseCase");
        Intrinsics.checkNotNullParameter(observeAllInfectionsUseCase, "observeAllInfectionsUseCase");
        Intrinsics.checkNotNullParameter(observeSubscriptionStatusUseCase, "observeSubscriptionStatusUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.navigateManually = navigateManuallyUseCase;
        this.tracking = tracking;
        this.scanHistoryJob = new MediatorLiveData<>();
        this.subscriptionActive = new MediatorLiveData<>();
        MediatorLiveData<Integer> infectionCountData = new MediatorLiveData<>();
        Intrinsics.checkNotNullParameter(infectionCountData, "<this>");
        // An explicit null marks the value as set, so a new observer receives null at once.
        // setValue must run on the main thread, so this constructor has to run there as well.
        infectionCountData.setValue(null);
        this.infectionCount = infectionCountData;
        MediatorLiveData<Integer> puaCountData = new MediatorLiveData<>();
        Intrinsics.checkNotNullParameter(puaCountData, "<this>");
        puaCountData.setValue(null);
        this.puaCount = puaCountData;
        this.puaFound = new MediatorLiveData<>();
        MediatorLiveData<Severity> mutableLiveData = new MediatorLiveData<>();
        this.severityData = mutableLiveData;
        this.severity = mutableLiveData;
        MediatorLiveData<ActiveState> mutableLiveData2 = new MediatorLiveData<>();
        this.activeStateData = mutableLiveData2;
        this.activeState = mutableLiveData2;
        MediatorLiveData<FeatureCardDescriptionData> mutableLiveData3 = new MediatorLiveData<>();
        this.statusDisplayData = mutableLiveData3;
        this.statusDisplay = mutableLiveData3;
        final ScanStatusViewModel scanStatusViewModel = this;
        // The same all-infections stream is added to three mediators, and each result builds a
        // fresh listener for its view model.
        this.scanHistoryJob.addSource(observeAllInfectionsUseCase.result, obj -> {
            Result result = (Result) obj;
            Intrinsics.checkNotNullParameter(scanStatusViewModel, "");
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new ScanHistoryJobListener(scanStatusViewModel), ExceptionLogger.INSTANCE, StatusDisplayNoneAction.INSTANCE);
        });
        // Any of these three sources triggers a full recomputation from current values, so the
        // order in which they arrive does not change the final severity.
        this.severityData.addSource(this.scanHistoryJob, obj -> ScanStatusViewModel.refreshSeverityOne(this));
        this.severityData.addSource(this.puaFound, obj -> ScanStatusViewModel.refreshSeverityTwo(this));
        this.severityData.addSource(this.subscriptionActive, obj -> ScanStatusViewModel.refreshSeverityThree(this));
        this.infectionCount.addSource(observeAllInfectionsUseCase.result, obj -> {
            Result result = (Result) obj;
            Intrinsics.checkNotNullParameter(scanStatusViewModel, "");
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new InfectionCountListener(scanStatusViewModel), ExceptionLogger2.INSTANCE, ActiveStateAction.INSTANCE);
        });
        this.puaCount.addSource(observeAllInfectionsUseCase.result, obj -> {
            Result result = (Result) obj;
            Intrinsics.checkNotNullParameter(scanStatusViewModel, "");
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new PuaCountListener(scanStatusViewModel), ExceptionLogger3.INSTANCE, ActiveStateNoneAction.INSTANCE);
        });
        // activeState depends only on puaFound and subscriptionActive; the counts and the job do
        // not affect it.
        this.activeStateData.addSource(this.puaFound, obj -> ScanStatusViewModel.refreshActiveOne(this));
        this.activeStateData.addSource(this.subscriptionActive, obj -> ScanStatusViewModel.refreshActiveTwo(this));
        // A listener maps the ServiceState to a Boolean and posts it only when it changes.
        this.subscriptionActive.addSource(observeSubscriptionStatusUseCase.result, obj -> {
            Result result = (Result) obj;
            Intrinsics.checkNotNullParameter(scanStatusViewModel, "");
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new SubscriptionStateListener(scanStatusViewModel), ExceptionIgnorer2.INSTANCE, StatusDisplayAction.INSTANCE);
        });
        // puaFound is filled from the observeAVActiveUseCase stream, not from scan history.
        this.puaFound.addSource(observeAVActiveUseCase.result, obj -> {
            Result result = (Result) obj;
            Intrinsics.checkNotNullParameter(scanStatusViewModel, "");
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ResultFold.fold(result, new PuaFoundListener(scanStatusViewModel), ExceptionIgnorer.INSTANCE, ProtectionStateNoneAction.INSTANCE);
        });
        // statusDisplay listens to four sources, and each one reruns the same update.
        this.statusDisplayData.addSource(this.infectionCount, obj -> ScanStatusViewModel.refreshStatusOne(this));
        this.statusDisplayData.addSource(this.puaCount, obj -> ScanStatusViewModel.refreshStatusTwo(this));
        this.statusDisplayData.addSource(this.puaFound, obj -> ScanStatusViewModel.refreshStatusThree(this));
        this.statusDisplayData.addSource(this.subscriptionActive, obj -> ScanStatusViewModel.refreshStatusFour(this));
        Unit unit = Unit.INSTANCE;
        // The use cases start only after every source is attached. MediatorLiveData observes its
        // sources only while it has active observers, so values flow once something observes
        // severity, activeState or statusDisplay.
        observeAllInfectionsUseCase.execute(unit);
        observeAVActiveUseCase.execute(unit);
        observeSubscriptionStatusUseCase.execute(unit);
    }

    /**
     * Only an explicit FALSE in subscriptionActive or puaFound gives NOT_ACTIVE; null, meaning no
     * value yet, counts as active. For example, subscription null and puaFound TRUE gives ACTIVE,
     * while subscription FALSE gives NOT_ACTIVE whatever puaFound holds.
     */
    private final void updateActiveState() {
        ActiveState state;
        MutableLiveData liveData = this.activeStateData;
        Object obj = this.subscriptionActive.getValue();
        if (!Intrinsics.areEqual((Boolean) obj, Boolean.FALSE)) {
            Object obj3 = this.puaFound.getValue();
            if (!Intrinsics.areEqual((Boolean) (obj3), Boolean.FALSE)) {
                state = ActiveState.ACTIVE;
                liveData.postValue(state);
                return;
            }
        }
        state = ActiveState.NOT_ACTIVE;
        liveData.postValue(state);
    }

    /**
     * The checks run in order. Subscription FALSE gives NONE; a job flagging an infection gives
     * ERROR; a job flagging a PUA gives WARNING; otherwise puaFound FALSE gives WARNING, and TRUE
     * or null gives NONE. For example, subscription TRUE with a job carrying both flags gives
     * ERROR, because the infection check comes first.
     */
    private final void updateSeverity() {
        Severity severity;
        MutableLiveData liveData = this.severityData;
        Object obj = this.subscriptionActive.getValue();
        if (Intrinsics.areEqual((Boolean) obj, Boolean.FALSE)) {
            severity = Severity.NONE;
        } else {
            Object obj3 = this.scanHistoryJob.getValue();
            ScanHistoryData.ScanHistoryJob scanHistoryJob = (ScanHistoryData.ScanHistoryJob) obj3;
            if (scanHistoryJob != null && scanHistoryJob.getHasInfection()) {
                severity = Severity.ERROR;
            } else {
                Object obj4 = this.scanHistoryJob.getValue();
                ScanHistoryData.ScanHistoryJob scanHistoryJob2 = (ScanHistoryData.ScanHistoryJob) obj4;
                if (scanHistoryJob2 != null && scanHistoryJob2.getHasPua()) {
                    severity = Severity.WARNING;
                } else {
                    Object obj5 = this.puaFound.getValue();
                    if (!Intrinsics.areEqual((Boolean) (obj5), Boolean.FALSE)) {
                        severity = Severity.NONE;
                    } else {
                        severity = Severity.WARNING;
                    }
                }
            }
        }
        liveData.postValue(severity);
    }

    /**
     * The count and the text id follow the same precedence, infections before PUAs, so whenever a
     * count is shown the id is one of the first two. With neither count set, the third id is used
     * when subscriptionActive or puaFound is exactly FALSE, and no id otherwise. For example,
     * infectionCount 3 and puaCount 1 give id 2131820547, flag true and count 3. Both null with
     * puaFound FALSE gives id 2131952723, flag false and count null.
     */
    private final void updateStatusDisplay() {
        Integer num;
        Object obj = this.infectionCount.getValue();
        if ((obj) != null) {
            Object obj2 = this.infectionCount.getValue();
            num = (Integer) (obj2);
        } else {
            Object obj2 = this.puaCount.getValue();
            if ((obj2) != null) {
                Object obj3 = this.puaCount.getValue();
                num = (Integer) (obj3);
            } else {
                num = null;
            }
        }
        // resource id of the text shown on the status card
        Integer textId;
        Object obj4 = this.infectionCount.getValue();
        if ((obj4) != null) {
            textId = 2131820547;
        } else {
            Object obj5 = this.puaCount.getValue();
            if ((obj5) != null) {
                textId = 2131820546;
            } else {
                Object obj6 = this.subscriptionActive.getValue();
                if (!Intrinsics.areEqual(obj6, Boolean.FALSE)) {
                    Object obj7 = this.puaFound.getValue();
                    if (!Intrinsics.areEqual(obj7, Boolean.FALSE)) {
                        textId = null;
                    } else {
                        textId = 2131952723;
                    }
                } else {
                    textId = 2131952723;
                }
            }
        }
        // The boolean is true exactly when a count is present.
        this.statusDisplayData.postValue(num != null ? new FeatureCardDescriptionData(textId, true, num) : new FeatureCardDescriptionData(textId, false, null));
    }

    /**
     * The refresh methods are static entry points for the source lambdas. Each checks that the
     * instance is non-null and delegates to one update method: severity, status display or active
     * state.
     */
    public static void refreshSeverityOne(ScanStatusViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateSeverity();
    }

    public static void refreshStatusOne(ScanStatusViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateStatusDisplay();
    }

    public static void refreshSeverityTwo(ScanStatusViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateSeverity();
    }

    public static void refreshActiveOne(ScanStatusViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateActiveState();
    }

    public static void refreshStatusTwo(ScanStatusViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateStatusDisplay();
    }

    public static void refreshStatusThree(ScanStatusViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateStatusDisplay();
    }

    public static void refreshSeverityThree(ScanStatusViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateSeverity();
    }

    public static void refreshStatusFour(ScanStatusViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateStatusDisplay();
    }

    public static void refreshActiveTwo(ScanStatusViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.updateActiveState();
    }
}
