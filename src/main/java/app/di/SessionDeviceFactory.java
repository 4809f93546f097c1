/*
 * Produces a new KeyEntryUseCase per invoke. It combines the VaultService resolved from the scope
 * with the coroutine IO dispatcher read directly from Dispatchers.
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

final class SessionDeviceFactory extends Lambda<KeyEntryUseCase> implements Function2<Scope, ParametersHolder, KeyEntryUseCase> {
    public static final SessionDeviceFactory INSTANCE = new SessionDeviceFactory();

    @Override
    public final KeyEntryUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // The VaultService lookup comes first, and if it throws, the dispatcher is never read and
        // no use case is created.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        // Dispatchers.IO returns the same shared dispatcher on every call.
        final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return new KeyEntryUseCase(vaultService, ioDispatcher);
    }

    SessionDeviceFactory() {
        super(2);
    }
}
