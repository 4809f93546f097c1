package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * ID monitoring card on the main screen: active unless the subscription is expired or suspended
 * (then not active, with a description), and the way into the ID monitoring web view. Built by
 * Koin from the same three sources as PeopleDevicesViewModel.
 */
public final class IdMonitoringViewModel extends BaseViewModel {
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final EventTracker tracking;
    private final MediatorLiveData<ActiveState> status = new MediatorLiveData<>();
    private final MediatorLiveData<Integer> descriptionRes = new MediatorLiveData<>();

    public IdMonitoringViewModel(ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase, ManualNavigationUseCase navigateManuallyUseCase, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(observeSubscriptionStatusUseCase, "observeSubscriptionStatusUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.tracking = tracking;
        descriptionRes.addSource(observeSubscriptionStatusUseCase.result, result -> {
            if (result instanceof Result.Success) {
                ServiceState serviceState = ((Result.Success<ServiceState>) result).data;
                boolean inactive = serviceState == ServiceState.Expired || serviceState == ServiceState.Suspended;
                status.setValue(inactive ? ActiveState.NOT_ACTIVE : ActiveState.ACTIVE);
                // Same inactive-subscription message as the other feature cards.
                descriptionRes.setValue(inactive ? 2131953015 : null);
            }
        });
        observeSubscriptionStatusUseCase.execute(Unit.INSTANCE);
    }

    public final LiveData<ActiveState> getStatus() {
        return status;
    }

    public final LiveData<Integer> getDescriptionRes() {
        return descriptionRes;
    }

    public final void openIdMonitoring() {
        WebViewFragment.viewType = WebViewFragment.WebViewArgs.WebViewType.ID_MONITORING;
        navigateManuallyUseCase.executeSync(new NavigationParams((Navigator.Destination) ScreenId.AVENUE_WEB_UI_VIEW));
        tracking.trackEvent("main_view", "id_monitoring_action", null, null, false);
    }
}
