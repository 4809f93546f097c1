package app.di;

import androidx.lifecycle.Observer;
import app.di.hxx;

/**
 * Observer that forwards each change to {@link ServiceStateUpdater}.
 */
public final class ForegroundStateObserver implements Observer {
    private ServiceStateUpdater updater;
    private hxx.aux flag1;
    private hxx.aux flag2;
    private hxx.aux flag3;

    public ForegroundStateObserver(ServiceStateUpdater updater, hxx.aux flag1, hxx.aux flag2,
                                  hxx.aux flag3) {
        this.updater = updater;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    /**
     * Runs on every emission, including a repeat of the same value.
     */
    @Override
    public final void onChanged(Object value) {
        // The emitted value is ignored; only the three captured flags and the updater reach the
        // handler.
        ServiceStateUpdater.onForegroundStateChanged(updater, flag1, flag2, flag3);
    }
}
