/*
 * Returns a new SessionSchedulerListener from each invoke, so listener objects are not reused
 * across resolutions. The VaultService inside may still be shared if the container's definition
 * shares it.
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
 * Koin factory for SessionSchedulerListener; the VaultService is injected, while the IO dispatcher
 * comes straight from Dispatchers.
 */
final class SessionSchedulerListenerFactory extends Lambda<SessionSchedulerListener> implements Function2<Scope, ParametersHolder, SessionSchedulerListener> {
    /**
     * It holds no fields, so one instance handles every call.
     */
    public static final SessionSchedulerListenerFactory INSTANCE = new SessionSchedulerListenerFactory();

    @Override
    public final SessionSchedulerListener invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // This is an unqualified lookup, and Koin throws if the scope cannot resolve a
        // VaultService, so no listener is built.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        // Dispatchers.IO is one process-wide dispatcher, so all listeners built here receive the
        // same object.
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new SessionSchedulerListener(vaultService, ioDispatcher);
    }

    SessionSchedulerListenerFactory() {
        super(2);
    }
}
