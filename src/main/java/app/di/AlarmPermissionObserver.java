/*
 * Relays each finder-active state change to FinderSettingsFragment, which ignores the value and
 * runs its full permission-state refresh.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class AlarmPermissionObserver implements Observer {
    private FinderSettingsFragment fragment;

    public AlarmPermissionObserver(FinderSettingsFragment finderSettingsFragment) {
        this.fragment = finderSettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FinderSettingsFragment.onAlarmPermissionChanged(this.fragment);
    }
}
