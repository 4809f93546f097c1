/*
 * Builds a new CleanupTask on every request, injecting the CallbackRegistry from the requesting
 * scope; AppModule5 registers it as a root-scoped factory.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class CleanupTaskProvider extends Lambda implements Function2 {
    public static final CleanupTaskProvider INSTANCE = new CleanupTaskProvider();

    CleanupTaskProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The unqualified lookup means only a CallbackRegistry definition without a qualifier can
        // satisfy it.
        return new CleanupTask((CallbackRegistry)scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null));
    }
}
