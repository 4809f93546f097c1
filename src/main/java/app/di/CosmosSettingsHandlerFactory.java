package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition for CosmosSettingsHandler, registered in AppModule: each lookup builds a
 * new one from the CosmosClient and the two antivirus setting use cases bound in the resolving
 * scope. Its enabled flag is passed as false, so executing it subscribes to nothing.
 */
final class CosmosSettingsHandlerFactory extends Lambda implements Function2 {

    public static final CosmosSettingsHandlerFactory INSTANCE = new CosmosSettingsHandlerFactory();

    CosmosSettingsHandlerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CosmosSettingsHandler(
                (CosmosClient) $this$factory.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null),
                false,
                (AntiVirusCardBinder) $this$factory.get(Reflection.getOrCreateKotlinClass(AntiVirusCardBinder.class), null, null),
                (ActionParametersForwarder) $this$factory.get(Reflection.getOrCreateKotlinClass(ActionParametersForwarder.class), null, null));
    }
}
