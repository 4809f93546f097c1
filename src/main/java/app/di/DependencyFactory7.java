package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; the parameter holder is checked but never used.
 */
final class DependencyFactory7 extends hxp implements hwj {
    public static final DependencyFactory7 INSTANCE = new DependencyFactory7();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // Argument order is listener registry, then tunnel controller; the order must match the
        // DetailPreferences constructor.
        return new DetailPreferences((ServiceListenerRegistry) scope.INotificationSideChannel(hxv.IActivityManager(ServiceListenerRegistry.class), null, null), (TunnelController) scope.INotificationSideChannel(hxv.IActivityManager(TunnelController.class), null, null));
    }

    DependencyFactory7() {
        super(2);
    }
}
