package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Wraps AppSettings2 in an AppSettingsWrapper, which AdvanceLaunchTargetUseCase later resolves as
 * its own type.
 */
final class ModuleFactory28 extends hxp implements hwj {
    public static final ModuleFactory28 INSTANCE = new ModuleFactory28();

    ModuleFactory28() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        // A new wrapper is returned on every call.
        return new AppSettingsWrapper((AppSettings2) obj);
    }
}
