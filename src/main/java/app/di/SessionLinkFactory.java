package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory giving a new KeyPreparer per lookup, built on the VaultService from the same scope.
 */
final class SessionLinkFactory extends Lambda<KeyPreparer> implements Function2<Scope, ParametersHolder, KeyPreparer> {
    public static final SessionLinkFactory INSTANCE = new SessionLinkFactory();

    @Override
    public final KeyPreparer invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // Resolution fails if VaultService is not declared.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new KeyPreparer(vaultService);
    }

    SessionLinkFactory() {
        super(2);
    }
}
