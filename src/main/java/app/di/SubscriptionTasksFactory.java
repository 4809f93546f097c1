/*
 * Creation body for SubscriptionTasks. Each call resolves five unqualified bindings from the given
 * scope (UserProfileController, ObserveSubscriptionStatusUseCase, SubscriptionDataSource,
 * UserTaskUseCase and UserTaskAltUseCase) and passes them in that order to a new instance.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Arity-2 lambda: Koin calls invoke with the resolving scope as receiver and the lookup
 * parameters.
 */
final class SubscriptionTasksFactory extends Lambda<SubscriptionTasks> implements Function2<Scope, ParametersHolder, SubscriptionTasks> {
    public static final SubscriptionTasksFactory INSTANCE = new SubscriptionTasksFactory();

    SubscriptionTasksFactory() {
        super(2);
    }

    @Override
    public final SubscriptionTasks invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each get is independent, so every invocation makes five lookups; if UserTaskAltUseCase
        // is unbound, the first four have already been resolved when Koin throws.
        return new SubscriptionTasks((UserProfileController) scope.get(Reflection.getOrCreateKotlinClass(UserProfileController.class), (Qualifier) null, (Function0) null), (ObserveSubscriptionStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObserveSubscriptionStatusUseCase.class), (Qualifier) null, (Function0) null), (SubscriptionDataSource) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionDataSource.class), (Qualifier) null, (Function0) null), (UserTaskUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserTaskUseCase.class), (Qualifier) null, (Function0) null), (UserTaskAltUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserTaskAltUseCase.class), (Qualifier) null, (Function0) null));
    }
}
