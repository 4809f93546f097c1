/*
 * Koin builder that gives a new UserTaskDispatcher the UserTaskStore resolved from the calling
 * scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory55 extends Lambda implements Function2 {
    public static final DependencyFactory55 INSTANCE = new DependencyFactory55();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If UserTaskStore has no binding, Koin throws here and the dispatcher is not created.
        return new UserTaskDispatcher((UserTaskStore) scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null));
    }

    DependencyFactory55() {
        super(2);
    }
}
