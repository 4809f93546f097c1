package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Locks the vault at once (the vault settings' "lock now").
 */
public final class AutofillIntegrationComponent extends TaskUseCase<Unit, Unit> {
    private final VaultService keyManager;

    public AutofillIntegrationComponent(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.keyManager = keyManager;
    }

    @Override
    public final Unit execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.keyManager.lock(true);
        return Unit.INSTANCE;
    }
}
