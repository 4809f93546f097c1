/*
 * Hands each LiveData change to ServiceStateUpdater.onSideChannelUpdate together with two
 * BooleanRef holders, the updater and a MediatorLiveData, all captured at construction; the
 * emitted value is not used.
 */
package app.di;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.MediatorLiveData;

/**
 * Observer that forwards each change to {@link ServiceStateUpdater}.
 */
public final class SideChannelUpdateObserver implements Observer {
    private Ref.BooleanRef flag1;
    private Ref.BooleanRef flag2;
    private ServiceStateUpdater updater;
    private MediatorLiveData liveData;

    public SideChannelUpdateObserver(Ref.BooleanRef flag1, Ref.BooleanRef flag2, ServiceStateUpdater updater,
                    MediatorLiveData liveData) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.updater = updater;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        // Same argument layout as ForegroundRefreshObserver: both flags, then the updater, then
        // the MediatorLiveData.
        ServiceStateUpdater.onSideChannelUpdate(flag1, flag2, updater, liveData);
    }
}
