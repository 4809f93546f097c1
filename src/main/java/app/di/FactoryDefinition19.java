package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory for KeyStringChecker (the is-valid-master-password use case; NotificationModuleInit named this
 * lambda but no file held it). Each resolution creates a new use case.
 */
final class FactoryDefinition19 extends Lambda<KeyStringChecker> implements Function2<Scope, ParametersHolder, KeyStringChecker> {
    public static final FactoryDefinition19 INSTANCE = new FactoryDefinition19();

    FactoryDefinition19() {
        super(2);
    }

    @Override
    public final KeyStringChecker invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // VaultService is looked up unqualified, so this action wraps the same VaultService
        // binding the other definitions here receive.
        return new KeyStringChecker((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
