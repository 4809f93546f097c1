package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory for ToggleSettingAction, built from AppSettings2 resolved from the calling scope.
 */
final class ModuleFactory41 extends hxp implements hwj {
    public static final ModuleFactory41 INSTANCE = new ModuleFactory41();

    ModuleFactory41() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        // The action gets whichever AppSettings2 instance the scope holds.
        return new ToggleSettingAction((AppSettings2) obj);
    }
}
