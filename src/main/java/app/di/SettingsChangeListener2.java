package app.di;

public final class SettingsChangeListener2 implements Observer {
    private SettingsStore settingsStore;
    private  MutableLiveData2 flow;


    public SettingsChangeListener2(SettingsStore settingsStore, MutableLiveData2 flow) {
        this.settingsStore = settingsStore;
        this.flow = flow;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsApplier.apply(this.settingsStore, this.flow);
    }
}
