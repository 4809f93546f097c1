/*
 * An observer that ignores each emitted value and, on every change, calls
 * ProtectionLogStatusFragment.refreshSideChannel with the fragment it was built with.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class LiveDataSideChannelObserver implements Observer {
    private ProtectionLogStatusFragment protectionLogStatusFragment;

    public LiveDataSideChannelObserver(ProtectionLogStatusFragment protectionLogStatusFragment) {
        this.protectionLogStatusFragment = protectionLogStatusFragment;
    }

    @Override
    public final void onChanged(Object it) {
        ProtectionLogStatusFragment.refreshSideChannel(protectionLogStatusFragment);
    }
}
