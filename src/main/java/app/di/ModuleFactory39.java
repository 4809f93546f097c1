package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds PostListeners from ProductFeatures, which TenantIdResolver resolves as its second
 * dependency.
 */
final class ModuleFactory39 extends hxp implements hwj {
    public static final ModuleFactory39 INSTANCE = new ModuleFactory39();

    ModuleFactory39() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(ProductFeatures.class), null, null);
        // A new PostListeners is created on each call around the resolved feature set.
        return new PostListeners((ProductFeatures) obj);
    }
}
