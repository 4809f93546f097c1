/*
 * Koin builder that gives a new FidRegistrationProcessor the UserTaskStore resolved from the
 * calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DependencyFactory53 extends Lambda implements Function2 {
    public static final DependencyFactory53 INSTANCE = new DependencyFactory53();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Uses the unqualified UserTaskStore binding. Any parameters passed by the caller are not
        // forwarded to that lookup.
        return new FidRegistrationProcessor((UserTaskStore) scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null));
    }

    DependencyFactory53() {
        super(2);
    }
}
