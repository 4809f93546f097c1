/*
 * Builds a new DateKeyUseCase on each invoke from the VaultService resolved in the Koin scope and
 * the coroutine IO dispatcher.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

final class SessionSchedulerFactory extends Lambda<DateKeyUseCase> implements Function2<Scope, ParametersHolder, DateKeyUseCase> {
    /**
     * It is stateless, so a single shared instance suffices.
     */
    public static final SessionSchedulerFactory INSTANCE = new SessionSchedulerFactory();

    @Override
    public final DateKeyUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // A null qualifier and null parameters select the default VaultService, and a missing
        // definition makes Koin throw before the dispatcher is read.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        // Taken from Dispatchers on each call, not from Koin, so it cannot be overridden
        // through the module.
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new DateKeyUseCase(vaultService, ioDispatcher);
    }

    SessionSchedulerFactory() {
        // Arity 2 is for the scope and the parameters.
        super(2);
    }
}
