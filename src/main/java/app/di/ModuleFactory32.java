package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds MiuiDeviceCompliance from the same settings, timeout and context-group dependencies as
 * SettingsSyncer, plus UserTypeProvider.
 */
final class ModuleFactory32 extends hxp implements hwj {
    public static final ModuleFactory32 INSTANCE = new ModuleFactory32();

    ModuleFactory32() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        // Each dependency is fetched with no qualifier, so the scope's default binding is used for
        // all four.
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        AppSettings2 appSettings2 = (AppSettings2) obj;
        Object obj2 = $this$factory.INotificationSideChannel(hxv.IActivityManager(GlobalKeyTimeoutAction.class), null, null);
        GlobalKeyTimeoutAction globalKeyTimeoutAction = (GlobalKeyTimeoutAction) obj2;
        Object obj3 = $this$factory.INotificationSideChannel(hxv.IActivityManager(ContextGroupAction.class), null, null);
        ContextGroupAction contextGroupAction = (ContextGroupAction) obj3;
        Object obj4 = $this$factory.INotificationSideChannel(hxv.IActivityManager(UserTypeProvider.class), null, null);
        // Argument order must match the MiuiDeviceCompliance constructor; UserTypeProvider comes
        // last and is cast inline.
        return new MiuiDeviceCompliance(appSettings2, globalKeyTimeoutAction, contextGroupAction, (UserTypeProvider) obj4);
    }
}
