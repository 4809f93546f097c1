/*
 * Creation body for ObserveIapItemPurchasedUseCase, the one definition PurchaseModule registers
 * with Kind.Singleton. Invoke resolves BillingClient, SubscriptionStatusViewModel and Provisioner
 * from the scope and builds the use case from them. Because the SingleInstanceFactory caches the
 * result, these dependencies are looked up when the instance is first created, not on later
 * lookups.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds ObserveIapItemPurchasedUseCase; the "$this$single" receiver name matches its registration in PurchaseModule as
 * a singleton, so this runs at most once per Koin instance.
 */
final class SessionsFactory extends Lambda<ObserveIapItemPurchasedUseCase> implements Function2<Scope, ParametersHolder, ObserveIapItemPurchasedUseCase> {
    public static final SessionsFactory INSTANCE = new SessionsFactory();

    SessionsFactory() {
        super(2);
    }

    @Override
    public final ObserveIapItemPurchasedUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve left to right. If Provisioner has no binding, BillingClient and
        // SubscriptionStatusViewModel are already resolved when Koin throws, but nothing is
        // cached, so a later lookup runs invoke again.
        return new ObserveIapItemPurchasedUseCase((BillingClient) scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), (Qualifier) null, (Function0) null), (SubscriptionStatusViewModel) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionStatusViewModel.class), (Qualifier) null, (Function0) null), (Provisioner) scope.get(Reflection.getOrCreateKotlinClass(Provisioner.class), (Qualifier) null, (Function0) null));
    }
}
