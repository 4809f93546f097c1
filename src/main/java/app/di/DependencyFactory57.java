/*
 * Koin builder for ProvisioningPresenter, the widest constructor here. It resolves seven
 * dependencies by type: SubscriptionActivator, EntitlementChecker, ObserveTokenSetUseCase,
 * FateLicenseChecker, FreaGroupSource, CosmosClient and Provisioning.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory57 extends Lambda implements Function2 {
    public static final DependencyFactory57 INSTANCE = new DependencyFactory57();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // FreaGroupSource, CosmosClient and Provisioning also feed the EntitlementChecker builder
        // in DependencyFactory52. Whether the presenter and its checker share one instance of each
        // depends on how those types are bound.
        return new ProvisioningPresenter((SubscriptionActivator) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionActivator.class), null, null), (EntitlementChecker) scope.get(Reflection.getOrCreateKotlinClass(EntitlementChecker.class), null, null), (ObserveTokenSetUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveTokenSetUseCase.class), null, null), (FateLicenseChecker) scope.get(Reflection.getOrCreateKotlinClass(FateLicenseChecker.class), null, null), (FreaGroupSource) scope.get(Reflection.getOrCreateKotlinClass(FreaGroupSource.class), null, null), (CosmosClient) scope.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null), (Provisioning) scope.get(Reflection.getOrCreateKotlinClass(Provisioning.class), null, null));
    }

    DependencyFactory57() {
        super(2);
    }
}
