package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.icp;
import app.di.ive;

/**
 * Shared stateless factory for UserTaskFlowProvider; a fresh instance is built per call.
 */
final class DependencyFactory51 extends hxp implements hwj {
    public static final DependencyFactory51 INSTANCE = new DependencyFactory51();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // The second argument comes from icp.IActivityManager() rather than the scope, so it is
        // not resolved through the container like UserTaskStore.
        return new UserTaskFlowProvider((UserTaskStore) scope.INotificationSideChannel(hxv.IActivityManager(UserTaskStore.class), null, null), icp.IActivityManager());
    }

    DependencyFactory51() {
        super(2);
    }
}
