package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory for LatestSessionsAction, whose only dependency is AppSettings2 resolved from the
 * calling scope.
 */
final class ModuleFactory25 extends hxp implements hwj {
    public static final ModuleFactory25 INSTANCE = new ModuleFactory25();

    ModuleFactory25() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        // A new instance is returned on every call, so each request gets its own action.
        return new LatestSessionsAction((AppSettings2) obj);
    }
}
