package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decides, at launch and after each launch step (EULA, login, permissions, device instructions),
 * which screen comes next, and sends the navigator there. TRUE (what every caller passes) starts a
 * new back stack (LAUNCH_FLOW); FALSE navigates AUTOMATIC.
 * FinderPermissionChecker, VisibilityChecker, SettingsSyncer, NotificationHelper, ReceiverRegistry
 * and PrivacyGuard (as ModuleFactory3 passes them) have no member anything calls: held, unused.
 */
public final class AdvanceLaunchTargetUseCase extends TaskUseCase<Boolean, Unit> {
    private final Navigator navigator;
    private final Eula eula;
    private final ProvisioningAction isProvisionedUseCase;
    private final PermissionGate hasMissingPermissionsUseCase;
    private final EulaAcceptedCheck isEulaUpdatedUseCase;
    private final AppInitState appInitState;
    private final MiuiDeviceCompliance shouldShowXiaomiInstructionsUseCase;
    private final HuaweiUltraPowerIntroCheck shouldShowHuaweiIntroductionUseCase;
    private final PromoVisibility isPromotionVisibleUseCase;
    private final EntitlementChecker isActivationInProgressUseCase;

    public AdvanceLaunchTargetUseCase(Navigator navigator, Eula eula, ProvisioningAction provisioningAction, PermissionGate permissionGate, FinderPermissionChecker finderPermissionChecker, UserTypeProvider userTypeProvider, VisibilityChecker visibilityChecker, ActivityMonitorAction activityMonitorAction, EulaAcceptedCheck eulaAcceptedCheck, DisabledUseCase disabledUseCase, AppInitState appInitState, AppSettingsWrapper appSettingsWrapper, SettingsSyncer settingsSyncer, MiuiDeviceCompliance miuiDeviceCompliance, NotificationHelper notificationHelper, HuaweiUltraPowerIntroCheck huaweiUltraPowerIntroCheck, PromoVisibility promoVisibility, ReceiverRegistry receiverRegistry, ServiceController2 serviceController, AppSettingsCheck appSettingsCheck, EntitlementChecker entitlementChecker, PrivacyGuard privacyGuard) {
        super();
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(eula, "eula");
        Intrinsics.checkNotNullParameter(provisioningAction, "provisioningAction");
        Intrinsics.checkNotNullParameter(permissionGate, "permissionGate");
        Intrinsics.checkNotNullParameter(eulaAcceptedCheck, "eulaAcceptedCheck");
        Intrinsics.checkNotNullParameter(appInitState, "appInitState");
        Intrinsics.checkNotNullParameter(miuiDeviceCompliance, "miuiDeviceCompliance");
        Intrinsics.checkNotNullParameter(huaweiUltraPowerIntroCheck, "huaweiUltraPowerIntroCheck");
        Intrinsics.checkNotNullParameter(promoVisibility, "promoVisibility");
        Intrinsics.checkNotNullParameter(entitlementChecker, "entitlementChecker");
        this.navigator = navigator;
        this.eula = eula;
        this.isProvisionedUseCase = provisioningAction;
        this.hasMissingPermissionsUseCase = permissionGate;
        this.isEulaUpdatedUseCase = eulaAcceptedCheck;
        this.appInitState = appInitState;
        this.shouldShowXiaomiInstructionsUseCase = miuiDeviceCompliance;
        this.shouldShowHuaweiIntroductionUseCase = huaweiUltraPowerIntroCheck;
        this.isPromotionVisibleUseCase = promoVisibility;
        this.isActivationInProgressUseCase = entitlementChecker;
    }

    @Override
    public final Unit execute(Boolean parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        ScreenId target = nextTarget();
        if (target != null) {
            LogFileWriter.log("AdvanceLaunchTargetUseCase", "Next launch target: " + target, true);
            this.navigator.navigate(target, parameters ? Navigator.TriggerMode.LAUNCH_FLOW : Navigator.TriggerMode.AUTOMATIC, null);
        }
        return Unit.INSTANCE;
    }

    /** The first launch step still to do, in ScreenId's order; null while the app initializes. */
    ScreenId nextTarget() {
        // AppInitHandler advances again once the init has completed.
        if (this.appInitState.getEvents().getValue() != AppInitState.InitEvent.APPLICATION_INIT_COMPLETED) {
            return null;
        }
        if (!this.eula.isInitialEulaAccepted()) {
            return ScreenId.EULA_VIEW;
        }
        // An accepted EULA that is outdated is the terms check that follows the initial one. EulaAcceptedCheck
        // reads Eula's accepted LiveData, which EulaManager fills with isEulaOutdated().
        if (isTrue(this.isEulaUpdatedUseCase)) {
            return ScreenId.EULA_UPDATED_VIEW;
        }
        // EntitlementChecker is the isActivationInProgressUseCase ProvisioningPresenter names.
        if (isTrue(this.isActivationInProgressUseCase)) {
            return ScreenId.ACTIVATION_PROGRESS_VIEW;
        }
        if (!isTrue(this.isProvisionedUseCase)) {
            // WELCOME_VIEW comes before LOGIN_VIEW (WelcomeViewModel goes on to LOGIN_VIEW); PromoVisibility
            // starts from the same FS customization check that WelcomeViewModel shows.
            return isTrue(this.isPromotionVisibleUseCase) ? ScreenId.WELCOME_VIEW : ScreenId.LOGIN_VIEW;
        }
        if (isTrue(this.hasMissingPermissionsUseCase)) {
            return ScreenId.PERMISSION_VIEW;
        }
        // Order of the remaining steps not readable from the code: ScreenId's order.
        // MiuiDeviceCompliance holds only for child users on MIUI.
        if (isTrue(this.shouldShowXiaomiInstructionsUseCase)) {
            return ScreenId.XIAOMI_INSTRUCTIONS_FAMILY_RULES;
        }
        if (isTrue(this.shouldShowHuaweiIntroductionUseCase)) {
            return ScreenId.HUAWEI_INSTRUCTIONS_ULTRA_POWER_INTRODUCTION;
        }
        return ScreenId.MAIN_STATUS_VIEW;
    }

    private static boolean isTrue(TaskUseCase useCase) {
        Result result = useCase.executeSync(Unit.INSTANCE);
        return result instanceof Result.Success && Boolean.TRUE.equals(((Result.Success) result).data);
    }
}
