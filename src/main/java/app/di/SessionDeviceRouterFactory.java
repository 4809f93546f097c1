/*
 * Creates a CipherProvider wrapping the VaultService taken from the Koin scope, and each invoke
 * builds a new provider.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionDeviceRouterFactory extends Lambda<CipherProvider> implements Function2<Scope, ParametersHolder, CipherProvider> {
    /**
     * One stateless instance serves every call.
     */
    public static final SessionDeviceRouterFactory INSTANCE = new SessionDeviceRouterFactory();

    @Override
    public final CipherProvider invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // Resolves the unqualified VaultService, and with none registered, Koin throws before the
        // constructor runs.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new CipherProvider(vaultService);
    }

    SessionDeviceRouterFactory() {
        super(2);
    }
}
