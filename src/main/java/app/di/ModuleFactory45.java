package app.di;

import android.content.Context;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds TamperingCheck around a new TamperCheckerImpl created here rather than resolved, so that
 * checker cannot be bound separately.
 */
final class ModuleFactory45 extends hxp implements hwj {
    public static final ModuleFactory45 INSTANCE = new ModuleFactory45();

    ModuleFactory45() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(Context.class), null, null);
        // Each call creates both the checker and the check.
        return new TamperingCheck(new TamperCheckerImpl((Context) obj));
    }
}
