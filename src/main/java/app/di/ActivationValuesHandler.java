package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ActivationValuesHandler extends Lambda implements Function1 {
    private ActivationUseCase activationUseCase;

    ActivationValuesHandler(ActivationUseCase activationUseCase) {
        super(1);
        this.activationUseCase = activationUseCase;
    }

    @Override  // app.di.Function1
    public final Object invoke(Object x0) {
        CosmosMergedValues cosmosMergedValues = (CosmosMergedValues) x0;
        Intrinsics.checkNotNullParameter(cosmosMergedValues, "cosmosMergedValues");
        ActivationUseCase.getResultFlow(this.activationUseCase).setValue(new Result.Success(cosmosMergedValues.android.malwareInfoLinks));
        return Unit.INSTANCE;
    }
}
