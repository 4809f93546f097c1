package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Shared stateless factory; a new validator is built per call.
 */
final class DependencyFactory64 extends hxp implements hwj {
    public static final DependencyFactory64 INSTANCE = new DependencyFactory64();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        hxn.INotificationSideChannel(scope, "$this$factory");
        hxn.INotificationSideChannel(parametersHolder, "it");
        // BuildConfigValidator is built from the BuildConfig binding, resolved by type with no
        // qualifier or parameters.
        return new BuildConfigValidator((BuildConfig) scope.INotificationSideChannel(hxv.IActivityManager(BuildConfig.class), null, null));
    }

    DependencyFactory64() {
        super(2);
    }
}
