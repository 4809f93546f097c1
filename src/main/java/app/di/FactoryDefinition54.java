package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for CancelKeyTask. Each call combines the shared VaultService with the IO dispatcher,
 * yielding a separate task instance.
 */
final class FactoryDefinition54 extends Lambda<CancelKeyTask> implements Function2<Scope, ParametersHolder, CancelKeyTask> {
    public static final FactoryDefinition54 INSTANCE = new FactoryDefinition54();

    FactoryDefinition54() {
        super(2);
    }

    @Override
    public final CancelKeyTask invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The dispatcher is taken from Dispatchers, not Koin, so tests must substitute it
        // there rather than through module overrides.
        return new CancelKeyTask((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getIO());
    }
}
