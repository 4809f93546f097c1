/*
 * Supplies a new CipherKeyWrapper bound to the VaultService that the calling scope resolves, one
 * per invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionHolderFactory extends Lambda<CipherKeyWrapper> implements Function2<Scope, ParametersHolder, CipherKeyWrapper> {
    public static final SessionHolderFactory INSTANCE = new SessionHolderFactory();

    @Override
    public final CipherKeyWrapper invoke(Scope scope, ParametersHolder it) {
        // Both arguments must be non-null, and these checks throw before any lookup is attempted.
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // This is an unqualified lookup, and Koin throws if the scope has no VaultService
        // definition.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new CipherKeyWrapper(vaultService);
    }

    SessionHolderFactory() {
        super(2);
    }
}
