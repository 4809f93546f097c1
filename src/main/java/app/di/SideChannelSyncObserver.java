/*
 * Relays LiveData changes to ServiceStateUpdater.onSideChannelSync with one updater and four
 * BooleanRef holders captured in the constructor; the emitted value is discarded, so the call
 * depends only on the captured references.
 */
package app.di;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Ref;

/**
 * Observer that forwards each change to {@link ServiceStateUpdater}.
 */
public final class SideChannelSyncObserver implements Observer {
    private Ref.BooleanRef flag1;
    private ServiceStateUpdater updater;
    private Ref.BooleanRef flag2;
    private Ref.BooleanRef flag3;
    private Ref.BooleanRef flag4;

    public SideChannelSyncObserver(Ref.BooleanRef flag1, ServiceStateUpdater updater, Ref.BooleanRef flag2,
                    Ref.BooleanRef flag3, Ref.BooleanRef flag4) {
        this.flag1 = flag1;
        this.updater = updater;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
    }

    @Override
    public final void onChanged(Object value) {
        // Flags are passed in constructor order with the updater second; reordering flags would
        // compile silently.
        ServiceStateUpdater.onSideChannelSync(flag1, updater, flag2, flag3, flag4);
    }
}
