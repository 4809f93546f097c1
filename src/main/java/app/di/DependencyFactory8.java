package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.ive;

/**
 * Shared lambda building BooleanSettingHandler once.
 */
final class DependencyFactory8 extends hxp implements hwj {
    public static final DependencyFactory8 INSTANCE = new DependencyFactory8();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive scope = (ive) receiver;
        fco.If parametersHolder = (fco.If) parameters;
        // Singleton definition; the handler has no dependencies, so nothing is resolved from the
        // scope.
        hxn.INotificationSideChannel(scope, "$this$single");
        hxn.INotificationSideChannel(parametersHolder, "it");
        return new BooleanSettingHandler();
    }

    DependencyFactory8() {
        super(2);
    }
}
