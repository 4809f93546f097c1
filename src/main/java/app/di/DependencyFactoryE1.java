/*
 * Koin builder that creates a ViewConfigChecker from the scope's ProductFeatures. AppModule3
 * registers it as a root-scope factory, so a new checker is built on each resolution.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactoryE1 extends Lambda implements Function2 {
    public static final DependencyFactoryE1 INSTANCE = new DependencyFactoryE1();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ViewConfigChecker is built from BuildConfig; this factory is registered by AppModule3.
        return new ViewConfigChecker((ProductFeatures) scope.get(Reflection.getOrCreateKotlinClass(ProductFeatures.class), null, null));
    }

    DependencyFactoryE1() {
        super(2);
    }
}
