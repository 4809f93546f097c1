package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.ive;

/**
 * GlobalKeyTimeoutAction has no dependencies, yet the receiver and parameters are still
 * null-checked.
 */
final class ModuleFactory33 extends hxp implements hwj {
    public static final ModuleFactory33 INSTANCE = new ModuleFactory33();

    ModuleFactory33() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        // A new instance is created on each call and nothing is read from the scope.
        return new GlobalKeyTimeoutAction();
    }
}
