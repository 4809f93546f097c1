/*
 * Koin builder that wraps the scope's Navigator in a new ManualNavigationUseCase each time it is
 * resolved.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory6 extends Lambda implements Function2 {
    public static final DependencyFactory6 INSTANCE = new DependencyFactory6();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The parameters holder is null-checked but not passed to the Navigator lookup.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ManualNavigationUseCase depends only on Navigator, looked up by type with no qualifier or
        // parameters.
        return new ManualNavigationUseCase((Navigator) scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null));
    }

    /**
     * Arity 2 matches Function2.
     */
    DependencyFactory6() {
        super(2);
    }
}
