package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for KeyManagerBinder. A new binder is built on each resolution, with the injected
 * parameters checked for null but not used.
 */
final class FactoryDefinition7 extends Lambda<KeyManagerBinder> implements Function2<Scope, ParametersHolder, KeyManagerBinder> {
    public static final FactoryDefinition7 INSTANCE = new FactoryDefinition7();

    FactoryDefinition7() {
        super(2);
    }

    @Override
    public final KeyManagerBinder invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The binder wraps the default VaultService. Whether that service is shared depends on the
        // single that provides it.
        return new KeyManagerBinder((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
