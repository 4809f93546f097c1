package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory for DownloadRepository, built only from AppSettings2 resolved in the calling scope.
 */
final class ModuleFactory29 extends hxp implements hwj {
    public static final ModuleFactory29 INSTANCE = new ModuleFactory29();

    ModuleFactory29() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        // The cast fails with ClassCastException if AppSettings2 is bound to an unrelated type.
        return new DownloadRepository((AppSettings2) obj);
    }
}
