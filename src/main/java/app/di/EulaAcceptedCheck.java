package app.di;

import androidx.lifecycle.LiveData;

public final class EulaAcceptedCheck extends TaskUseCase {
    private final Eula eula;

    @Override
    public final Object execute(Object obj) {
        NullChecks.checkNotNullParameter((Unit) obj, "parameters");
        Object value = eula.acceptance().mData;
        Object actualValue = (value == LiveData.NOT_SET) ? null : value;
        Boolean isAccepted = (Boolean) actualValue;
        return isAccepted == null ? Boolean.FALSE : isAccepted;
    }

    public EulaAcceptedCheck(Eula eula) {
        super();
        NullChecks.checkNotNullParameter(eula, "eula");
        this.eula = eula;
    }
}
