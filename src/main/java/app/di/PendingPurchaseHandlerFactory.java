/*
 * Creation body for PendingPurchaseHandler, registered in PurchaseModule as a factory. Each lookup
 * resolves the unqualified BillingClient from the calling scope and returns a new handler.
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

final class PendingPurchaseHandlerFactory extends Lambda<PendingPurchaseHandler> implements Function2<Scope, ParametersHolder, PendingPurchaseHandler> {
    public static final PendingPurchaseHandlerFactory INSTANCE = new PendingPurchaseHandlerFactory();

    PendingPurchaseHandlerFactory() {
        super(2);
    }

    @Override
    public final PendingPurchaseHandler invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Nothing is cached between calls: two lookups give two handlers, which share a
        // BillingClient only if that binding is a singleton.
        return new PendingPurchaseHandler((BillingClient) scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), (Qualifier) null, (Function0) null));
    }
}
