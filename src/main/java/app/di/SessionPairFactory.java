/*
 * Assembles a VaultNavigationUseCase from three inputs: the ActionHandler and the VaultService
 * resolved from the Koin scope, plus the coroutine Default dispatcher. Each invoke creates a new
 * use case, while the container decides whether the two resolved dependencies are shared.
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

final class SessionPairFactory extends Lambda<VaultNavigationUseCase> implements Function2<Scope, ParametersHolder, VaultNavigationUseCase> {
    /**
     * It is stateless, so a single instance serves every resolution.
     */
    public static final SessionPairFactory INSTANCE = new SessionPairFactory();

    @Override
    public final VaultNavigationUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // ActionHandler is resolved first, so if its definition is missing, Koin throws and the
        // VaultService lookup never runs.
        final ActionHandler actionHandler = (ActionHandler)scope.get(Reflection.getOrCreateKotlinClass(ActionHandler.class), null, null);
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        // Uses the default dispatcher, not the IO one, cast to CoroutineDispatcher; the cast throws
        // ClassCastException if the returned object is not an CoroutineDispatcher.
        final CoroutineDispatcher dispatcher = (CoroutineDispatcher)Dispatchers.getDefault();
        return new VaultNavigationUseCase(actionHandler, vaultService, dispatcher);
    }

    SessionPairFactory() {
        super(2);
    }
}
