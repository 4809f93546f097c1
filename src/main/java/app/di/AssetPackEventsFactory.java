/*
 * Gives Koin the creation body for QueryIapProductsUseCase. Each call of invoke resolves the
 * unqualified BillingClient from the requesting scope and wraps it in a new use case.
 * PurchaseModule registers INSTANCE as a Kind.Factory definition, so the body runs again on every
 * lookup.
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
 * Factory lambda creating a new QueryIapProductsUseCase for each lookup, wired to the scope's unqualified
 * BillingClient binding.
 */
final class AssetPackEventsFactory extends Lambda<QueryIapProductsUseCase> implements Function2<Scope, ParametersHolder, QueryIapProductsUseCase> {
    public static final AssetPackEventsFactory INSTANCE = new AssetPackEventsFactory();

    AssetPackEventsFactory() {
        super(2);
    }

    @Override
    public final QueryIapProductsUseCase invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // With a null qualifier and null parameters, only an unqualified BillingClient binding can
        // match; if there is none, Koin throws before the constructor runs.
        return new QueryIapProductsUseCase((BillingClient) scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), (Qualifier) null, (Function0) null));
    }
}
