/*
 * Koin builder that combines the scope's UserTaskStore with the IO coroutine dispatcher to create
 * a UserTaskFlowProvider. Because the dispatcher is fixed in this code, swapping a container
 * binding cannot change it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory51 extends Lambda implements Function2 {
    public static final DependencyFactory51 INSTANCE = new DependencyFactory51();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The second argument comes from Dispatchers.IO rather than the scope, so it is
        // not resolved through the container like UserTaskStore.
        return new UserTaskFlowProvider((UserTaskStore) scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null), Dispatchers.getIO());
    }

    /**
     * Arity 2: the scope receiver plus the parameters holder, which is only null-checked.
     */
    DependencyFactory51() {
        super(2);
    }
}
