package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Password vault card on the main screen: a description while the subscription is expired or
 * suspended, and the way into the vault. Built by Koin from the same three sources as
 * PeopleDevicesViewModel.
 */
public final class PasswordVaultViewModel extends BaseViewModel {
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final EventTracker tracking;
    private final MediatorLiveData<Integer> descriptionRes = new MediatorLiveData<>();

    public PasswordVaultViewModel(ObserveSubscriptionStatusUseCase observeSubscriptionStatusUseCase, ManualNavigationUseCase navigateManuallyUseCase, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(observeSubscriptionStatusUseCase, "observeSubscriptionStatusUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.tracking = tracking;
        descriptionRes.addSource(observeSubscriptionStatusUseCase.result, result -> {
            if (result instanceof Result.Success) {
                ServiceState serviceState = ((Result.Success<ServiceState>) result).data;
                // Same inactive-subscription message as the other feature cards.
                descriptionRes.setValue(serviceState == ServiceState.Expired || serviceState == ServiceState.Suspended ? 2131953015 : null);
            }
        });
        observeSubscriptionStatusUseCase.execute(Unit.INSTANCE);
    }

    public final LiveData<Integer> getDescriptionRes() {
        return descriptionRes;
    }

    public final void openPasswordVault() {
        navigateManuallyUseCase.executeSync(new NavigationParams((Navigator.Destination) ScreenId.KEY_FEATURE_NAVIGATION_GRAPH));
        tracking.trackEvent("main_view", "password_vault_action", null, null, false);
    }
}
