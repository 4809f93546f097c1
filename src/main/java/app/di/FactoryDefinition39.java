package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for the vault's entry count use case (CountMapper), which the autofill module registers
 * under the name KeyEventHandler and for which no definition lambda stood: over the default
 * VaultService.
 */
final class FactoryDefinition39 extends Lambda<CountMapper> implements Function2<Scope, ParametersHolder, CountMapper> {
    public static final FactoryDefinition39 INSTANCE = new FactoryDefinition39();

    FactoryDefinition39() {
        super(2);
    }

    @Override
    public final CountMapper invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CountMapper((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
