/*
 * Produces an ObservePrivacyErrorForUserTaskUseCase by resolving four use cases from the scope:
 * privacy error, privacy status, and the two user-task variants. Each call yields a new instance.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class PrivacyErrorViewModelProvider extends Lambda implements Function2 {
    public static final PrivacyErrorViewModelProvider INSTANCE = new PrivacyErrorViewModelProvider();

    PrivacyErrorViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run in argument order; if UserTaskUseCase has no definition, both privacy use
        // cases have already been resolved when Scope.get throws.
        return new ObservePrivacyErrorForUserTaskUseCase((ObservePrivacyErrorUseCase)scope.get(Reflection.getOrCreateKotlinClass(ObservePrivacyErrorUseCase.class), null, null), (ObservePrivacyStatusUseCase)scope.get(Reflection.getOrCreateKotlinClass(ObservePrivacyStatusUseCase.class), null, null), (UserTaskUseCase)scope.get(Reflection.getOrCreateKotlinClass(UserTaskUseCase.class), null, null), (UserTaskAltUseCase)scope.get(Reflection.getOrCreateKotlinClass(UserTaskAltUseCase.class), null, null));
    }
}
