package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; registered by AppModule3.
 */
final class DependencyFactoryE3 extends hxp implements hwj {
    public static final DependencyFactoryE3 INSTANCE = new DependencyFactoryE3();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // ContactStore takes BuildConfig; as a factory it is rebuilt on each resolution.
        return new ContactStore((BuildConfig) scope.INotificationSideChannel(hxv.IActivityManager(BuildConfig.class), null, null));
    }

    DependencyFactoryE3() {
        super(2);
    }
}
