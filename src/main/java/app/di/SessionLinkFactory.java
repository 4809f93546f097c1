/*
 * Turns the Koin scope into a CreateInitialStorageUseCase whose sole constructor argument is the
 * VaultService.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory giving a new CreateInitialStorageUseCase per lookup, built on the VaultService from the same scope.
 */
final class SessionLinkFactory extends Lambda<CreateInitialStorageUseCase> implements Function2<Scope, ParametersHolder, CreateInitialStorageUseCase> {
    /**
     * It is stateless, so this shared instance can back every resolution.
     */
    public static final SessionLinkFactory INSTANCE = new SessionLinkFactory();

    @Override
    public final CreateInitialStorageUseCase invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter((Object)scope, (String)"$this$factory");
        Intrinsics.checkNotNullParameter((Object)it, (String)"it");
        // A null qualifier and null parameters choose the unqualified VaultService. If none is
        // registered, Koin throws and no use case is made.
        final VaultService vaultService = (VaultService)scope.get(Reflection.getOrCreateKotlinClass(VaultService.class), null, null);
        return new CreateInitialStorageUseCase(vaultService);
    }

    SessionLinkFactory() {
        super(2);
    }
}
