package app.di;

import androidx.lifecycle.Observer;

/**
 * Relays every change of the observed LiveData (the protection log's finish event) to the fragment's
 * onToggleOff; the emitted value is ignored.
 */
public final class LiveDataCancelObserver implements Observer {
    private ProtectionLogFragment2 protectionLogFragment;

    public LiveDataCancelObserver(ProtectionLogFragment2 protectionLogFragment) {
        this.protectionLogFragment = protectionLogFragment;
    }

    @Override
    public final void onChanged(Object it) {
        ProtectionLogFragment2.onToggleOff(protectionLogFragment);
    }
}
