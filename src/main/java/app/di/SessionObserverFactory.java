/*
 * Builds a ScanResult3 around the VaultService resolved from the scope and returns a new object
 * each time invoke runs.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionObserverFactory extends Lambda<ScanResult3> implements Function2<Scope, ParametersHolder, ScanResult3> {
    public static final SessionObserverFactory INSTANCE = new SessionObserverFactory();

    @Override
    public final ScanResult3 invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // A null qualifier and null parameters select the default VaultService, and a missing
        // definition throws.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new ScanResult3(vaultService);
    }

    SessionObserverFactory() {
        // Arity 2 is for the scope and parameters pair.
        super(2);
    }
}
