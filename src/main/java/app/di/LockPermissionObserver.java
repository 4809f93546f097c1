/*
 * Relays each device-admin state change to FinderSettingsFragment. The value is ignored, and the
 * fragment re-reads every state in one refresh.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class LockPermissionObserver implements Observer {
    private FinderSettingsFragment fragment;

    public LockPermissionObserver(FinderSettingsFragment finderSettingsFragment) {
        this.fragment = finderSettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FinderSettingsFragment.onLockPermissionChanged(this.fragment);
    }
}
