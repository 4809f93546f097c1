/*
 * An observer that ignores each emitted value and, on every change, calls
 * ProtectionLogStatusFragment.cancelAll with the fragment it was built with.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class LiveDataCancelAllObserver implements Observer {
    private ProtectionLogStatusFragment protectionLogStatusFragment;

    public LiveDataCancelAllObserver(ProtectionLogStatusFragment protectionLogStatusFragment) {
        this.protectionLogStatusFragment = protectionLogStatusFragment;
    }

    @Override
    public final void onChanged(Object it) {
        ProtectionLogStatusFragment.cancelAll(protectionLogStatusFragment);
    }
}
