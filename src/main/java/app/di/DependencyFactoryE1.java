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
final class DependencyFactoryE1 extends hxp implements hwj {
    public static final DependencyFactoryE1 INSTANCE = new DependencyFactoryE1();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // ControlsState is built from BuildConfig; this factory is registered by AppModule3.
        return new ControlsState((BuildConfig) scope.INotificationSideChannel(hxv.IActivityManager(BuildConfig.class), null, null));
    }

    DependencyFactoryE1() {
        super(2);
    }
}
