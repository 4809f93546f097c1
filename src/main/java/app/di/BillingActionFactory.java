/*
 * Creation body for PurchaseController, which PurchaseModule registers as a Kind.Factory
 * definition, so each lookup resolves BillingClient from the calling scope and returns a new
 * controller.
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
 * Factory lambda creating a new PurchaseController per lookup from the unqualified BillingClient
 * binding.
 */
final class BillingActionFactory extends Lambda<PurchaseController> implements Function2<Scope, ParametersHolder, PurchaseController> {
    public static final BillingActionFactory INSTANCE = new BillingActionFactory();

    BillingActionFactory() {
        // Arity 2 records the two arguments Koin passes: the scope receiver and the parameter
        // holder.
        super(2);
    }

    @Override
    public final PurchaseController invoke(Scope scope, ParametersHolder parametersHolder) {
        // Both checks run before any resolution, so a null scope or holder fails without touching
        // the container.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new PurchaseController((BillingClient) scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), (Qualifier) null, (Function0) null));
    }
}
