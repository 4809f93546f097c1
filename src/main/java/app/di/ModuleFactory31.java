package app.di;

import android.content.Context;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory for ContextGroupAction, which needs only the Android Context bound in the scope.
 */
final class ModuleFactory31 extends hxp implements hwj {
    public static final ModuleFactory31 INSTANCE = new ModuleFactory31();

    ModuleFactory31() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(Context.class), null, null);
        // Whichever Context is bound, application or otherwise, is what the action keeps.
        return new ContextGroupAction((Context) obj);
    }
}
