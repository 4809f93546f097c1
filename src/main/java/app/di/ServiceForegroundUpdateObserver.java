package app.di;

import androidx.lifecycle.Observer;
import app.di.hxx;

/**
 * Observer that forwards each change to {@link ServiceStateUpdater}.
 */
public final class ServiceForegroundUpdateObserver implements Observer {
    private hxx.aux flag1;
    private ServiceStateUpdater updater;
    private hxx.aux flag2;
    private hxx.aux flag3;
    private hxx.aux flag4;

    public ServiceForegroundUpdateObserver(hxx.aux flag1, ServiceStateUpdater updater,
                    hxx.aux flag2, hxx.aux flag3, hxx.aux flag4) {
        this.flag1 = flag1;
        this.updater = updater;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
    }

    /**
     * Runs on every emission, including a repeat of the same value.
     */
    @Override
    public final void onChanged(Object value) {
        // All four flags and the updater go through in constructor order; the emitted value itself
        // is never passed.
        ServiceStateUpdater.onForegroundUpdate(flag1, updater, flag2, flag3, flag4);
    }
}
