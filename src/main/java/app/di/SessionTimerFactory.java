/*
 * Builds a new KeyListUseCase every time invoke runs, and the scope is consulted once, for the
 * VaultService.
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

/**
 * Koin factory for KeyListUseCase; it takes VaultService from the scope and the IO dispatcher
 * straight from Dispatchers.
 */
final class SessionTimerFactory extends Lambda<KeyListUseCase> implements Function2<Scope, ParametersHolder, KeyListUseCase> {
    /**
     * It is stateless, so one shared instance serves every call.
     */
    public static final SessionTimerFactory INSTANCE = new SessionTimerFactory();

    @Override
    public final KeyListUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // A null qualifier and null parameters select the default VaultService, and with none
        // registered, Koin throws before the dispatcher is read.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        // The same IO dispatcher object comes back on each call, so every use case built here
        // shares its thread pool.
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new KeyListUseCase(vaultService, ioDispatcher);
    }

    SessionTimerFactory() {
        super(2);
    }
}
