package app.di;

import androidx.lifecycle.Observer;

/**
 * Relays every change of the observed LiveData to the fragment's cancelLog; the emitted value is
 * ignored.
 */
public final class LiveDataCancelObserver implements Observer {
    private ProtectionLogFragment protectionLogFragment;

    public LiveDataCancelObserver(ProtectionLogFragment protectionLogFragment) {
        this.protectionLogFragment = protectionLogFragment;
    }

    @Override
    public final void onChanged(Object it) {
        ProtectionLogFragment.cancelLog(protectionLogFragment);
    }
}
