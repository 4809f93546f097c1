/*
 * Builds a VaultContextHandler from two scope lookups, the VaultService and the ContextLazyHolder,
 * and creates a new handler on each invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class VaultContextHandlerFactory extends Lambda<VaultContextHandler> implements Function2<Scope, ParametersHolder, VaultContextHandler> {
    public static final VaultContextHandlerFactory INSTANCE = new VaultContextHandlerFactory();

    @Override
    public final VaultContextHandler invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // This is resolved before the ContextLazyHolder, and if either unqualified definition is
        // missing, Koin throws and no handler is built.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        final ContextLazyHolder contextLazyHolder = (ContextLazyHolder)scope.get(Reflection.getOrCreateKotlinClass(ContextLazyHolder.class), null, null);
        // The arguments go in the order service then holder, the same order as the lookups.
        return new VaultContextHandler(vaultService, contextLazyHolder);
    }

    VaultContextHandlerFactory() {
        super(2);
    }
}
