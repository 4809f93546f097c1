/*
 * Creates a DigestAdapter over the VaultService the scope resolves, one new adapter per invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionBoundFactory extends Lambda<DigestAdapter> implements Function2<Scope, ParametersHolder, DigestAdapter> {
    public static final SessionBoundFactory INSTANCE = new SessionBoundFactory();

    @Override
    public final DigestAdapter invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // This is an unqualified lookup, and Koin throws if no VaultService definition is
        // reachable from this scope, so the adapter is never built.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new DigestAdapter(vaultService);
    }

    SessionBoundFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
