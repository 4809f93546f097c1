package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for KeyExpiryUseCase. Each request pairs the scope's VaultService with the IO dispatcher
 * in a new use case.
 */
final class FactoryDefinition8 extends Lambda<KeyExpiryUseCase> implements Function2<Scope, ParametersHolder, KeyExpiryUseCase> {
    public static final FactoryDefinition8 INSTANCE = new FactoryDefinition8();

    FactoryDefinition8() {
        super(2);
    }

    @Override
    public final KeyExpiryUseCase invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The IO dispatcher is read from Dispatchers at construction time, so every instance
        // captures the value current at that moment.
        return new KeyExpiryUseCase((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getIO());
    }
}
