package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for KeyRefreshHandler. A new handler is built per request, and the injected parameters
 * are checked for null but unused.
 */
final class FactoryDefinition51 extends Lambda<KeyRefreshHandler> implements Function2<Scope, ParametersHolder, KeyRefreshHandler> {
    public static final FactoryDefinition51 INSTANCE = new FactoryDefinition51();

    FactoryDefinition51() {
        super(2);
    }

    @Override
    public final KeyRefreshHandler invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The handler receives the unqualified VaultService, the same binding used by the other
        // vault-related factories here.
        return new KeyRefreshHandler((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
