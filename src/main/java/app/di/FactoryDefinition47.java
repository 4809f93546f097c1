package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for QrKeyFlow. It needs VaultService, RecoveryCodeSaver and the IO dispatcher, and each
 * resolution creates a new flow object.
 */
final class FactoryDefinition47 extends Lambda<QrKeyFlow> implements Function2<Scope, ParametersHolder, QrKeyFlow> {
    public static final FactoryDefinition47 INSTANCE = new FactoryDefinition47();

    FactoryDefinition47() {
        super(2);
    }

    @Override
    public final QrKeyFlow invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The arguments are resolved left to right, VaultService then RecoveryCodeSaver. A missing
        // binding for either aborts construction before the dispatcher is read.
        return new QrKeyFlow((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), (RecoveryCodeSaver) $this$factory.get(Reflection.getOrCreateKotlinClass(RecoveryCodeSaver.class), null, null), Dispatchers.getIO());
    }
}
