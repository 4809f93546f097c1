/*
 * Reports whether the EULA is accepted by reading the current value of the Eula's accepted
 * LiveData, and gives Boolean.FALSE while that LiveData holds no value.
 */
package app.di;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EulaAcceptedCheck extends TaskUseCase {
    private final Eula eula;

    @Override
    public final Object execute(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        Object value = eula.getEulaAcceptedLiveData().getValue();
        Object actualValue = value;
        Boolean isAccepted = (Boolean) actualValue;
        // LiveData.getValue returns null until a value has been set, so a missing value counts as
        // not accepted.
        return isAccepted == null ? Boolean.FALSE : isAccepted;
    }

    public EulaAcceptedCheck(Eula eula) {
        super();
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.eula = eula;
    }
}
