package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory for CancelAutoLockTimerUseCase. A fresh use case is created each time, combining the
 * shared VaultService with the IO dispatcher.
 */
final class FactoryDefinition48 extends Lambda<CancelAutoLockTimerUseCase> implements Function2<Scope, ParametersHolder, CancelAutoLockTimerUseCase> {
    public static final FactoryDefinition48 INSTANCE = new FactoryDefinition48();

    FactoryDefinition48() {
        super(2);
    }

    @Override
    public final CancelAutoLockTimerUseCase invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The IO dispatcher comes from Dispatchers rather than Koin, so it cannot be replaced
        // by overriding a Koin binding.
        return new CancelAutoLockTimerUseCase((VaultService) $this$factory.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null), Dispatchers.getIO());
    }
}
