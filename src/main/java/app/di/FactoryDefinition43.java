package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for AutofillIntegrationComponent. Both null checks run before resolution, so a null scope or
 * holder fails fast with a Kotlin null-parameter exception.
 */
final class FactoryDefinition43 extends Lambda<AutofillIntegrationComponent> implements Function2<Scope, ParametersHolder, AutofillIntegrationComponent> {
    public static final FactoryDefinition43 INSTANCE = new FactoryDefinition43();

    FactoryDefinition43() {
        super(2);
    }

    @Override
    public final AutofillIntegrationComponent invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The command receives the unqualified VaultService. That instance is whatever the
        // singleton definition for VaultService returns in this scope.
        return new AutofillIntegrationComponent((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
