package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; the parameter holder is checked but unused.
 */
final class DependencyFactory55 extends hxp implements hwj {
    public static final DependencyFactory55 INSTANCE = new DependencyFactory55();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // UserTaskDispatcher is built from the UserTaskStore resolved by type, with null qualifier
        // and no parameters.
        return new UserTaskDispatcher((UserTaskStore) scope.INotificationSideChannel(hxv.IActivityManager(UserTaskStore.class), null, null));
    }

    DependencyFactory55() {
        super(2);
    }
}
