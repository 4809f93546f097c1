/*
 * Observes a stream, ignores each emitted value and calls ScanProgress.handleServiceStart on the
 * view model it was given.
 */
package app.di;

public final class ServiceStartObserver implements Observer {

    private ScanProgress scanProgress;

    public ServiceStartObserver(ScanProgress scanProgress) {
        super();
        this.scanProgress = scanProgress;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanProgress.handleServiceStart(scanProgress);
    }
}
