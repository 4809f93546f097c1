/*
 * Creation body for PurchaseManager, the second definition PurchaseModule registers as a factory.
 * Every lookup resolves the unqualified BillingClient and wraps it in a new manager.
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

final class PurchaseManagerFactory extends Lambda<PurchaseManager> implements Function2<Scope, ParametersHolder, PurchaseManager> {
    public static final PurchaseManagerFactory INSTANCE = new PurchaseManagerFactory();

    PurchaseManagerFactory() {
        super(2);
    }

    @Override
    public final PurchaseManager invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution fails with a Koin exception if no unqualified BillingClient is reachable from
        // the scope passed in.
        return new PurchaseManager((BillingClient) scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), (Qualifier) null, (Function0) null));
    }
}
