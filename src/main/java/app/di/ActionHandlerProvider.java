/*
 * Supplies an ActionHandler to Koin as a two-argument factory function that ignores its scope and
 * parameters once they pass the null checks.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ActionHandlerProvider extends Lambda<ActionHandler> implements Function2<Scope, ParametersHolder, ActionHandler> {
    public static final ActionHandlerProvider INSTANCE = new ActionHandlerProvider();

    ActionHandlerProvider() {
        super(2);
    }

    @Override
    public ActionHandler invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call constructs a new DestinationResolver; whether callers share one depends on how
        // this definition is registered.
        return new DestinationResolver();
    }
}
