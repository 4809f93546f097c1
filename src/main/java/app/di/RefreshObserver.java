/*
 * Forwards each change of an observed LiveData to ReportCoordinator.dispatchUpdate for the
 * coordinator given at construction, ignoring the changed value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public RefreshObserver(ReportCoordinator coordinator) {
        super();
        this.coordinator = coordinator;
    }

    @Override
    public final void onChanged(java.lang.Object p0) {
        ReportCoordinator.dispatchUpdate(this.coordinator);
    }

    private ReportCoordinator coordinator;

}
