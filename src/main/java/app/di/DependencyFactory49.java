package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; builds a fresh ShareRepository per resolution.
 */
final class DependencyFactory49 extends hxp implements hwj {
    public static final DependencyFactory49 INSTANCE = new DependencyFactory49();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // ShareRepository takes the flag evaluator first, then the three playback dependencies;
        // each lookup passes null for qualifier and parameters, so the default binding of each
        // type is used.
        return new ShareRepository((FlagEvaluator) scope.INotificationSideChannel(hxv.IActivityManager(FlagEvaluator.class), null, null), (PlaybackSource) scope.INotificationSideChannel(hxv.IActivityManager(PlaybackSource.class), null, null), (PlaybackTimer) scope.INotificationSideChannel(hxv.IActivityManager(PlaybackTimer.class), null, null), (PlaybackMonitor) scope.INotificationSideChannel(hxv.IActivityManager(PlaybackMonitor.class), null, null));
    }

    DependencyFactory49() {
        super(2);
    }
}
