/*
 * Relays each LiveData change, ignoring the value, to KeySyncController.onKeyChanged, which
 * recomputes and posts the recovery-code state.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class KeySyncObserver implements Observer {
    private KeySyncController controller;

    public KeySyncObserver(KeySyncController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        KeySyncController.onKeyChanged(controller);
    }
}
