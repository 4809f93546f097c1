package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; a new runner is built on every resolution.
 */
final class DependencyFactory54 extends hxp implements hwj {
    public static final DependencyFactory54 INSTANCE = new DependencyFactory54();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // UserTaskRunner receives the same UserTaskStore binding as the other task components,
        // resolved by type only.
        return new UserTaskRunner((UserTaskStore) scope.INotificationSideChannel(hxv.IActivityManager(UserTaskStore.class), null, null));
    }

    DependencyFactory54() {
        super(2);
    }
}
