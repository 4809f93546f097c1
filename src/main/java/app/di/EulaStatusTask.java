/*
 * Requires a Unit argument and returns whatever eula.getLatestEulaVersion() returns.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EulaStatusTask extends TaskUseCase {
    private final Eula eula;

    @Override
    public final Object execute(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        return eula.getLatestEulaVersion();
    }

    public EulaStatusTask(Eula eula) {
        super();
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.eula = eula;
    }
}
