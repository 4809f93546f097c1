/*
 * Observer that, on every change it is notified of, reapplies the settings store to the mediator
 * LiveData through SettingsApplier; the changed value itself is ignored.
 */
package app.di;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class SettingsChangeListener2 implements Observer {
    private SettingsStore settingsStore;
    private  MediatorLiveData flow;


    public SettingsChangeListener2(SettingsStore settingsStore, MediatorLiveData flow) {
        this.settingsStore = settingsStore;
        this.flow = flow;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsApplier.apply(this.settingsStore, this.flow);
    }
}
