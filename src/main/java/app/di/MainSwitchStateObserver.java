/*
 * Relays each toggle-state change to FinderSettingsFragment, which ignores the value and redraws
 * the switch, the permission rows and the button.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class MainSwitchStateObserver implements Observer {
    private FinderSettingsFragment fragment;

    public MainSwitchStateObserver(FinderSettingsFragment finderSettingsFragment) {
        this.fragment = finderSettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FinderSettingsFragment.onMainSwitchStateChanged(this.fragment);
    }
}
