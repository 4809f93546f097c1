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
final class DependencyFactory62 extends hxp implements hwj {
    public static final DependencyFactory62 INSTANCE = new DependencyFactory62();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // ChannelSource is built from AppSettings; FinderInteractor and the intro check both
        // resolve ChannelSource, so each of them triggers this factory.
        return new ChannelSource((AppSettings) scope.INotificationSideChannel(hxv.IActivityManager(AppSettings.class), null, null));
    }

    DependencyFactory62() {
        super(2);
    }
}
