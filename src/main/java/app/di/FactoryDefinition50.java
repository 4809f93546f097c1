package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for KeyStatusFlow. Each request yields a new flow built on the shared VaultService, with
 * work run on the IO dispatcher.
 */
final class FactoryDefinition50 extends Lambda<KeyStatusFlow> implements Function2<Scope, ParametersHolder, KeyStatusFlow> {
    public static final FactoryDefinition50 INSTANCE = new FactoryDefinition50();

    FactoryDefinition50() {
        super(2);
    }

    @Override
    public final KeyStatusFlow invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // VaultService is resolved before the dispatcher is fetched, so a missing service binding
        // fails first.
        return new KeyStatusFlow((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getIO());
    }
}
