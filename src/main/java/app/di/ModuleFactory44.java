package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds TenantIdResolver from CaptionStateProvider and PostListeners, both of which are produced
 * by factories in this package.
 */
final class ModuleFactory44 extends hxp implements hwj {
    public static final ModuleFactory44 INSTANCE = new ModuleFactory44();

    ModuleFactory44() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(CaptionStateProvider.class), null, null);
        CaptionStateProvider captionStateProvider = (CaptionStateProvider) obj;
        Object obj2 = $this$factory.INotificationSideChannel(hxv.IActivityManager(PostListeners.class), null, null);
        // PostListeners is cast inline, so a wrong binding fails at construction.
        return new TenantIdResolver(captionStateProvider, (PostListeners) obj2);
    }
}
