package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; the parameter holder is unused.
 */
final class DependencyFactory63 extends hxp implements hwj {
    public static final DependencyFactory63 INSTANCE = new DependencyFactory63();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // FeatureCache takes BuildConfig; as a factory it builds a new cache per resolution, so no
        // state is shared between callers.
        return new FeatureCache((BuildConfig) scope.INotificationSideChannel(hxv.IActivityManager(BuildConfig.class), null, null));
    }

    DependencyFactory63() {
        super(2);
    }
}
