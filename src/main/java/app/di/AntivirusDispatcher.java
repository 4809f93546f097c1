package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

final class AntivirusDispatcher extends LambdaBase implements Action1 {
    private CosmosScanner scanner;

    @Override
    public final Object invoke(Object data) {
        CosmosSchema.Android.Properties properties;
        CosmosSchema.Android.Properties.Antivirus antivirus;
        CosmosSchema cosmosSchema2 = (CosmosSchema) data;
        Checks.checkParameter(cosmosSchema2, "data");
        CosmosSchema.Android android = cosmosSchema2.android;
        if (android != null && (properties = android.properties) != null && (antivirus = properties.antivirus) != null) {
            CosmosScanner.access$getResultFlow$p(scanner).emit(new DataResult.Success(antivirus));
            return VoidValue.INSTANCE;
        }
        return null;
    }

    AntivirusDispatcher(CosmosScanner allowInput) {
        super(1);
        scanner = allowInput;
    }
}
