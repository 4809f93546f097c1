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
 * collaborators. The privacy settings screen (PrivacySettingsFragment, which names it PrivacyViewModel) reads it:
 * whether the VPN is on (the settings apply while it is), the settings' state, and its actions: browsing protection
 * (primary), tracking protection (secondary), HTTPS-only mode (the dialog's request).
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
    private final MediatorLiveData<Boolean> enabled = new MediatorLiveData<>();
    private final MutableLiveData<PrivacyState> privacyState = new MutableLiveData<>();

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
        this.enabled.addSource(privacyViewModel.result, result -> {
            if (result instanceof Result.Success) {
                this.enabled.setValue(((Result.Success<Boolean>) result).data);
            }
        });
        privacyViewModel.execute(Unit.INSTANCE);
        refresh();
    }

    public final LiveData<Boolean> getEnabled() {
        return this.enabled;
    }

    public final LiveData<PrivacyState> getPrivacyState() {
        return this.privacyState;
    }

    /** Reads the settings again (the screen asks on every resume). */
    public final void refresh() {
        this.privacyState.setValue(this.storeEvaluator.evaluate());
    }

    /** Switches browsing protection. */
    public final void onPrimaryAction() {
        this.setBrowsingProtectionUseCase.executeSync(new SetBrowsingProtectionParams(!this.storeEvaluator.evaluate().getBrowsingProtection()));
        refresh();
    }

    /** Switches tracking protection. */
    public final void onSecondaryAction() {
        this.setTrackingProtectionUseCase.executeSync(new SetTrackingProtectionParams(!this.storeEvaluator.evaluate().getTrackingProtection()));
        refresh();
    }

    /** Switches HTTPS-only mode; the screen then shows what it does. */
    public final void onDialogRequested() {
        this.setBrowsingProtectionHttpsModeUseCase.executeSync(new SetHttpsModeParams(!this.storeEvaluator.evaluate().getHttpsOnly()));
        refresh();
    }

    /** The note was read: the screen shows the settings as they are now. */
    public final void onDialogConfirmed() {
        refresh();
    }
}
