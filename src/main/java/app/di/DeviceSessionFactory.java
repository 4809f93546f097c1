/*
 * Creates a KeyManagerAction around the VaultService resolved from the calling scope. Every invoke
 * returns a new action, while the VaultService comes from whatever definition the scope holds.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DeviceSessionFactory extends Lambda<KeyManagerAction> implements Function2<Scope, ParametersHolder, KeyManagerAction> {
    public static final DeviceSessionFactory INSTANCE = new DeviceSessionFactory();

    @Override
    public final KeyManagerAction invoke(Scope scope, ParametersHolder it) {
        // Both arguments are checked first, so a null scope fails here rather than inside
        // scope.get.
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        // The action is built only after the VaultService lookup has succeeded.
        return new KeyManagerAction(vaultService);
    }

    DeviceSessionFactory() {
        super(2);
    }
}
