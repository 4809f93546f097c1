/*
 * Creates a new RefreshTask on each request around the scope's CallbackRegistry; AppModule5
 * registers it as a root-scoped factory.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class RefreshTaskProvider extends Lambda implements Function2 {
    public static final RefreshTaskProvider INSTANCE = new RefreshTaskProvider();

    RefreshTaskProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Runtime parameters are ignored after the null check; only the unqualified
        // CallbackRegistry lookup shapes the result.
        return new RefreshTask((CallbackRegistry)scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null));
    }
}
