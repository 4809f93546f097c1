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
final class DependencyFactoryE4 extends hxp implements hwj {
    public static final DependencyFactoryE4 INSTANCE = new DependencyFactoryE4();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // MainCache is created per resolution from BuildConfig, so separate callers never share
        // one cache.
        return new MainCache((BuildConfig) scope.INotificationSideChannel(hxv.IActivityManager(BuildConfig.class), null, null));
    }

    DependencyFactoryE4() {
        super(2);
    }
}
