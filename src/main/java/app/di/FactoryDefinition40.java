package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory for VaultServiceComponent. The super(2) arity matches the two invoke arguments, scope
 * and parameters, and each resolution creates a new action.
 */
final class FactoryDefinition40 extends Lambda<VaultServiceComponent> implements Function2<Scope, ParametersHolder, VaultServiceComponent> {
    public static final FactoryDefinition40 INSTANCE = new FactoryDefinition40();

    FactoryDefinition40() {
        super(2);
    }

    @Override
    public final VaultServiceComponent invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // VaultService is looked up unqualified, so this action wraps the same VaultService
        // binding the other definitions here receive.
        return new VaultServiceComponent((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
