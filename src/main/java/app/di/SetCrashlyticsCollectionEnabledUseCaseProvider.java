/*
 * Creates a new SetCrashlyticsCollectionEnabledUseCase on each resolution, passing it the
 * AppSettings2 resolved from the requesting scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class SetCrashlyticsCollectionEnabledUseCaseProvider extends Lambda implements Function2 {
    public static final SetCrashlyticsCollectionEnabledUseCaseProvider INSTANCE = new SetCrashlyticsCollectionEnabledUseCaseProvider();

    SetCrashlyticsCollectionEnabledUseCaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the unqualified AppSettings2 definition can satisfy this lookup; the parameters
        // holder plays no part beyond its non-null check.
        return new SetCrashlyticsCollectionEnabledUseCase((AppSettings2)scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null));
    }
}
