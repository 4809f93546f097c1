/*
 * Pulls the antivirus section out of a fetched schema and publishes it as a success result on the
 * owning scanner's result LiveData. CosmosObserver builds one per emission and hands it to
 * ResultFold.fold.
 */
package app.di;

import kotlin.Unit;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class AntivirusDispatcher extends Lambda implements Function1 {
    private CosmosScanner scanner;

    @Override
    public final Object invoke(Object data) {
        CosmosSchema.Android.Properties properties;
        CosmosSchema.Android.Properties.Antivirus antivirus;
        CosmosSchema cosmosSchema2 = (CosmosSchema) data;
        Intrinsics.checkNotNullParameter(cosmosSchema2, "data");
        CosmosSchema.Android android = cosmosSchema2.android;
        // Walks android, then properties, then antivirus. If any link is null, nothing is
        // published and null is returned instead of Unit.
        if (android != null && (properties = android.properties) != null && (antivirus = properties.antivirus) != null) {
            CosmosScanner.access$getResultFlow$p(scanner).setValue(new Result.Success(antivirus));
            return Unit.INSTANCE;
        }
        return null;
    }

    AntivirusDispatcher(CosmosScanner allowInput) {
        super(1);
        scanner = allowInput;
    }
}
