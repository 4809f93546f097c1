/*
 * Each invoke creates a new KeyValidationTask. Koin provides only the VaultService, and the
 * dispatcher is chosen in this code rather than by any module.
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
 * Koin factory for KeyValidationTask, combining the injected VaultService with the IO dispatcher
 * from Dispatchers.
 */
final class SessionRouterFactory extends Lambda<KeyValidationTask> implements Function2<Scope, ParametersHolder, KeyValidationTask> {
    /**
     * One stateless instance serves all calls.
     */
    public static final SessionRouterFactory INSTANCE = new SessionRouterFactory();

    @Override
    public final KeyValidationTask invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // The service lookup runs first and throws if the scope has no unqualified VaultService,
        // so the dispatcher is read only after it succeeds.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new KeyValidationTask(vaultService, ioDispatcher);
    }

    SessionRouterFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
