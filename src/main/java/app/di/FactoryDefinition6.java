package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for KeyAliasUseCase. Each call builds a new use case around the shared VaultService and
 * the IO dispatcher.
 */
final class FactoryDefinition6 extends Lambda<KeyAliasUseCase> implements Function2<Scope, ParametersHolder, KeyAliasUseCase> {
    public static final FactoryDefinition6 INSTANCE = new FactoryDefinition6();

    FactoryDefinition6() {
        super(2);
    }

    @Override
    public final KeyAliasUseCase invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The unqualified lookup ties this use case to the same VaultService instance that the
        // single definition caches.
        return new KeyAliasUseCase((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getIO());
    }
}
