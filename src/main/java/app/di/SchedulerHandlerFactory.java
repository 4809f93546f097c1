/*
 * Returns a new SchedulerHandler on each invoke. The scope supplies only the VaultService, and
 * nothing in the container decides which dispatcher the handler receives.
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
 * Koin factory for SchedulerHandler, pairing the scope's VaultService with the IO dispatcher from
 * Dispatchers.
 */
final class SchedulerHandlerFactory extends Lambda<SchedulerHandler> implements Function2<Scope, ParametersHolder, SchedulerHandler> {
    /**
     * It holds no fields, so one instance serves every call.
     */
    public static final SchedulerHandlerFactory INSTANCE = new SchedulerHandlerFactory();

    @Override
    public final SchedulerHandler invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        // Dispatchers.IO is one process-wide dispatcher, so every handler built here gets the same
        // dispatcher object.
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new SchedulerHandler(vaultService, ioDispatcher);
    }

    SchedulerHandlerFactory() {
        // Arity 2 matches the scope and parameters that invoke takes.
        super(2);
    }
}
