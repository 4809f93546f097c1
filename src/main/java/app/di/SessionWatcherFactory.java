/*
 * Every invoke returns a new SessionSchedulerHandler. The container resolves its VaultService,
 * while the dispatcher is fixed to the coroutines IO pool.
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
 * Koin factory for SessionSchedulerHandler, combining the scope's VaultService with the IO
 * dispatcher from Dispatchers.
 */
final class SessionWatcherFactory extends Lambda<SessionSchedulerHandler> implements Function2<Scope, ParametersHolder, SessionSchedulerHandler> {
    /**
     * This stateless singleton lambda is reused for every call.
     */
    public static final SessionWatcherFactory INSTANCE = new SessionWatcherFactory();

    @Override
    public final SessionSchedulerHandler invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // Koin throws here if the scope has no unqualified VaultService, so no handler is created.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        // Dispatchers.IO is a shared process-wide dispatcher, and every handler built here
        // receives the same one.
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new SessionSchedulerHandler(vaultService, ioDispatcher);
    }

    SessionWatcherFactory() {
        super(2);
    }
}
