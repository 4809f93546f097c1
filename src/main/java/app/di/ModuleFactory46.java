package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds SessionStore from AppSettings2 and Clock2. This factory is separate from SessionStore2,
 * which is registered as a Logger listener.
 */
final class ModuleFactory46 extends hxp implements hwj {
    public static final ModuleFactory46 INSTANCE = new ModuleFactory46();

    ModuleFactory46() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        AppSettings2 appSettings2 = (AppSettings2) obj;
        Object obj2 = $this$factory.INotificationSideChannel(hxv.IActivityManager(Clock2.class), null, null);
        // Settings come first and the clock second, matching the constructor.
        return new SessionStore(appSettings2, (Clock2) obj2);
    }
}
