/*
 * Builds a new CipherKeyResolver from the scope's VaultService whenever it is invoked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionCancelFactory extends Lambda<CipherKeyResolver> implements Function2<Scope, ParametersHolder, CipherKeyResolver> {
    public static final SessionCancelFactory INSTANCE = new SessionCancelFactory();

    @Override
    public final CipherKeyResolver invoke(Scope scope, ParametersHolder it) {
        // These checks fail fast on null arguments before any container lookup happens.
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // A null qualifier and null parameters pick the default VaultService definition, and a
        // missing definition throws here.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new CipherKeyResolver(vaultService);
    }

    SessionCancelFactory() {
        super(2);
    }
}
