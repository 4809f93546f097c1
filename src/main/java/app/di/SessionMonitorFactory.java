/*
 * Creates a VaultKeyResolver from the VaultService that the Koin scope resolves, a new resolver on
 * each invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionMonitorFactory extends Lambda<VaultKeyResolver> implements Function2<Scope, ParametersHolder, VaultKeyResolver> {
    public static final SessionMonitorFactory INSTANCE = new SessionMonitorFactory();

    @Override
    public final VaultKeyResolver invoke(Scope scope, ParametersHolder it) {
        // Null arguments fail here, before any container work is done.
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // Only the default VaultService definition is used, and a lookup failure propagates to the
        // caller.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new VaultKeyResolver(vaultService);
    }

    SessionMonitorFactory() {
        super(2);
    }
}
