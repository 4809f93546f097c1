package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts the updated EULA (the EULA update screen's accept button): records the latest EULA
 * version as the accepted one, which clears the "EULA outdated" state the launch flow reads.
 */
public final class AcceptEulaUpdateUseCase extends TaskUseCase<Unit, Unit> {
    private final Eula eula;

    public AcceptEulaUpdateUseCase(Eula eula) {
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.eula = eula;
    }

    @Override
    protected final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.eula.acceptLatestEula();
        return Unit.INSTANCE;
    }
}
