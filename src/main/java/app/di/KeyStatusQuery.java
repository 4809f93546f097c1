/*
 * Reports the vault's state as one of three ConnectionState3 values: INVALID while the service is
 * not ready, otherwise OPEN or CLOSED from the Boolean in its status holder.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyStatusQuery extends TaskUseCase {
    private final VaultService vaultService;

    public KeyStatusQuery(VaultService vaultService) {
        Intrinsics.checkNotNullParameter(vaultService, "keyManager");
        this.vaultService = vaultService;
    }

    @Override
    public final Object execute(Object param) {
        Intrinsics.checkNotNullParameter((Unit) param, "parameters");
        if (!this.vaultService.isReady()) {
            return ConnectionState3.INVALID;
        }
        // Unboxing throws a NullPointerException if the holder's value is null; the holder is read
        // only after isReady returns true.
        return ((Boolean) this.vaultService.getStatusHolder().getValue()).booleanValue() ? ConnectionState3.OPEN : ConnectionState3.CLOSED;
    }
}
