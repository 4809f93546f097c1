package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for QrCodeTask, wired identically to QrKeyFlow: VaultService, RecoveryCodeSaver and the
 * IO dispatcher, with a new task per request.
 */
final class FactoryDefinition52 extends Lambda<QrCodeTask> implements Function2<Scope, ParametersHolder, QrCodeTask> {
    public static final FactoryDefinition52 INSTANCE = new FactoryDefinition52();

    FactoryDefinition52() {
        super(2);
    }

    @Override
    public final QrCodeTask invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Resolution order is VaultService, then RecoveryCodeSaver, then the IO dispatcher. A
        // lookup failure stops construction at the first missing binding.
        return new QrCodeTask((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), (RecoveryCodeSaver) $this$factory.get(Reflection.getOrCreateKotlinClass(RecoveryCodeSaver.class), null, null), Dispatchers.getIO());
    }
}
