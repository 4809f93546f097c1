package app.di;

import android.content.Context;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds NeedToShowInstructionsUseCase from the Android Context and AppSettings2, resolved in that
 * order.
 */
final class ModuleFactory4 extends hxp implements hwj {
    public static final ModuleFactory4 INSTANCE = new ModuleFactory4();

    ModuleFactory4() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(Context.class), null, null);
        // Both casts happen at the constructor call, so a wrong binding fails there rather than at
        // lookup.
        Object obj2 = $this$factory.INotificationSideChannel(hxv.IActivityManager(AppSettings2.class), null, null);
        return new NeedToShowInstructionsUseCase((Context) obj, (AppSettings2) obj2);
    }
}
