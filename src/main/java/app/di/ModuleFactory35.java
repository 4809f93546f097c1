package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.ive;

/**
 * FlagEvaluator has no dependencies, yet the receiver and parameters are still null-checked.
 */
final class ModuleFactory35 extends hxp implements hwj {
    public static final ModuleFactory35 INSTANCE = new ModuleFactory35();

    ModuleFactory35() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        // A new evaluator is created on each call, so any state it holds is not shared between
        // callers.
        return new FlagEvaluator();
    }
}
