/*
 * Relays each enabled-state change to FinderSettingsFragment, which ignores the value and
 * refreshes the switch, all permission rows and the button.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class LocatePermissionObserver implements Observer {
    private FinderSettingsFragment fragment;

    public LocatePermissionObserver(FinderSettingsFragment finderSettingsFragment) {
        this.fragment = finderSettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FinderSettingsFragment.onLocatePermissionChanged(this.fragment);
    }
}
