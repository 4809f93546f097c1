package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for KeyEntryFlowProvider. A new use case is built per request from the shared
 * VaultService and the IO dispatcher.
 */
final class FactoryDefinition57 extends Lambda<KeyEntryFlowProvider> implements Function2<Scope, ParametersHolder, KeyEntryFlowProvider> {
    public static final FactoryDefinition57 INSTANCE = new FactoryDefinition57();

    FactoryDefinition57() {
        super(2);
    }

    @Override
    public final KeyEntryFlowProvider invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // VaultService is resolved unqualified, and the dispatcher comes from Dispatchers
        // rather than from the Koin graph.
        return new KeyEntryFlowProvider((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getIO());
    }
}
