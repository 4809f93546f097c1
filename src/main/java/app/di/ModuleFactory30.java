package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds AppSettings from a PackageInstallListener and does not depend on AppSettings2, unlike
 * most factories here.
 */
final class ModuleFactory30 extends hxp implements hwj {
    public static final ModuleFactory30 INSTANCE = new ModuleFactory30();

    ModuleFactory30() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(PackageInstallListener.class), null, null);
        // A new AppSettings instance is created on every call.
        return new AppSettings((PackageInstallListener) obj);
    }
}
