/*
 * Builds a KeyCipherAction over the scope's VaultService, one new action per invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionListenerFactory extends Lambda<KeyCipherAction> implements Function2<Scope, ParametersHolder, KeyCipherAction> {
    public static final SessionListenerFactory INSTANCE = new SessionListenerFactory();

    @Override
    public final KeyCipherAction invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // Resolution throws if no unqualified VaultService definition is visible, and the
        // exception propagates out of invoke before any action exists.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new KeyCipherAction(vaultService);
    }

    SessionListenerFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
