/*
 * Koin builder that creates a BuildConfigUseCase from the scope's ProductFeatures. AppModule3
 * registers it as a root-scope factory, so it runs on every lookup.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactoryE2 extends Lambda implements Function2 {
    public static final DependencyFactoryE2 INSTANCE = new DependencyFactoryE2();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookup uses no qualifier and no parameters.
        return new BuildConfigUseCase((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }

    DependencyFactoryE2() {
        super(2);
    }
}
