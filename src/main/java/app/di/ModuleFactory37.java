package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory for PackSettingAction, built from the AppSettings2 instance resolved from the calling
 * scope.
 */
final class ModuleFactory37 extends hxp implements hwj {
    public static final ModuleFactory37 INSTANCE = new ModuleFactory37();

    ModuleFactory37() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        // A mismatched binding for AppSettings2 throws ClassCastException at this cast.
        return new PackSettingAction((AppSettings2) obj);
    }
}
