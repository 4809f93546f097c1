/*
 * An observer that ignores each emitted value and, on every change, calls
 * ProtectionLogStatusFragment.refreshForeground with the fragment it was built with.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class LiveDataForegroundObserver implements Observer {
    private ProtectionLogStatusFragment protectionLogStatusFragment;

    public LiveDataForegroundObserver(ProtectionLogStatusFragment protectionLogStatusFragment) {
        this.protectionLogStatusFragment = protectionLogStatusFragment;
    }

    @Override
    public final void onChanged(Object it) {
        ProtectionLogStatusFragment.refreshForeground(protectionLogStatusFragment);
    }
}
