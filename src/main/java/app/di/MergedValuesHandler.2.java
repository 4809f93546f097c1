package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

final class MergedValuesHandler extends LambdaBase implements Function1 {
    private ActivationUseCase activationUseCase;

    MergedValuesHandler(ActivationUseCase activationUseCase) {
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
