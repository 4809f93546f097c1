/*
 * Creation body for InAppPurchaseHandler, registered in PurchaseModule as a factory, so every
 * lookup builds a new handler from the unqualified BillingClient of the calling scope.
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

final class InAppPurchaseHandlerFactory extends Lambda<InAppPurchaseHandler> implements Function2<Scope, ParametersHolder, InAppPurchaseHandler> {
    /**
     * Stateless shared lambda; PurchaseModule passes this exact reference as the definition body.
     */
    public static final InAppPurchaseHandlerFactory INSTANCE = new InAppPurchaseHandlerFactory();

    InAppPurchaseHandlerFactory() {
        super(2);
    }

    @Override
    public final InAppPurchaseHandler invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A missing BillingClient binding makes Koin throw here, at lookup time, not when
        // PurchaseModule is loaded.
        return new InAppPurchaseHandler((BillingClient) scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), (Qualifier) null, (Function0) null));
    }
}
