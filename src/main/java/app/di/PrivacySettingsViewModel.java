package app.di;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The privacy protection settings' view model that SecondViewModelFactory builds (ViewModelModule2 registers it) from
 * the privacy use cases (browsing protection, HTTPS mode, tracking protection), navigation, theme and VPN protection
 * collaborators. No screen in the files asks for it (the privacy settings screen takes PrivacyViewModel), so nothing
 * calls a member: only the constructor is written.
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
    }
}
