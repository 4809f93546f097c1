package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Builds WrongCertificateDialogTrigger from navigation, tampering check and clock. TamperingCheck
 * comes from a factory in this package that wraps TamperCheckerImpl.
 */
final class ModuleFactory34 extends hxp implements hwj {
    public static final ModuleFactory34 INSTANCE = new ModuleFactory34();

    ModuleFactory34() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        ive $this$factory = (ive) receiver;
        fco.If it = (fco.If) parameters;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        Object obj = $this$factory.INotificationSideChannel(hxv.IActivityManager(ManualNavigationUseCase.class), null, null);
        ManualNavigationUseCase manualNavigationUseCase = (ManualNavigationUseCase) obj;
        Object obj2 = $this$factory.INotificationSideChannel(hxv.IActivityManager(TamperingCheck.class), null, null);
        TamperingCheck tamperingCheck = (TamperingCheck) obj2;
        Object obj3 = $this$factory.INotificationSideChannel(hxv.IActivityManager(Clock2.class), null, null);
        // Clock2 is cast inline as the last argument, so the argument order must match the
        // constructor.
        return new WrongCertificateDialogTrigger(manualNavigationUseCase, tamperingCheck, (Clock2) obj3);
    }
}
