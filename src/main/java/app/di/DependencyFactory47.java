package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Stateless factory lambda held as a single shared INSTANCE; invoke takes the resolving scope and
 * the parameter holder, which is checked but never read.
 */
final class DependencyFactory47 extends hxp implements hwj {
    public static final DependencyFactory47 INSTANCE = new DependencyFactory47();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // Builds a new FinderInteractor on each call, resolving its four collaborators from the
        // scope in constructor order; a reordering of the constructor parameters must be matched
        // here, since each cast fixes the type looked up.
        return new FinderInteractor((FinderController) scope.INotificationSideChannel(hxv.IActivityManager(FinderController.class), null, null), (AppSettings) scope.INotificationSideChannel(hxv.IActivityManager(AppSettings.class), null, null), (ChannelSource) scope.INotificationSideChannel(hxv.IActivityManager(ChannelSource.class), null, null), (FlagEvaluator) scope.INotificationSideChannel(hxv.IActivityManager(FlagEvaluator.class), null, null));
    }

    DependencyFactory47() {
        super(2);
    }
}
