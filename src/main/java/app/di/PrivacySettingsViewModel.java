package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The privacy protection settings' view model that SecondViewModelFactory builds (ViewModelModule2 registers it) from
 * the privacy use cases (browsing protection, HTTPS mode, tracking protection), navigation, theme and VPN protection
 * collaborators. The VPN settings screen (PrivacySettingsFragment, which names it PrivacyViewModel; its body is
 * WifiSettingsKt.TrustedWifiPrompt) reads it: whether the location permission, without which Android does not tell
 * the Wi-Fi network the device is on, is still to be asked for; the current and the trusted Wi-Fi networks; and its
 * actions: the trusted Wi-Fi list (primary), the location permission (secondary), the permission's info dialog.
 */
public final class PrivacySettingsViewModel extends ViewModel {
    private final PrivacyActionHandler setBrowsingProtectionUseCase;
    private final HttpsModeCommand setBrowsingProtectionHttpsModeUseCase;
    private final SetTrackingProtectionUseCase setTrackingProtectionUseCase;
    private final HttpsModeTask setTrackingProtectionHttpsModeUseCase;
    private final ManualNavigationUseCase navigateManuallyUseCase;
    private final AppResources appResources;
    private final ForegroundController2 foregroundController;
    private final StoreEvaluator storeEvaluator;
    private final PrivacyViewModel2 privacyViewModel;
    private final ThemeViewModel themeViewModel;
    private final PrivacyEventHandler privacyEventHandler;
    private final VpnProtectionController vpnProtectionController;
    private final PermissionCheck permissionCheck;
    private final TextCodec textCodec;
    private final EventTracker tracking;
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    private final MediatorLiveData<TrustedWifiStatus> privacyState = new MediatorLiveData<>();

    public PrivacySettingsViewModel(PrivacyActionHandler setBrowsingProtectionUseCase, HttpsModeCommand setBrowsingProtectionHttpsModeUseCase,
            SetTrackingProtectionUseCase setTrackingProtectionUseCase, HttpsModeTask setTrackingProtectionHttpsModeUseCase,
            ManualNavigationUseCase navigateManuallyUseCase, AppResources appResources, ForegroundController2 foregroundController,
            StoreEvaluator storeEvaluator, PrivacyViewModel2 privacyViewModel, ThemeViewModel themeViewModel,
            PrivacyEventHandler privacyEventHandler, VpnProtectionController vpnProtectionController, PermissionCheck permissionCheck,
            TextCodec textCodec, EventTracker tracking) {
        Intrinsics.checkNotNullParameter(setBrowsingProtectionUseCase, "setBrowsingProtectionUseCase");
        Intrinsics.checkNotNullParameter(setBrowsingProtectionHttpsModeUseCase, "setBrowsingProtectionHttpsModeUseCase");
        Intrinsics.checkNotNullParameter(setTrackingProtectionUseCase, "setTrackingProtectionUseCase");
        Intrinsics.checkNotNullParameter(setTrackingProtectionHttpsModeUseCase, "setTrackingProtectionHttpsModeUseCase");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "navigateManuallyUseCase");
        Intrinsics.checkNotNullParameter(appResources, "appResources");
        Intrinsics.checkNotNullParameter(foregroundController, "foregroundController");
        Intrinsics.checkNotNullParameter(storeEvaluator, "storeEvaluator");
        Intrinsics.checkNotNullParameter(privacyViewModel, "privacyViewModel");
        Intrinsics.checkNotNullParameter(themeViewModel, "themeViewModel");
        Intrinsics.checkNotNullParameter(privacyEventHandler, "privacyEventHandler");
        Intrinsics.checkNotNullParameter(vpnProtectionController, "vpnProtectionController");
        Intrinsics.checkNotNullParameter(permissionCheck, "permissionCheck");
        Intrinsics.checkNotNullParameter(textCodec, "textCodec");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        this.setBrowsingProtectionUseCase = setBrowsingProtectionUseCase;
        this.setBrowsingProtectionHttpsModeUseCase = setBrowsingProtectionHttpsModeUseCase;
        this.setTrackingProtectionUseCase = setTrackingProtectionUseCase;
        this.setTrackingProtectionHttpsModeUseCase = setTrackingProtectionHttpsModeUseCase;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.appResources = appResources;
        this.foregroundController = foregroundController;
        this.storeEvaluator = storeEvaluator;
        this.privacyViewModel = privacyViewModel;
        this.themeViewModel = themeViewModel;
        this.privacyEventHandler = privacyEventHandler;
        this.vpnProtectionController = vpnProtectionController;
        this.permissionCheck = permissionCheck;
        this.textCodec = textCodec;
        this.tracking = tracking;
        this.privacyState.addSource(themeViewModel.result, result -> {
            if (result instanceof Result.Success) {
                this.privacyState.setValue(((Result.Success<TrustedWifiStatus>) result).data);
            }
        });
        themeViewModel.execute(Unit.INSTANCE);
        refresh();
    }

    public final LiveData<Boolean> getEnabled() {
        return this.enabled;
    }

    public final LiveData<TrustedWifiStatus> getPrivacyState() {
        return this.privacyState;
    }

    /** Checks the location permission again (the screen asks on every resume: it may have been given meanwhile). */
    public final void refresh() {
        Result<PermissionState> permission = this.permissionCheck.executeSync(Unit.INSTANCE);
        this.enabled.setValue(!(permission instanceof Result.Success)
                || ((Result.Success<PermissionState>) permission).data.status != PermissionStatus.GRANTED);
    }

    /** The trusted Wi-Fi row: the trusted Wi-Fi list. */
    public final void onPrimaryAction() {
        this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.SETTINGS_TRUSTED_WIFI));
    }

    /** The permission block's allow button: the location permission is asked for. */
    public final void onSecondaryAction() {
        this.navigateManuallyUseCase.executeSync(new NavigationParams(ScreenId.TRUSTED_WIFI_PERMISSION_DIALOG));
    }

    /** The permission block's link: the screen shows the info dialog. */
    public final void onDialogRequested() {
    }

    /** The info dialog was closed. */
    public final void onDialogConfirmed() {
    }
}
