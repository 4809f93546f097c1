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
final class DependencyFactory58 extends hxp implements hwj {
    public static final DependencyFactory58 INSTANCE = new DependencyFactory58();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // ExportWriter takes only BuildConfig, resolved by type; several factories in this package
        // depend on that same binding.
        return new ExportWriter((BuildConfig) scope.INotificationSideChannel(hxv.IActivityManager(BuildConfig.class), null, null));
    }

    DependencyFactory58() {
        super(2);
    }
}
