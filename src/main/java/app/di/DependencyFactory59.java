/*
 * Koin builder that creates an IgnoreBatteryOptimizationsRequestUseCase from the scope's
 * ProductFeatures on each resolution.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory59 extends Lambda implements Function2 {
    public static final DependencyFactory59 INSTANCE = new DependencyFactory59();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A missing ProductFeatures binding makes this lookup throw before the use case is
        // constructed.
        return new IgnoreBatteryOptimizationsRequestUseCase((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }

    DependencyFactory59() {
        super(2);
    }
}
