/*
 * Use case that marks the device compliance note as shown, sets the app state active and advances
 * to the next launch target with true, then returns Unit. It takes no input beyond Unit, and its
 * only effects are these three calls.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UltraPowerSessionResetAction extends TaskUseCase {
    private final AppSettings2 appSettings;
    private final AppStateRepository appControl;
    private final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;

    @Override
    public final Object execute(Object parameters) {
        Unit unit = (Unit) parameters;
        // A null parameter is rejected before any state changes, so none of the three steps has
        // run yet.
        Intrinsics.checkNotNullParameter(unit, "parameters");
        // The steps run in this order with no rollback, so if a later call throws, the earlier
        // writes stay in place.
        this.appSettings.setIsDeviceComplianceNoteShown();
        this.appControl.setActive(true);
        this.advanceToNextLaunchTargetUseCase.execute(Boolean.TRUE);
        // Callers get no value back, only the side effects above.
        return Unit.INSTANCE;
    }

    public UltraPowerSessionResetAction(AppSettings2 appSettings,
                                        AppStateRepository appControl,
                                        AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase) {
        // Dependencies are checked here, so execute can use the fields without further null
        // checks.
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        Intrinsics.checkNotNullParameter(advanceToNextLaunchTargetUseCase, "advanceToNextLaunchTargetUseCase");
        this.appSettings = appSettings;
        this.appControl = appControl;
        this.advanceToNextLaunchTargetUseCase = advanceToNextLaunchTargetUseCase;
    }
}
