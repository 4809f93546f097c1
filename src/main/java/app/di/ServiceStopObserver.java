/*
 * Observes a LiveData stream, ignores each emitted value and calls ScanProgress.handleServiceStop
 * on the view model it was given.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ServiceStopObserver implements Observer {

    private ScanProgress scanProgress;

    public ServiceStopObserver(ScanProgress scanProgress) {
        super();
        this.scanProgress = scanProgress;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanProgress.handleServiceStop(scanProgress);
    }
}
