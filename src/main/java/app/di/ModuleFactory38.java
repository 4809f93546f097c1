/*
 * Supplies a factory that builds a CosmosSetupController from a CosmosClient looked up in the
 * calling Koin scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ModuleFactory38 extends Lambda implements Function2 {
    public static final ModuleFactory38 INSTANCE = new ModuleFactory38();

    ModuleFactory38() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // CosmosClient is also one of the eighteen listeners the UpgradeUseCase factory collects.
        // Here it is looked up alone and passed as the only constructor argument.
        Object obj = $this$factory.get(Reflection.getOrCreateKotlinClass(CosmosClient.class), null, null);
        return new CosmosSetupController((CosmosClient) obj);
    }
}
