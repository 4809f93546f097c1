/*
 * Builds a SeededDecoder around the scope's VaultService and returns a new decoder from every
 * invoke.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionHandlerFactory extends Lambda<SeededDecoder> implements Function2<Scope, ParametersHolder, SeededDecoder> {
    public static final SessionHandlerFactory INSTANCE = new SessionHandlerFactory();

    @Override
    public final SeededDecoder invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // Uses the default VaultService definition with no qualifier or parameters, and a lookup
        // failure propagates out of invoke.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new SeededDecoder(vaultService);
    }

    SessionHandlerFactory() {
        // Arity 2 lines up with the scope and parameters of Function2.
        super(2);
    }
}
