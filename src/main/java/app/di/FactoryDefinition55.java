package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for NavTokenFlow. This is the only definition here given the main dispatcher instead of
 * IO, and it also needs ActionHandler.
 */
final class FactoryDefinition55 extends Lambda<NavTokenFlow> implements Function2<Scope, ParametersHolder, NavTokenFlow> {
    public static final FactoryDefinition55 INSTANCE = new FactoryDefinition55();

    FactoryDefinition55() {
        super(2);
    }

    @Override
    public final NavTokenFlow invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // ActionHandler is resolved before VaultService. Both lookups must succeed before the main
        // dispatcher is read and the flow is built.
        return new NavTokenFlow((ActionHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ActionHandler.class), null, null), (VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getMain());
    }
}
