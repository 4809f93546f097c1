package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The vault's lock time in seconds (the vault settings show it).
 */
public final class VaultServiceComponent extends TaskUseCase<Unit, Integer> {
    private final VaultService keyManager;

    public VaultServiceComponent(VaultService keyManager) {
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.keyManager = keyManager;
    }

    @Override
    public final Integer execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this.keyManager.getLockTime();
    }
}
