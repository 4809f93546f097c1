package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for KeySyncController. The only dependency is VaultService, and the injected parameters
 * are ignored apart from the null check.
 */
final class FactoryDefinition49 extends Lambda<KeySyncController> implements Function2<Scope, ParametersHolder, KeySyncController> {
    public static final FactoryDefinition49 INSTANCE = new FactoryDefinition49();

    FactoryDefinition49() {
        super(2);
    }

    @Override
    public final KeySyncController invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Each controller wraps the default VaultService, so every controller instance talks to
        // the same service binding.
        return new KeySyncController((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
