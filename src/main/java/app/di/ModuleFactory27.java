package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds SettingsSyncer from AppSettings2, GlobalKeyTimeoutAction and ContextGroupAction, the same
 * first three dependencies the compliance and instruction factories use.
 */
final class ModuleFactory27 extends hxp implements hwj {
    public static final ModuleFactory27 INSTANCE = new ModuleFactory27();

    ModuleFactory27() {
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
        Object obj2 = $this$factory.INotificationSideChannel(hxv.IActivityManager(GlobalKeyTimeoutAction.class), null, null);
        GlobalKeyTimeoutAction globalKeyTimeoutAction = (GlobalKeyTimeoutAction) obj2;
        Object obj3 = $this$factory.INotificationSideChannel(hxv.IActivityManager(ContextGroupAction.class), null, null);
        // Each call creates a new syncer around whatever instances the scope supplies.
        return new SettingsSyncer(appSettings2, globalKeyTimeoutAction, (ContextGroupAction) obj3);
    }
}
