package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single definition that returns an existing VaultObserver typed as VaultService, instead of
 * constructing a new object.
 */
final class AuxDefinition4 extends Lambda<VaultService> implements Function2<Scope, ParametersHolder, VaultService> {
    public static final AuxDefinition4 INSTANCE = new AuxDefinition4();

    AuxDefinition4() {
        super(2);
    }

    @Override
    public final VaultService invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Exposes the VaultObserver singleton as the VaultService
        return (VaultService) $this$single.get(Reflection.getOrCreateKotlinClass(VaultObserver.class), null, null);
    }
}
