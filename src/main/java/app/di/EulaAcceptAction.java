package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores whether the user accepted the custom terms shown with the EULA (the EULA screen's
 * setCustomTermAcceptedUseCase). Built by ServiceModuleA.
 */
public final class EulaAcceptAction extends TaskUseCase<Boolean, Unit> {
    private final Eula eula;

    public EulaAcceptAction(Eula eula) {
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.eula = eula;
    }

    @Override
    protected final Unit execute(Boolean accepted) {
        Intrinsics.checkNotNullParameter(accepted, "parameters");
        eula.setCustomTermAcceptance(accepted);
        return Unit.INSTANCE;
    }
}
