package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.di.fco;
import org.koin.core.scope.Scope;

/**
 * Singleton definition for ActionHandler. It has no dependencies, so it never touches the scope.
 */
final class ActionHandlerProvider extends Lambda implements Function2<Scope, fco.If, ActionHandler> {
    public static final ActionHandlerProvider INSTANCE = new ActionHandlerProvider();

    ActionHandlerProvider() {
        super(2);
    }

    @Override
    public ActionHandler invoke(Scope scope, fco.If parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // DestinationResolver is the concrete type behind the ActionHandler interface. Every class
        // that asks for ActionHandler gets this one shared instance.
        return new DestinationResolver();
    }
}
