/*
 * Supplies a factory that assembles an AdvanceLaunchTargetUseCase from twenty-two collaborators,
 * each looked up once in the calling Koin scope. All lookups run top to bottom and finish before
 * the constructor is called, so any failed lookup means no use case is created. Some of the
 * looked-up types are also constructed by other factories here, such as AppSettingsWrapper in
 * ModuleFactory28 and MiuiDeviceCompliance in ModuleFactory32.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kotlin Lambda of arity two: invoke receives the Scope as receiver and the ParametersHolder as
 * its second argument.
 */
final class ModuleFactory3 extends Lambda implements Function2 {
    public static final ModuleFactory3 INSTANCE = new ModuleFactory3();

    ModuleFactory3() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup order differs from constructor order. PermissionGate is looked up third but
        // passed fourth, and ProvisioningAction is looked up sixth but passed third. Only the
        // order in the constructor call decides which parameter each object fills.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        Navigator navigator = (Navigator) obj;
        Object obj2 = $this$factory.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
        Eula eula = (Eula) obj2;
        Object obj3 = $this$factory.get(Reflection.getOrCreateKotlinClass(PermissionGate.class), null, null);
        PermissionGate permissionGate = (PermissionGate) obj3;
        Object obj4 = $this$factory.get(Reflection.getOrCreateKotlinClass(FinderPermissionChecker.class), null, null);
        FinderPermissionChecker finderPermissionChecker = (FinderPermissionChecker) obj4;
        Object obj5 = $this$factory.get(Reflection.getOrCreateKotlinClass(UserTypeProvider.class), null, null);
        UserTypeProvider userTypeProvider = (UserTypeProvider) obj5;
        // Looked up after FinderPermissionChecker and UserTypeProvider, yet placed third in the
        // constructor call, right after Eula.
        Object obj6 = $this$factory.get(Reflection.getOrCreateKotlinClass(ProvisioningAction.class), null, null);
        ProvisioningAction provisioningAction = (ProvisioningAction) obj6;
        Object obj7 = $this$factory.get(Reflection.getOrCreateKotlinClass(VisibilityChecker.class), null, null);
        VisibilityChecker visibilityChecker = (VisibilityChecker) obj7;
        Object obj8 = $this$factory.get(Reflection.getOrCreateKotlinClass(ActivityMonitorAction.class), null, null);
        ActivityMonitorAction activityMonitorAction = (ActivityMonitorAction) obj8;
        Object obj9 = $this$factory.get(Reflection.getOrCreateKotlinClass(EulaAcceptedCheck.class), null, null);
        EulaAcceptedCheck eulaAcceptedCheck = (EulaAcceptedCheck) obj9;
        Object obj10 = $this$factory.get(Reflection.getOrCreateKotlinClass(DisabledUseCase.class), null, null);
        DisabledUseCase disabledUseCase = (DisabledUseCase) obj10;
        Object obj11 = $this$factory.get(Reflection.getOrCreateKotlinClass(AppInitState.class), null, null);
        AppInitState appInitState = (AppInitState) obj11;
        // AppSettingsWrapper is looked up as its own type rather than wrapped here from
        // AppSettings2, so whatever the scope binds for it is used.
        Object obj12 = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettingsWrapper.class), null, null);
        AppSettingsWrapper appSettingsWrapper = (AppSettingsWrapper) obj12;
        Object obj13 = $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsSyncer.class), null, null);
        SettingsSyncer settingsSyncer = (SettingsSyncer) obj13;
        // If this type is supplied by ModuleFactory32, this lookup in turn looks up AppSettings2,
        // GlobalKeyTimeoutAction, ContextGroupAction and UserTypeProvider.
        Object obj14 = $this$factory.get(Reflection.getOrCreateKotlinClass(MiuiDeviceCompliance.class), null, null);
        MiuiDeviceCompliance miuiDeviceCompliance = (MiuiDeviceCompliance) obj14;
        Object obj15 = $this$factory.get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, null);
        NotificationHelper notificationHelper = (NotificationHelper) obj15;
        Object obj16 = $this$factory.get(Reflection.getOrCreateKotlinClass(HuaweiUltraPowerIntroCheck.class), null, null);
        HuaweiUltraPowerIntroCheck huaweiUltraPowerIntroCheck = (HuaweiUltraPowerIntroCheck) obj16;
        Object obj17 = $this$factory.get(Reflection.getOrCreateKotlinClass(PromoVisibility.class), null, null);
        PromoVisibility promoVisibility = (PromoVisibility) obj17;
        Object obj18 = $this$factory.get(Reflection.getOrCreateKotlinClass(ReceiverRegistry.class), null, null);
        ReceiverRegistry receiverRegistry = (ReceiverRegistry) obj18;
        Object obj19 = $this$factory.get(Reflection.getOrCreateKotlinClass(ServiceController2.class), null, null);
        ServiceController2 serviceController = (ServiceController2) obj19;
        Object obj20 = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettingsCheck.class), null, null);
        AppSettingsCheck appSettingsCheck = (AppSettingsCheck) obj20;
        Object obj21 = $this$factory.get(Reflection.getOrCreateKotlinClass(EntitlementChecker.class), null, null);
        EntitlementChecker entitlementChecker = (EntitlementChecker) obj21;
        // This is the last lookup. PrivacyGuard is cast only inside the constructor call, as the
        // twenty-second argument.
        Object obj22 = $this$factory.get(Reflection.getOrCreateKotlinClass(PrivacyGuard.class), null, null);
        // The twenty-two positional arguments must follow the AdvanceLaunchTargetUseCase
        // constructor. Adding or removing a collaborator means editing both the lookups above and
        // this call.
        return new AdvanceLaunchTargetUseCase(navigator, eula, provisioningAction, permissionGate, finderPermissionChecker, userTypeProvider, visibilityChecker, activityMonitorAction, eulaAcceptedCheck, disabledUseCase, appInitState, appSettingsWrapper, settingsSyncer, miuiDeviceCompliance, notificationHelper, huaweiUltraPowerIntroCheck, promoVisibility, receiverRegistry, serviceController, appSettingsCheck, entitlementChecker, (PrivacyGuard) obj22);
    }
}
