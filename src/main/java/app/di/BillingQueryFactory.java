/*
 * Creation body for RetryIapVerificationUseCase, registered as a Kind.Factory in PurchaseModule.
 * Every lookup resolves BillingClient from the scope the lookup came from and builds a fresh use
 * case around it.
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
 * Factory lambda creating a new RetryIapVerificationUseCase per lookup from the unqualified BillingClient
 * binding.
 */
final class BillingQueryFactory extends Lambda<RetryIapVerificationUseCase> implements Function2<Scope, ParametersHolder, RetryIapVerificationUseCase> {
    /**
     * Holds no fields, so one shared object can back the definition for every resolution.
     */
    public static final BillingQueryFactory INSTANCE = new BillingQueryFactory();

    BillingQueryFactory() {
        super(2);
    }

    @Override
    public final RetryIapVerificationUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The BillingClient is whatever the unqualified binding yields; whether callers share it
        // depends on how that binding is declared, not on this factory.
        return new RetryIapVerificationUseCase((BillingClient) scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), (Qualifier) null, (Function0) null));
    }
}
