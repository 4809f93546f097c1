/*
 * Builds a MainBundle from eighteen constructor arguments, seventeen of them resolved
 * unconditionally from the Koin scope by unqualified type. The vault observer is the only
 * conditional dependency: it is looked up only when the feature set includes ProductCategory.KEY,
 * and null is passed otherwise, so MainBundle must accept a missing observer. Since ServiceBundle
 * is registered as a factory in AppModule5, each new MainBundle also triggers a new ServiceBundle
 * and its own lookups.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class MainBundleProvider extends Lambda implements Function2 {
    public static final MainBundleProvider INSTANCE = new MainBundleProvider();

    MainBundleProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The vault observer is only resolved when the KEY product category is enabled.
        VaultObserver vaultObserver = ((ProductFeatures)scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).isIncluded(ProductCategory.KEY)
                ? (VaultObserver)scope.get(Reflection.getOrCreateKotlinClass(VaultObserver.class), null, null) : null;
        // ProductFeatures is resolved again here for the constructor, apart from the lookup used
        // in the KEY check. Example: with KEY excluded, the condition is false, no VaultObserver
        // definition is needed, and MainBundle receives null as its seventeenth argument.
        return new MainBundle((Provisioning)scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null), (CallbackRegistry)scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null), (AppSettings2)scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null), (EventTracker)scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (PrivacySettings)scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null), (AppStateRepository)scope.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null), (FreaGroupSource)scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), null, null), (CosmosClient)scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null), (ServiceBundle)scope.get(Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, null), (SessionStore2)scope.get(Reflection.getOrCreateKotlinClass(SessionStore2.class), null, null), (SettingsHandler)scope.get(Reflection.getOrCreateKotlinClass(SettingsHandler.class), null, null), (AppStateCoordinator)scope.get(Reflection.getOrCreateKotlinClass(AppStateCoordinator.class), null, null), (PermissionChecker)scope.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, null), (Clock2)scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null), (BillingClient)scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), null, null), (ProductFeatures)scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null), vaultObserver, (ViewConfigChecker)scope.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), null, null));
    }
}
