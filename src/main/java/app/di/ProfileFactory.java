/*
 * Builds a ProtectionController from ten collaborators resolved from the scope, plus a constant
 * false in the fourth position. Each dependency is looked up by its class with no qualifier and no
 * parameters and held as Object. It is then cast to its declared type at the constructor call.
 * Apart from the literal, the resolution order mirrors the argument order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class ProfileFactory extends Lambda implements Function2 {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    ProfileFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // resolved, but the result is not used
        scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);

        // Held as Object until the constructor call, where each value is cast. A mismatched
        // registration therefore surfaces as ClassCastException only at that point, after every
        // lookup has already run.
        Object appInitState = scope.get(Reflection.getOrCreateKotlinClass(AppInitState.class), null, null);

        Object cosmosClient = scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);

        Object privacySettings = scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings.class), null, null);

        Object privacyEnabledUseCase = scope.get(Reflection.getOrCreateKotlinClass(SetPrivacyEnabledUseCase.class), null, null);

        Object privacyActionHandler = scope.get(Reflection.getOrCreateKotlinClass(PrivacyActionHandler.class), null, null);

        Object trackingProtectionUseCase = scope.get(Reflection.getOrCreateKotlinClass(SetTrackingProtectionUseCase.class), null, null);

        Object httpsModeCommand = scope.get(Reflection.getOrCreateKotlinClass(HttpsModeCommand.class), null, null);

        Object httpsModeTask = scope.get(Reflection.getOrCreateKotlinClass(HttpsModeTask.class), null, null);

        Object sitesAction = scope.get(Reflection.getOrCreateKotlinClass(SitesAction.class), null, null);

        SetCurrentSiteUseCase privacyController = (SetCurrentSiteUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetCurrentSiteUseCase.class), null, null);
        // The fourth argument is the literal false, not a dependency. privacyController holds the
        // SetCurrentSiteUseCase and goes last, as the eleventh argument.
        return new ProtectionController((AppInitState) appInitState, (CosmosClient) cosmosClient, (PrivacySettings) privacySettings, false, (SetPrivacyEnabledUseCase) privacyEnabledUseCase, (PrivacyActionHandler) privacyActionHandler, (SetTrackingProtectionUseCase) trackingProtectionUseCase, (HttpsModeCommand) httpsModeCommand, (HttpsModeTask) httpsModeTask, (SitesAction) sitesAction, privacyController);
    }
}
