package app.di;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The settings main screen: which feature rows are shown (anti-virus, finder, privacy, vault), the
 * usage tracking switch, whether the parent or the child part is shown, and the row actions.
 */
public final class SettingsMainViewModel extends BaseViewModel {
    private static final String SCREEN = "settings_view";

    private final TrackingAction isTrackingAllowedUseCase;
    private final SetTrackingAllowedUseCase setTrackingAllowedUseCase;
    private final UserTypeProvider getCurrentUserProfileUseCase;
    private final AppSettings appSettings;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final MediaMetadataChecker isTrackingSwitchAvailableUseCase;
    private final ProvisioningStateReporter observeFinderFeatureUIStateUseCase;
    private final ProtectionStatusSource observeAntivirusFeatureUIStateUseCase;
    private final ClockSource observePrivacyFeatureUIStateUseCase;
    private final LicenseGroupObserver shouldShowPasswordVaultUseCase;
    private final VaultStateChecker dilHandler;
    private final ExternalTargetQuery getVaultSettingsTargetUseCase;
    private final EventTracker tracking;
    private final boolean isCorporate;

    private final LiveData<AvailabilityState> avAvailability;
    private final LiveData<AvailabilityState> finderAvailability;
    private final LiveData<AvailabilityState> privacyAvailability;
    private final LiveData<AvailabilityState> vaultAvailability;
    private final MutableLiveData<Result<Boolean>> trackingAllowedResult = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> notificationsEnabled = new MediatorLiveData<>();
    private final MutableLiveData<Result<Boolean>> switchAvailableResult = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> notificationsSectionVisible = new MediatorLiveData<>();
    private final MutableLiveData<Result<UserProfile>> userProfileResult = new MutableLiveData<>();
    private final MediatorLiveData<Boolean> permissionGroupMode = new MediatorLiveData<>();

    public SettingsMainViewModel(TrackingAction isTrackingAllowedUseCase, SetTrackingAllowedUseCase setTrackingAllowedUseCase, UserTypeProvider getCurrentUserProfileUseCase, AppSettings appSettings, ManualNavigationUseCase navigateManuallyUseCase, MediaMetadataChecker isTrackingSwitchAvailableUseCase, ProvisioningStateReporter observeFinderFeatureUIStateUseCase, ProtectionStatusSource observeAntivirusFeatureUIStateUseCase, ClockSource observePrivacyFeatureUIStateUseCase, LicenseGroupObserver shouldShowPasswordVaultUseCase, VaultStateChecker dilHandler, ExternalTargetQuery getVaultSettingsTargetUseCase, EventTracker tracking, boolean isCorporate) {
        Intrinsics.checkNotNullParameter(isTrackingAllowedUseCase, "isTrackingAllowedUseCase");
        Intrinsics.checkNotNullParameter(setTrackingAllowedUseCase, "setTrackingAllowedUseCase");
        Intrinsics.checkNotNullParameter(getCurrentUserProfileUseCase, "getCurrentUserProfileUseCase");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(isTrackingSwitchAvailableUseCase, "isTrackingSwitchAvailableUseCase");
        Intrinsics.checkNotNullParameter(observeFinderFeatureUIStateUseCase, "observeFinderFeatureUIStateUseCase");
        Intrinsics.checkNotNullParameter(observeAntivirusFeatureUIStateUseCase, "observeAntivirusFeatureUIStateUseCase");
        Intrinsics.checkNotNullParameter(observePrivacyFeatureUIStateUseCase, "observePrivacyFeatureUIStateUseCase");
        Intrinsics.checkNotNullParameter(shouldShowPasswordVaultUseCase, "shouldShowPasswordVaultUseCase");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.isTrackingAllowedUseCase = isTrackingAllowedUseCase;
        this.setTrackingAllowedUseCase = setTrackingAllowedUseCase;
        this.getCurrentUserProfileUseCase = getCurrentUserProfileUseCase;
        this.appSettings = appSettings;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.isTrackingSwitchAvailableUseCase = isTrackingSwitchAvailableUseCase;
        this.observeFinderFeatureUIStateUseCase = observeFinderFeatureUIStateUseCase;
        this.observeAntivirusFeatureUIStateUseCase = observeAntivirusFeatureUIStateUseCase;
        this.observePrivacyFeatureUIStateUseCase = observePrivacyFeatureUIStateUseCase;
        this.shouldShowPasswordVaultUseCase = shouldShowPasswordVaultUseCase;
        this.dilHandler = dilHandler;
        this.getVaultSettingsTargetUseCase = getVaultSettingsTargetUseCase;
        this.tracking = tracking;
        this.isCorporate = isCorporate;

        // A failed feature state hides the row; no state yet leaves it shown.
        Function1<Object, AvailabilityState> toState = result -> result instanceof Result.Success
                ? (AvailabilityState) ((Result.Success) result).data
                : result instanceof Result.Failure ? AvailabilityState.NOT_AVAILABLE : null;
        this.avAvailability = Transformations.map((LiveData) observeAntivirusFeatureUIStateUseCase.result, toState);
        this.finderAvailability = Transformations.map((LiveData) observeFinderFeatureUIStateUseCase.result, toState);
        this.privacyAvailability = Transformations.map((LiveData) observePrivacyFeatureUIStateUseCase.result, toState);
        // The vault use case answers whether the vault is shown at all.
        this.vaultAvailability = Transformations.map((LiveData) shouldShowPasswordVaultUseCase.result, (Function1<Object, AvailabilityState>) result ->
                result instanceof Result.Success
                        ? (Boolean.TRUE.equals(((Result.Success) result).data) ? AvailabilityState.AVAILABLE : AvailabilityState.NOT_AVAILABLE)
                        : result instanceof Result.Failure ? AvailabilityState.NOT_AVAILABLE : null);

        // Only answers are passed on: the switch's observer needs a value.
        this.notificationsEnabled.addSource(this.trackingAllowedResult, result -> {
            if (result instanceof Result.Success) {
                this.notificationsEnabled.setValue((Boolean) ((Result.Success) result).data);
            }
        });
        this.notificationsSectionVisible.addSource(this.switchAvailableResult, result -> {
            if (result instanceof Result.Success) {
                this.notificationsSectionVisible.setValue((Boolean) ((Result.Success) result).data);
            }
        });
        // A child sees the uninstall protection part, everyone else the permission part.
        this.permissionGroupMode.addSource(this.userProfileResult, result -> {
            if (result instanceof Result.Success) {
                UserProfile profile = (UserProfile) ((Result.Success) result).data;
                this.permissionGroupMode.setValue(Boolean.valueOf(profile == null || profile.type != UserType.CHILD_USER));
            }
        });

        observeAntivirusFeatureUIStateUseCase.execute(Unit.INSTANCE);
        observeFinderFeatureUIStateUseCase.execute(Unit.INSTANCE);
        observePrivacyFeatureUIStateUseCase.execute(Unit.INSTANCE);
        shouldShowPasswordVaultUseCase.execute(Unit.INSTANCE);
        refresh();
    }

    public final LiveData<AvailabilityState> getAvAvailability() {
        return this.avAvailability;
    }

    public final LiveData<AvailabilityState> getFinderAvailability() {
        return this.finderAvailability;
    }

    public final LiveData<AvailabilityState> getPrivacyAvailability() {
        return this.privacyAvailability;
    }

    public final LiveData<AvailabilityState> getVaultAvailability() {
        return this.vaultAvailability;
    }

    public final LiveData<Boolean> getNotificationsSectionVisible() {
        return this.notificationsSectionVisible;
    }

    public final LiveData<Boolean> getNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    public final LiveData<Boolean> getPermissionGroupMode() {
        return this.permissionGroupMode;
    }

    /** Notification channels came with Android 8.0: their settings are the system's from then on. */
    public final boolean hasNotificationChannels() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /** Reads again what may have changed while the screen was away. */
    @Override
    public final void refresh() {
        this.isTrackingAllowedUseCase.execute(Unit.INSTANCE, this.trackingAllowedResult);
        this.isTrackingSwitchAvailableUseCase.execute(Unit.INSTANCE, this.switchAvailableResult);
        this.getCurrentUserProfileUseCase.execute(Unit.INSTANCE, this.userProfileResult);
    }

    public final void setNotificationsEnabled(boolean enabled) {
        if (Boolean.valueOf(enabled).equals(this.notificationsEnabled.getValue())) {
            return;
        }
        this.setTrackingAllowedUseCase.executeSync(new SetTrackingAllowedUseCaseParams(enabled));
        this.notificationsEnabled.setValue(Boolean.valueOf(enabled));
    }

    public final void onNotificationSettingsOpened() {
        this.tracking.trackEvent(SCREEN, "notification_settings_action", null, null, false);
    }

    public final void onAvSettingsClicked() {
        navigate(ScreenId.SETTINGS_AV, null);
    }

    public final void onFinderSettingsClicked() {
        navigate(ScreenId.SETTINGS_FINDER, null);
    }

    public final void onPrivacySettingsClicked() {
        navigate(ScreenId.SETTINGS_PRIVACY, null);
    }

    /** The vault's settings live in the key feature's own graph, opened on its settings screen. */
    public final void onVaultSettingsClicked() {
        Bundle target = null;
        if (this.getVaultSettingsTargetUseCase != null) {
            Result<Bundle> result = this.getVaultSettingsTargetUseCase.executeSync(Unit.INSTANCE);
            if (result instanceof Result.Success) {
                target = ((Result.Success<Bundle>) result).data;
            }
        }
        navigate(ScreenId.KEY_FEATURE_NAVIGATION_GRAPH, target);
    }

    public final void onSwitchUserClicked() {
        navigate(ScreenId.SWITCH_USER_LOGIN_VIEW, null);
    }

    public final void onGarenFlagClicked() {
        this.tracking.trackEvent(SCREEN, "garen_flag_action", null, null, false);
    }

    private void navigate(ScreenId screen, Bundle params) {
        this.navigateManuallyUseCase.executeSync(new NavigationParams(screen, params));
    }

    @Override
    protected final void onCleared() {
        this.observeAntivirusFeatureUIStateUseCase.onCleared();
        this.observeFinderFeatureUIStateUseCase.onCleared();
        this.observePrivacyFeatureUIStateUseCase.onCleared();
        this.shouldShowPasswordVaultUseCase.onCleared();
        super.onCleared();
    }
}
