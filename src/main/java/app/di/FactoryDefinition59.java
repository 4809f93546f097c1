package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for VaultServiceTask. A new task is produced per request, using the default VaultService
 * and the IO dispatcher.
 */
final class FactoryDefinition59 extends Lambda<VaultServiceTask> implements Function2<Scope, ParametersHolder, VaultServiceTask> {
    public static final FactoryDefinition59 INSTANCE = new FactoryDefinition59();

    FactoryDefinition59() {
        super(2);
    }

    @Override
    public final VaultServiceTask invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // If the VaultService lookup throws, the dispatcher is never fetched, because Java
        // evaluates constructor arguments left to right.
        return new VaultServiceTask((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getIO());
    }
}
