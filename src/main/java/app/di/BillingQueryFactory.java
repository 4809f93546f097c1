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
 * Factory lambda creating a new BillingQuery per lookup from the unqualified BillingClient
 * binding.
 */
final class BillingQueryFactory extends Lambda<BillingQuery> implements Function2<Scope, ParametersHolder, BillingQuery> {
    public static final BillingQueryFactory INSTANCE = new BillingQueryFactory();

    BillingQueryFactory() {
        super(2);
    }

    @Override
    public final BillingQuery invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookup fails when no unqualified BillingClient binding exists.
        return new BillingQuery((BillingClient) scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), (Qualifier) null, (Function0) null));
    }
}
