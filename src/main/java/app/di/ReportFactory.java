/*
 * Builds an AnalyticsEvent from about twenty collaborators resolved from the scope, in the same
 * shape as BootReceiverFactory. A product-feature check first decides whether a VaultObserver is
 * requested or null is used. Every other dependency is then fetched by type, with no qualifier or
 * parameters, and cast at the final positional constructor call. Among the inputs is a
 * ResetApplicationUseCase, the type that WorkSchedulerFactory in this package constructs.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ReportFactory extends Lambda implements Function2 {
    public static final ReportFactory INSTANCE = new ReportFactory();

    ReportFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // ProductFeatures is used only for this check and is not passed to AnalyticsEvent.
        boolean isEnabled = ((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null)).isIncluded(ProductCategory.KEY);
        // the vault observer is only resolved when its feature is enabled
        Object vaultObserver = isEnabled ? (VaultObserver) scope.get(Reflection.getOrCreateKotlinClass(VaultObserver.class), null, null) : null;

        Object provisioning = scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null);

        Object cosmosClient = scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);

        Object upsTrigger = scope.get(Reflection.getOrCreateKotlinClass(UpsTrigger.class), null, null);

        // The variable named syncManager holds the UserTaskStore and is passed fourth.
        Object syncManager = scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null);

        Object callbackRegistry = scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null);

        // If this type is registered through WorkSchedulerFactory, this one lookup also resolves
        // every entry of that factory's refreshable list.
        Object resetUseCase = scope.get(Reflection.getOrCreateKotlinClass(ResetApplicationUseCase.class), null, null);

        Object appInitState = scope.get(Reflection.getOrCreateKotlinClass(AppInitState.class), null, null);

        Object accessOverrideStore = scope.get(Reflection.getOrCreateKotlinClass(AccessOverrideStore.class), null, null);

        Object dataSource = scope.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null);

        Object bankingProtection = scope.get(Reflection.getOrCreateKotlinClass(BankingProtection.class), null, null);

        Object browserConnection = scope.get(Reflection.getOrCreateKotlinClass(BrowserConnection.class), null, null);

        Object appStateRepository = scope.get(Reflection.getOrCreateKotlinClass(AppStateRepository.class), null, null);

        Object privacySettings = scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null);

        Object deviceAdmin = scope.get(Reflection.getOrCreateKotlinClass(DeviceAdmin.class), null, null);

        Object eventTracker = scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        Object contextSaver = scope.get(Reflection.getOrCreateKotlinClass(TransportContextSaver.class), null, null);

        // This is AppSettings, not the AppSettings2 type used by other factories in this package.
        Object appSettings = scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);

        Object freaActionController = scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), null, null);

        Object viewConfigChecker = scope.get(Reflection.getOrCreateKotlinClass(ViewConfigChecker.class), null, null);

        // Twenty positional arguments: vaultObserver, possibly null, is nineteenth and
        // viewConfigChecker is last. Each Object is cast here, so a wrongly typed registration
        // throws ClassCastException only after all the lookups above have run.
        return new AnalyticsEvent((Provisioning) provisioning, (CosmosClient) cosmosClient, (UpsTrigger) upsTrigger, (UserTaskStore) syncManager, (CallbackRegistry) callbackRegistry, (ResetApplicationUseCase) resetUseCase, (AppInitState) appInitState, (AccessOverrideStore) accessOverrideStore, (DataSource) dataSource, (BankingProtection) bankingProtection, (BrowserConnection) browserConnection, (AppStateRepository) appStateRepository, (PrivacySettings) privacySettings, (DeviceAdmin) deviceAdmin, (EventTracker) eventTracker, (TransportContextSaver) contextSaver, (AppSettings) appSettings, (FreaGroupSource) freaActionController, (VaultObserver) vaultObserver, (ViewConfigChecker) viewConfigChecker);
    }
}
