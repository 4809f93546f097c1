package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for KeyFetchUseCase. Each resolution creates a new use case pairing the scope's
 * VaultService with the IO dispatcher.
 */
final class FactoryDefinition58 extends Lambda<KeyFetchUseCase> implements Function2<Scope, ParametersHolder, KeyFetchUseCase> {
    public static final FactoryDefinition58 INSTANCE = new FactoryDefinition58();

    FactoryDefinition58() {
        super(2);
    }

    @Override
    public final KeyFetchUseCase invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The injected parameters are never read, so callers cannot override the service or
        // dispatcher by passing parameters.
        return new KeyFetchUseCase((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getIO());
    }
}
