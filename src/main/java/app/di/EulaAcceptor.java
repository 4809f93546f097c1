/*
 * Use case that records EULA acceptance and then calls the advance-launch-target use case with
 * true, returning Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EulaAcceptor extends TaskUseCase {
    private final AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase;
    private final Eula eula;

    @Override
    public final Object execute(Object obj) {
        // Parameters must be a non-null Unit; anything else fails the cast or the null check.
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        // Acceptance comes before advancing; if accept throws, the advance call is never reached.
        this.eula.accept();
        this.advanceToNextLaunchTargetUseCase.execute(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public EulaAcceptor(Eula eula, AdvanceLaunchTargetUseCase advanceToNextLaunchTargetUseCase) {
        super();
        Intrinsics.checkNotNullParameter(eula, "eula");
        Intrinsics.checkNotNullParameter(advanceToNextLaunchTargetUseCase, "advanceToNextLaunchTargetUseCase");
        this.eula = eula;
        this.advanceToNextLaunchTargetUseCase = advanceToNextLaunchTargetUseCase;
    }
}
