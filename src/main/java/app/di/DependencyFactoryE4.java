/*
 * Koin builder that creates a DisabledUseCase from the scope's ProductFeatures. AppModule3
 * registers it with Kind.Factory and indexes it under DisabledUseCase.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactoryE4 extends Lambda implements Function2 {
    public static final DependencyFactoryE4 INSTANCE = new DependencyFactoryE4();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // DisabledUseCase is created per resolution from BuildConfig, so separate callers never share
        // one cache.
        return new DisabledUseCase((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }

    /**
     * Arity 2 matches Function2, which Koin calls with the scope and the parameters holder.
     */
    DependencyFactoryE4() {
        super(2);
    }
}
