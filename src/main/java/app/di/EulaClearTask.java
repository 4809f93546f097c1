/*
 * Requires a Unit argument, calls eula.refresh() and returns Unit.INSTANCE.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EulaClearTask extends TaskUseCase {
    private final Eula eula;

    @Override
    public final Object execute(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        eula.refresh();
        return Unit.INSTANCE;
    }

    public EulaClearTask(Eula eula) {
        super();
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.eula = eula;
    }
}
