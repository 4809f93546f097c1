package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory for PlaybackTimer, built from AppSettings2 resolved from the calling scope.
 */
final class ModuleFactory42 extends hxp implements hwj {
    public static final ModuleFactory42 INSTANCE = new ModuleFactory42();

    ModuleFactory42() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        // A new timer is created on every call, so timers do not share state through this factory.
        return new PlaybackTimer((AppSettings2) obj);
    }
}
