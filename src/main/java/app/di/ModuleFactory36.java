package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory for CaptionStateProvider, which TenantIdResolver depends on, built from AppSettings2
 * alone.
 */
final class ModuleFactory36 extends hxp implements hwj {
    public static final ModuleFactory36 INSTANCE = new ModuleFactory36();

    ModuleFactory36() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        // A new provider is created on each call unless the container caches it.
        return new CaptionStateProvider((AppSettings2) obj);
    }
}
