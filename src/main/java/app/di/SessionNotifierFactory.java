/*
 * Produces a new KeyStatusQuery per invoke, constructed from the scope's VaultService.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionNotifierFactory extends Lambda<KeyStatusQuery> implements Function2<Scope, ParametersHolder, KeyStatusQuery> {
    /**
     * It has no fields, so one instance handles every call.
     */
    public static final SessionNotifierFactory INSTANCE = new SessionNotifierFactory();

    @Override
    public final KeyStatusQuery invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // This is an unqualified VaultService lookup, and Koin throws if the scope cannot supply
        // one.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new KeyStatusQuery(vaultService);
    }

    SessionNotifierFactory() {
        super(2);
    }
}
