/*
 * Builds a PsbStatusReporter from six collaborators resolved from the scope, a literal false, and
 * the PrivacySettings resolved last. Lookups and constructor arguments follow the same order, with
 * the constant placed between BuildInfoProvider and PrivacySettings.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class SettingsFactory extends Lambda implements Function2 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    SettingsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // resolved, but the result is not used
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);

        // Each lookup passes a null qualifier and null parameters, so only the unqualified
        // definition of each type is used.
        Object antiVirusEngine = scope.get(Reflection.getOrCreateKotlinClass(AntiVirusEngine.class), null, null);

        Object appInitState = scope.get(Reflection.getOrCreateKotlinClass(AppInitState.class), null, null);

        // Resolved as AppSettings2, whereas ReportFactory uses the separate AppSettings type.
        Object appSettings = scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);

        Object cosmosClient = scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);

        Object accessOverrideStore = scope.get(Reflection.getOrCreateKotlinClass(AccessOverrideStore.class), null, null);

        Object buildInfoProvider = scope.get(Reflection.getOrCreateKotlinClass(BuildInfoProvider.class), null, null);

        PrivacySettings privacySettings = (PrivacySettings) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null);
        // Eight arguments: the literal false is seventh and does not come from the scope.
        // privacySettings is already typed; the other Objects are cast here and throw
        // ClassCastException if the registration has another type.
        return new PsbStatusReporter((AntiVirusEngine) antiVirusEngine, (AppInitState) appInitState, (AppSettings2) appSettings, (CosmosClient) cosmosClient, (AccessOverrideStore) accessOverrideStore, (BuildInfoProvider) buildInfoProvider, false, privacySettings);
    }
}
