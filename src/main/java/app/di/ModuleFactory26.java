package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds XiaomiInstructionsUseCase from six dependencies, each resolved from the receiver scope in
 * constructor order.
 */
final class ModuleFactory26 extends hxp implements hwj {
    public static final ModuleFactory26 INSTANCE = new ModuleFactory26();

    ModuleFactory26() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        // Every lookup passes null for the qualifier and the parameters, so the unqualified
        // binding of each type is used.
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        AppSettings2 appSettings2 = (AppSettings2) obj;
        Object obj2 = $this$factory.INotificationSideChannel(hxv.IActivityManager(GlobalKeyTimeoutAction.class), null, null);
        GlobalKeyTimeoutAction globalKeyTimeoutAction = (GlobalKeyTimeoutAction) obj2;
        Object obj3 = $this$factory.INotificationSideChannel(hxv.IActivityManager(UserTypeProvider.class), null, null);
        UserTypeProvider userTypeProvider = (UserTypeProvider) obj3;
        Object obj4 = $this$factory.INotificationSideChannel(hxv.IActivityManager(AccountStore.class), null, null);
        AccountStore accountStore = (AccountStore) obj4;
        // ManualNavigationUseCase is cast only at the constructor call, so a wrong binding fails
        // there rather than on this line.
        Object obj5 = $this$factory.INotificationSideChannel(hxv.IActivityManager(ManualNavigationUseCase.class), null, null);

        Object obj6 = $this$factory.INotificationSideChannel(hxv.IActivityManager(ContextGroupAction.class), null, null);
        // The constructor argument order must match the resolution order above, with the two casts
        // made inline.
        return new XiaomiInstructionsUseCase(appSettings2, globalKeyTimeoutAction, userTypeProvider, accountStore, (ManualNavigationUseCase) obj5, (ContextGroupAction) obj6);
    }
}
