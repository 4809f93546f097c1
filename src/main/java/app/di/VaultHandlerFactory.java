/*
 * Turns the Koin scope into a VaultStateChecker whose only input is the VaultService.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory producing a fresh VaultStateChecker per lookup over the scope's VaultService.
 */
final class VaultHandlerFactory extends Lambda<VaultStateChecker> implements Function2<Scope, ParametersHolder, VaultStateChecker> {
    /**
     * It is stateless, so one instance serves every call.
     */
    public static final VaultHandlerFactory INSTANCE = new VaultHandlerFactory();

    @Override
    public final VaultStateChecker invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // A null qualifier and null parameters select the default VaultService. If none is
        // registered, Koin throws and the checker is never built.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new VaultStateChecker(vaultService);
    }

    VaultHandlerFactory() {
        // Arity 2 matches Function2.
        super(2);
    }
}
