package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for CipherCheck. A new request is created per resolution, while the VaultService
 * inside is shared through the scope's binding.
 */
final class FactoryDefinition46 extends Lambda<CipherCheck> implements Function2<Scope, ParametersHolder, CipherCheck> {
    public static final FactoryDefinition46 INSTANCE = new FactoryDefinition46();

    FactoryDefinition46() {
        super(2);
    }

    @Override
    public final CipherCheck invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The unqualified lookup means any qualifier added to the VaultService binding later would
        // also need adding here, or resolution fails.
        return new CipherCheck((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null));
    }
}
