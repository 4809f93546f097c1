package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Builds the CosmosSchemaKeyProvider store (CosmosWorker gets it from Koin) from the Context.
 */
final class CosmosSchemaKeyProviderFactory extends Lambda implements Function2 {
    public static final CosmosSchemaKeyProviderFactory INSTANCE = new CosmosSchemaKeyProviderFactory();

    CosmosSchemaKeyProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CosmosSchemaKeyProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), (Qualifier) null, (Function0) null));
    }
}
