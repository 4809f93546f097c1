package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds PlaybackMonitor from AppSettings2 and Clock2. The clock is resolved from the scope rather
 * than created here, so a different Clock2 can be bound in its place.
 */
final class ModuleFactory43 extends hxp implements hwj {
    public static final ModuleFactory43 INSTANCE = new ModuleFactory43();

    ModuleFactory43() {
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
        return new PlaybackMonitor(appSettings2, (Clock2) obj2);
    }
}
