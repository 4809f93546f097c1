/*
 * Koin builder that returns a new BooleanSettingHandler. It needs nothing from the scope, which is
 * only null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory8 extends Lambda implements Function2 {
    public static final DependencyFactory8 INSTANCE = new DependencyFactory8();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // "$this$single" is only the name reported if the scope argument is null.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call to this builder constructs a new handler; how often it runs depends on the
        // binding kind it is registered with.
        return new BooleanSettingHandler();
    }

    DependencyFactory8() {
        super(2);
    }
}
