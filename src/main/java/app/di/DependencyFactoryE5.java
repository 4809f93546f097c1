package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory registered by AppModule3.
 */
final class DependencyFactoryE5 extends hxp implements hwj {
    public static final DependencyFactoryE5 INSTANCE = new DependencyFactoryE5();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // TextCodec is built from the BuildConfig binding, looked up by type only.
        return new TextCodec((BuildConfig) scope.INotificationSideChannel(hxv.IActivityManager(BuildConfig.class), null, null));
    }

    DependencyFactoryE5() {
        super(2);
    }
}
