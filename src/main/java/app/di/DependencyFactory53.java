package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory lambda with a two-argument invoke.
 */
final class DependencyFactory53 extends hxp implements hwj {
    public static final DependencyFactory53 INSTANCE = new DependencyFactory53();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // Wraps the UserTaskStore resolved from the scope; the task store is also used by the
        // runner, dispatcher and flow provider factories.
        return new UserTaskUseCaseImpl((UserTaskStore) scope.INotificationSideChannel(hxv.IActivityManager(UserTaskStore.class), null, null));
    }

    DependencyFactory53() {
        super(2);
    }
}
