package app.di;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts the updated EULA (the EULA update screen's accept button): records the latest EULA
 * version as the accepted one, which clears the "EULA outdated" state the launch flow reads, and
 * then moves the launch flow to its next target, as EulaAcceptor does for the initial EULA.
 */
public final class AcceptEulaUpdateUseCase extends TaskUseCase<Unit, Unit> {
    private final Eula eula;
    private final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;

    public AcceptEulaUpdateUseCase(Eula eula, AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase) {
        Intrinsics.checkNotNullParameter(eula, "eula");
        Intrinsics.checkNotNullParameter(advanceToNextLaunchTargetUseCase, "advanceToNextLaunchTargetUseCase");
        this.eula = eula;
        this.advanceToNextLaunchTargetUseCase = advanceToNextLaunchTargetUseCase;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.eula.acceptLatestEula();
        // The launch flow reads the outdated state from Eula's LiveData (EulaAcceptedCheck), which the
        // acceptance posts to the main thread: it moves on once that value is in.
        new Handler(Looper.getMainLooper()).post(() -> this.advanceToNextLaunchTargetUseCase.execute(Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
