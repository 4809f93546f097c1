package app.di;

import app.di.hsw;
import app.di.hxn;

public final class KeyStatusQuery extends TaskUseCase {
    private final VaultService vaultService;

    public KeyStatusQuery(VaultService vaultService) {
        hxn.INotificationSideChannel(vaultService, "keyManager");
        this.vaultService = vaultService;
    }

    @Override
    public final Object execute(Object param) {
        hxn.INotificationSideChannel((hsw) param, "parameters");
        // Readiness is checked first, so the status holder is read only on a ready service. A null
        // value would fail when unboxed.
        if (!this.vaultService.isReady()) {
            return ConnectionState3.INVALID;
        }
        // A true status maps to OPEN and false to CLOSED.
        return ((Boolean) this.vaultService.getStatusHolder().getValue()).booleanValue() ? ConnectionState3.OPEN : ConnectionState3.CLOSED;
    }
}
