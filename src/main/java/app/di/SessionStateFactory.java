/*
 * Builds a CipherAdapter over the VaultService that the scope resolves, creating a new adapter on
 * every invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionStateFactory extends Lambda<CipherAdapter> implements Function2<Scope, ParametersHolder, CipherAdapter> {
    public static final SessionStateFactory INSTANCE = new SessionStateFactory();

    @Override
    public final CipherAdapter invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // This is an unqualified lookup with no parameters, and Koin throws if no VaultService
        // definition exists.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new CipherAdapter(vaultService);
    }

    SessionStateFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
