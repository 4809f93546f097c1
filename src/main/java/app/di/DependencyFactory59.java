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
final class DependencyFactory59 extends hxp implements hwj {
    public static final DependencyFactory59 INSTANCE = new DependencyFactory59();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // The battery-optimization request use case is built only from BuildConfig, so any check
        // it makes relies on that single binding.
        return new IgnoreBatteryOptimizationsRequestUseCase((BuildConfig) scope.INotificationSideChannel(hxv.IActivityManager(BuildConfig.class), null, null));
    }

    DependencyFactory59() {
        super(2);
    }
}
