/*
 * Creates a new NotificationRepository for every resolution, backed by the scope's
 * CallbackRegistry; AppModule5 indexes it as a root-scoped factory.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class NotificationRepositoryProvider extends Lambda implements Function2 {
    public static final NotificationRepositoryProvider INSTANCE = new NotificationRepositoryProvider();

    NotificationRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only an unqualified CallbackRegistry definition matches, because both qualifier and
        // parameters are passed as null.
        return new NotificationRepository((CallbackRegistry)scope.get(Reflection.getOrCreateKotlinClass(CallbackRegistry.class), null, null));
    }
}
