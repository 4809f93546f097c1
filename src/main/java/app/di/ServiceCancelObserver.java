/*
 * Observes a LiveData stream, ignores each emitted value and calls
 * ScanProgress.handleServiceCancel on the view model it was given.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ServiceCancelObserver implements Observer {

    private ScanProgress scanProgress;

    public ServiceCancelObserver(ScanProgress scanProgress) {
        super();
        this.scanProgress = scanProgress;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanProgress.handleServiceCancel(scanProgress);
    }
}
