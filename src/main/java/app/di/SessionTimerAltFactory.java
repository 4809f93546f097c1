/*
 * Each invoke yields a new CipherFlowUseCase. Only the VaultService goes through the container,
 * and the dispatcher is chosen in this code rather than by any module.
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
 * Koin factory for CipherFlowUseCase, pairing the scope's VaultService with the IO dispatcher from
 * Dispatchers.
 */
final class SessionTimerAltFactory extends Lambda<CipherFlowUseCase> implements Function2<Scope, ParametersHolder, CipherFlowUseCase> {
    /**
     * It has no fields, so this one instance is reused for every call.
     */
    public static final SessionTimerAltFactory INSTANCE = new SessionTimerAltFactory();

    @Override
    public final CipherFlowUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // This lookup runs first, and a missing unqualified VaultService definition throws from
        // Koin before any use case is created.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new CipherFlowUseCase(vaultService, ioDispatcher);
    }

    SessionTimerAltFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
