/*
 * Supplies a dependency-injection factory that assembles an UpgradeUseCase from objects looked up
 * in the calling Koin Scope. It first asks ProductFeatures whether the KEY category is included,
 * and only then looks up a VaultObserver. Next it builds an UpgradeInfo directly from the Context
 * and two values read from AppSettings2. It then gathers eighteen looked-up objects into a
 * BaseListener list in a fixed order. The remaining collaborators are looked up one by one and
 * passed, together with the list, to the UpgradeUseCase constructor. Lookups run strictly top to
 * bottom, so a failing lookup stops the method before the use case exists.
 */
package app.di;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kotlin function object of arity two: invoke takes the Scope as receiver and the ParametersHolder
 * as second argument.
 */
final class ModuleFactory24 extends Lambda implements Function2 {
    /**
     * The class has no fields, so this one shared object can serve every call.
     */
    public static final ModuleFactory24 INSTANCE = new ModuleFactory24();

    ModuleFactory24() {
        // Passes arity two to Lambda so that it matches the two-argument invoke below.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        VaultObserver vaultObserver;
        // Both arguments are checked before any lookup, so a null receiver or holder throws here
        // rather than inside a later get call.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The vault observer is only resolved when its feature is enabled.
        if (((ProductFeatures) $this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).isIncluded(ProductCategory.KEY)) {
            // This lookup runs only when the KEY category is included, so a VaultObserver
            // definition is needed only in that case. Otherwise the null assigned below becomes
            // the last UpgradeUseCase argument.
            Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(VaultObserver.class), null, null);
            vaultObserver = (VaultObserver) obj;
        } else {
            vaultObserver = null;
        }
        Object obj2 = $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // UpgradeInfo is created here rather than looked up, so no scope binding can replace it.
        // Its OS API version and app version come from two separate AppSettings2 lookups, which
        // run left to right after the Context lookup.
        PrivacyConfig privacyConfig = new UpgradeInfo((Context) obj2, ((AppSettings2) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null)).getLastKnownOsApiVersion(), ((AppSettings2) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null)).getAppVersion());
        Object obj3 = $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
        ListenerRegistry listenerRegistry = (ListenerRegistry) obj3;
        // The array has eighteen slots, indices 0 to 17, and each is filled by one lookup. Each
        // result is cast to BaseListener, so a bound object of another type throws
        // ClassCastException at its slot. Changing the count means changing the array size and the
        // indices together.
        BaseListener[] baseListenerArr = new BaseListener[18];
        Object obj4 = $this$factory.get(Reflection.getOrCreateKotlinClass(AntiVirusEngine.class), null, null);
        baseListenerArr[0] = (BaseListener) obj4;
        Object obj5 = $this$factory.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null);
        baseListenerArr[1] = (BaseListener) obj5;
        Object obj6 = $this$factory.get(Reflection.getOrCreateKotlinClass(BankingProtection.class), null, null);
        baseListenerArr[2] = (BaseListener) obj6;
        Object obj7 = $this$factory.get(Reflection.getOrCreateKotlinClass(SessionStore2.class), null, null);
        baseListenerArr[3] = (BaseListener) obj7;
        Object obj8 = $this$factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null);
        baseListenerArr[4] = (BaseListener) obj8;
        Object obj9 = $this$factory.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
        baseListenerArr[5] = (BaseListener) obj9;
        Object obj10 = $this$factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);
        baseListenerArr[6] = (BaseListener) obj10;
        Object obj11 = $this$factory.get(Reflection.getOrCreateKotlinClass(FinderController.class), null, null);
        baseListenerArr[7] = (BaseListener) obj11;
        Object obj12 = $this$factory.get(Reflection.getOrCreateKotlinClass(AttributionApi.class), null, null);
        baseListenerArr[8] = (BaseListener) obj12;
        Object obj13 = $this$factory.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null);
        baseListenerArr[9] = (BaseListener) obj13;
        Object obj14 = $this$factory.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);
        baseListenerArr[10] = (BaseListener) obj14;
        Object obj15 = $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceAdmin.class), null, null);
        baseListenerArr[11] = (BaseListener) obj15;
        Object obj16 = $this$factory.get(Reflection.getOrCreateKotlinClass(Eula.class), null, null);
        baseListenerArr[12] = (BaseListener) obj16;
        Object obj17 = $this$factory.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null);
        baseListenerArr[13] = (BaseListener) obj17;
        Object obj18 = $this$factory.get(Reflection.getOrCreateKotlinClass(PushClient.class), null, null);
        baseListenerArr[14] = (BaseListener) obj18;
        Object obj19 = $this$factory.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        baseListenerArr[15] = (BaseListener) obj19;
        Object obj20 = $this$factory.get(Reflection.getOrCreateKotlinClass(UpsTrigger.class), null, null);
        baseListenerArr[16] = (BaseListener) obj20;
        Object obj21 = $this$factory.get(Reflection.getOrCreateKotlinClass(BundleResultListener.class), null, null);
        baseListenerArr[17] = (BaseListener) obj21;
        // Arrays.asList wraps the array as a fixed-size list whose order is the slot order above.
        // Adding or removing elements throws UnsupportedOperationException.
        List<? extends BaseListener> asList = Arrays.asList(baseListenerArr);
        // This is the third AppSettings2 lookup in this method. Whether all three return the same
        // object depends on how AppSettings2 is defined in the scope.
        Object obj24 = $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        AppSettings2 appSettings2 = (AppSettings2) obj24;
        // PushClient, Provisioning and PrivacySettings are already in the listener list
        // and are resolved again to pass as direct arguments.
        Object obj25 = $this$factory.get(Reflection.getOrCreateKotlinClass(PushClient.class), null, null);
        PushClient pushClient = (PushClient) obj25;
        Object obj26 = $this$factory.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);
        Provisioning provisioning = (Provisioning) obj26;
        Object obj27 = $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
        SettingsProvider settingsProvider = (SettingsProvider) obj27;
        Object obj28 = $this$factory.get(Reflection.getOrCreateKotlinClass(ConfigSyncController.class), null, null);
        ConfigSyncController configSyncController = (ConfigSyncController) obj28;
        Object obj29 = $this$factory.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null);
        PrivacySettings privacySettings = (PrivacySettings) obj29;
        // ProductFeatures is looked up a second time here, after the feature check at the top, and
        // becomes the tenth constructor argument.
        Object obj30 = $this$factory.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);
        // The eleven arguments are positional: the listener list goes third and the possibly null
        // VaultObserver goes last. Any reordering must follow the UpgradeUseCase constructor.
        return new UpgradeUseCase(privacyConfig, listenerRegistry, asList, appSettings2, pushClient, provisioning, settingsProvider, configSyncController, privacySettings, (ProductFeatures) obj30, vaultObserver);
    }
}
