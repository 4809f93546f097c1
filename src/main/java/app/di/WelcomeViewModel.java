package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Welcome screen: the login description (the operator text, or one of two built-in texts chosen
 * by the FS customization flag) and the log-in and create-account actions.
 */
public final class WelcomeViewModel extends BaseViewModel {
    private final AttributionApi attribution;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final EventTracker tracking;
    private final MutableLiveData<String> description;
    private final LiveData<Boolean> isFsCustomization;

    public WelcomeViewModel(AttributionApi attribution, ManualNavigationUseCase navigateManuallyUseCase, TenantIdResolver isFSCustomizationUseCase, String loginDescription, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(attribution, "attribution");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(isFSCustomizationUseCase, "isFSCustomizationUseCase");
        Intrinsics.checkNotNullParameter(loginDescription, "loginDescription");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.attribution = attribution;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.tracking = tracking;
        this.description = new MutableLiveData<>(loginDescription);
        MutableLiveData<Result<Boolean>> fsCustomization = new MutableLiveData<>();
        // A failed or missing answer counts as no customization, so the observer always gets a value.
        this.isFsCustomization = LiveDataExtensions.map(fsCustomization, (Function1<Result<Boolean>, Boolean>) result ->
                Boolean.valueOf(result instanceof Result.Success && Boolean.TRUE.equals(((Result.Success) result).data)));
        isFSCustomizationUseCase.execute(Unit.INSTANCE, fsCustomization);
    }

    /** True when the build or the settings carry the FS customization. */
    public final LiveData<Boolean> loginDescription() {
        return this.isFsCustomization;
    }

    /** The operator's login description; empty when there is none. */
    public final LiveData<String> state() {
        return this.description;
    }

    public final void onLogInClicked() {
        this.tracking.trackEvent("welcome_view", "log_in_action", null, null, false);
        this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.LOGIN_VIEW));
    }

    public final void onCreateAccountClicked() {
        this.tracking.trackEvent("welcome_view", "create_account_action", null, null, false);
        this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.CREATE_ACCOUNT_VIEW));
    }

    /** Nothing is bound to the view: the live data outlive it and are observed again on the next view. */
    public final void onViewDestroyed() {
    }
}
