package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds AdvanceLaunchTargetUseCase from 22 dependencies resolved from the receiver scope. Several
 * of them, such as AppSettingsWrapper, SettingsSyncer and MiuiDeviceCompliance, come from other
 * factories in this package.
 */
final class ModuleFactory3 extends hxp implements hwj {
    public static final ModuleFactory3 INSTANCE = new ModuleFactory3();

    ModuleFactory3() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        // Resolution order does not follow constructor order, so any reordering must be checked
        // against the constructor call below.
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(Navigator.class), null, null);
        Navigator navigator = (Navigator) obj;
        Object obj2 = $this$factory.INotificationSideChannel(hxv.IActivityManager(Eula.class), null, null);
        Eula eula = (Eula) obj2;
        // PermissionGate is resolved before ProvisioningAction, but in the constructor call the
        // two swap places.
        Object obj3 = $this$factory.INotificationSideChannel(hxv.IActivityManager(PermissionGate.class), null, null);
        PermissionGate permissionGate = (PermissionGate) obj3;
        Object obj4 = $this$factory.INotificationSideChannel(hxv.IActivityManager(FinderPermissionChecker.class), null, null);
        FinderPermissionChecker finderPermissionChecker = (FinderPermissionChecker) obj4;
        Object obj5 = $this$factory.INotificationSideChannel(hxv.IActivityManager(UserTypeProvider.class), null, null);
        UserTypeProvider userTypeProvider = (UserTypeProvider) obj5;
        Object obj6 = $this$factory.INotificationSideChannel(hxv.IActivityManager(ProvisioningAction.class), null, null);
        ProvisioningAction provisioningAction = (ProvisioningAction) obj6;
        Object obj7 = $this$factory.INotificationSideChannel(hxv.IActivityManager(VisibilityChecker.class), null, null);
        VisibilityChecker visibilityChecker = (VisibilityChecker) obj7;
        Object obj8 = $this$factory.INotificationSideChannel(hxv.IActivityManager(ActivityMonitorAction.class), null, null);
        ActivityMonitorAction activityMonitorAction = (ActivityMonitorAction) obj8;
        Object obj9 = $this$factory.INotificationSideChannel(hxv.IActivityManager(EulaAcceptedCheck.class), null, null);
        EulaAcceptedCheck eulaAcceptedCheck = (EulaAcceptedCheck) obj9;
        Object obj10 = $this$factory.INotificationSideChannel(hxv.IActivityManager(DisabledUseCase.class), null, null);
        DisabledUseCase disabledUseCase = (DisabledUseCase) obj10;
        Object obj11 = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppInitState.class), null, null);
        AppInitState appInitState = (AppInitState) obj11;
        // AppSettingsWrapper and SettingsSyncer each resolve AppSettings2 inside their own
        // factories, so building this use case resolves AppSettings2 more than once.
        Object obj12 = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettingsWrapper.class), null, null);
        AppSettingsWrapper appSettingsWrapper = (AppSettingsWrapper) obj12;
        Object obj13 = $this$factory.INotificationSideChannel(hxv.IActivityManager(SettingsSyncer.class), null, null);
        SettingsSyncer settingsSyncer = (SettingsSyncer) obj13;
        Object obj14 = $this$factory.INotificationSideChannel(hxv.IActivityManager(MiuiDeviceCompliance.class), null, null);
        MiuiDeviceCompliance miuiDeviceCompliance = (MiuiDeviceCompliance) obj14;
        Object obj15 = $this$factory.INotificationSideChannel(hxv.IActivityManager(NotificationHelper.class), null, null);
        NotificationHelper notificationHelper = (NotificationHelper) obj15;
        Object obj16 = $this$factory.INotificationSideChannel(hxv.IActivityManager(HuaweiUltraPowerIntroCheck.class), null, null);
        HuaweiUltraPowerIntroCheck huaweiUltraPowerIntroCheck = (HuaweiUltraPowerIntroCheck) obj16;
        Object obj17 = $this$factory.INotificationSideChannel(hxv.IActivityManager(PromoVisibility.class), null, null);
        PromoVisibility promoVisibility = (PromoVisibility) obj17;
        Object obj18 = $this$factory.INotificationSideChannel(hxv.IActivityManager(ReceiverRegistry.class), null, null);
        ReceiverRegistry receiverRegistry = (ReceiverRegistry) obj18;
        // The local is named serviceController but holds a ServiceController2.
        Object obj19 = $this$factory.INotificationSideChannel(hxv.IActivityManager(ServiceController2.class), null, null);
        ServiceController2 serviceController = (ServiceController2) obj19;
        Object obj20 = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettingsCheck.class), null, null);
        AppSettingsCheck appSettingsCheck = (AppSettingsCheck) obj20;
        Object obj21 = $this$factory.INotificationSideChannel(hxv.IActivityManager(EntitlementChecker.class), null, null);
        EntitlementChecker entitlementChecker = (EntitlementChecker) obj21;
        Object obj22 = $this$factory.INotificationSideChannel(hxv.IActivityManager(PrivacyGuard.class), null, null);
        // The arguments are positional: eula, provisioningAction and then permissionGate, with
        // PrivacyGuard cast inline as the last argument.
        return new AdvanceLaunchTargetUseCase(navigator, eula, provisioningAction, permissionGate, finderPermissionChecker, userTypeProvider, visibilityChecker, activityMonitorAction, eulaAcceptedCheck, disabledUseCase, appInitState, appSettingsWrapper, settingsSyncer, miuiDeviceCompliance, notificationHelper, huaweiUltraPowerIntroCheck, promoVisibility, receiverRegistry, serviceController, appSettingsCheck, entitlementChecker, (PrivacyGuard) obj22);
    }
}
