/*
 * Builds a ConfigLoader from the ProductFeatures and the Flag resolved from the scope, in that
 * order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class QueueFactory extends Lambda implements Function2 {
    public static final QueueFactory INSTANCE = new QueueFactory();

    QueueFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;

        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The cast here is repeated at the constructor call because the variable is typed Object;
        // a wrongly typed registration already fails on this first cast.
        Object features = (ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null);

        return new ConfigLoader((ProductFeatures) features, (Flag) scope.get(Reflection.getOrCreateKotlinClass(Flag.class), null, null));
    }
}
