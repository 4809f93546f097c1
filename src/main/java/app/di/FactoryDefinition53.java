package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for KeyClearAction. A new action is created per resolution, and the injected parameters
 * are ignored apart from the null check.
 */
final class FactoryDefinition53 extends Lambda<KeyClearAction> implements Function2<Scope, ParametersHolder, KeyClearAction> {
    public static final FactoryDefinition53 INSTANCE = new FactoryDefinition53();

    FactoryDefinition53() {
        super(2);
    }

    @Override
    public final KeyClearAction invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The action wraps the scope's default VaultService, which it resolves without a
        // qualifier.
        return new KeyClearAction((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
