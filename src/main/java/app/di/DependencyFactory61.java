package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; the parameter holder is checked but not read.
 */
final class DependencyFactory61 extends hxp implements hwj {
    public static final DependencyFactory61 INSTANCE = new DependencyFactory61();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // DetailNetwork wraps the TunnelController from the scope; DetailPreferences uses the same
        // binding.
        return new DetailNetwork((TunnelController) scope.INotificationSideChannel(hxv.IActivityManager(TunnelController.class), null, null));
    }

    DependencyFactory61() {
        super(2);
    }
}
