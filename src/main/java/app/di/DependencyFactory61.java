/*
 * Koin builder that wraps the scope's TunnelController in a new NetworkStatusUseCase.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory61 extends Lambda implements Function2 {
    public static final DependencyFactory61 INSTANCE = new DependencyFactory61();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // NetworkStatusUseCase wraps the TunnelController from the scope; DetailPreferences uses the same
        // binding.
        return new NetworkStatusUseCase((TunnelController) scope.get(Reflection.getOrCreateKotlinClass(TunnelController.class), null, null));
    }

    /**
     * Arity 2 corresponds to the scope receiver and parameters that Koin passes to each builder.
     */
    DependencyFactory61() {
        super(2);
    }
}
