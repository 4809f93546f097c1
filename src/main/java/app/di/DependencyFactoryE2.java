package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory lambda.
 */
final class DependencyFactoryE2 extends hxp implements hwj {
    public static final DependencyFactoryE2 INSTANCE = new DependencyFactoryE2();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // BuildConfigUseCase depends only on BuildConfig and is registered by AppModule3.
        return new BuildConfigUseCase((BuildConfig) scope.INotificationSideChannel(hxv.IActivityManager(BuildConfig.class), null, null));
    }

    DependencyFactoryE2() {
        super(2);
    }
}
