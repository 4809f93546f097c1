package app.di;

import androidx.lifecycle.Observer;
import app.di.hxx;

/**
 * Observer that forwards each change to {@link ServiceStateUpdater}.
 */
public final class SideChannelUpdateObserver implements Observer {
    private hxx.aux flag1;
    private hxx.aux flag2;
    private ServiceStateUpdater updater;
    private MutableLiveData2 liveData;

    public SideChannelUpdateObserver(hxx.aux flag1, hxx.aux flag2, ServiceStateUpdater updater,
                    MutableLiveData2 liveData) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.updater = updater;
        this.liveData = liveData;
    }

    /**
     * Runs on every emission, including a repeat of the same value.
     */
    @Override
    public final void onChanged(Object value) {
        // The emitted value is dropped; the handler reads state from the captured flags and live
        // data.
        ServiceStateUpdater.onSideChannelUpdate(flag1, flag2, updater, liveData);
    }
}
