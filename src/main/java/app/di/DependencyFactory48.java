package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; the parameter holder is only checked, never used to build the result.
 */
final class DependencyFactory48 extends hxp implements hwj {
    public static final DependencyFactory48 INSTANCE = new DependencyFactory48();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // Resolves five collaborators in constructor order, the fifth being SessionStore; the
        // first four match the FinderInteractor factory, so a change to their shared dependencies
        // touches both definitions.
        return new HuaweiUltraPowerIntroCheck((FinderController) scope.INotificationSideChannel(hxv.IActivityManager(FinderController.class), null, null), (AppSettings) scope.INotificationSideChannel(hxv.IActivityManager(AppSettings.class), null, null), (ChannelSource) scope.INotificationSideChannel(hxv.IActivityManager(ChannelSource.class), null, null), (FlagEvaluator) scope.INotificationSideChannel(hxv.IActivityManager(FlagEvaluator.class), null, null), (SessionStore) scope.INotificationSideChannel(hxv.IActivityManager(SessionStore.class), null, null));
    }

    DependencyFactory48() {
        super(2);
    }
}
