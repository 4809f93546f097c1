package app.di;

import app.di.fco;
import app.di.hwj;
import app.di.hxn;
import app.di.hxp;
import app.di.hxv;
import app.di.ive;

/**
 * Factory lambda of arity two for AppInitUseCase, matching super(2).
 */
final class AppInitUseCaseFactory extends hxp implements hwj {

    public static final AppInitUseCaseFactory INSTANCE = new AppInitUseCaseFactory();

    AppInitUseCaseFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ive $this$factory = (ive) p1;
        fco.If it = (fco.If) p2;
        hxn.INotificationSideChannel($this$factory, "$this$factory");
        hxn.INotificationSideChannel(it, "it");
        // Five dependencies are resolved in constructor order, each by class with no qualifier. A
        // missing binding for any of them fails the whole creation, so all five must be declared
        // in some loaded module.
        return new AppInitUseCase((AppInitState) $this$factory.INotificationSideChannel(hxv.IActivityManager(AppInitState.class), null, null), (ResetApplicationUseCase) $this$factory.INotificationSideChannel(hxv.IActivityManager(ResetApplicationUseCase.class), null, null), (Logger2) $this$factory.INotificationSideChannel(hxv.IActivityManager(Logger2.class), null, null), (ActionListeners) $this$factory.INotificationSideChannel(hxv.IActivityManager(ActionListeners.class), null, null), (Clock) $this$factory.INotificationSideChannel(hxv.IActivityManager(Clock.class), null, null));
    }
}
