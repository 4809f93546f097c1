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
 * Factory lambda creating a new BillingAction per lookup from the unqualified BillingClient
 * binding.
 */
final class BillingActionFactory extends Lambda<BillingAction> implements Function2<Scope, ParametersHolder, BillingAction> {
    public static final BillingActionFactory INSTANCE = new BillingActionFactory();

    BillingActionFactory() {
        super(2);
    }

    @Override
    public final BillingAction invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Needs an unqualified BillingClient binding; lookup fails otherwise.
        return new BillingAction((BillingClient) scope.get(Reflection.getOrCreateKotlinClass(BillingClient.class), (Qualifier) null, (Function0) null));
    }
}
