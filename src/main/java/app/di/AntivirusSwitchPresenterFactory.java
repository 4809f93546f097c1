package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory lambda of arity two for AntivirusSwitchPresenter, matching the super(2) arity it passes
 * up.
 */
final class AntivirusSwitchPresenterFactory extends hxp implements hwj {

    public static final AntivirusSwitchPresenterFactory INSTANCE = new AntivirusSwitchPresenterFactory();

    AntivirusSwitchPresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ive $this$factory = (ive) p1;
        fco.If it = (fco.If) p2;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        // The engine is looked up by class with no qualifier and no parameters, so only one
        // unqualified binding can satisfy it.
        return new AntivirusSwitchPresenter((AntiVirusEngine) $this$factory.INotificationSideChannel(hxv.IActivityManager(AntiVirusEngine.class), null, null));
    }
}
