package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory lambda of arity two for ScanController2; super(2) declares that arity, so invoke must
 * keep taking exactly two arguments.
 */
final class ScanController2Factory extends hxp implements hwj {

    public static final ScanController2Factory INSTANCE = new ScanController2Factory();

    ScanController2Factory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ive $this$factory = (ive) p1;
        fco.If it = (fco.If) p2;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        // Each resolution returns a fresh controller wired to whatever AntiVirusEngine the scope
        // holds.
        return new ScanController2((AntiVirusEngine) $this$factory.INotificationSideChannel(hxv.IActivityManager(AntiVirusEngine.class), null, null));
    }
}
