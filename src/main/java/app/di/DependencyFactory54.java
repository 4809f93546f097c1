/*
 * Koin builder that gives a new UserTaskRunner the UserTaskStore resolved from the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory54 extends Lambda implements Function2 {
    public static final DependencyFactory54 INSTANCE = new DependencyFactory54();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The same unqualified UserTaskStore lookup is used by the processor and dispatcher
        // builders, so all three depend on one binding.
        return new UserTaskRunner((UserTaskStore) scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null));
    }

    DependencyFactory54() {
        super(2);
    }
}
