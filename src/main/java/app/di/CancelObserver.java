/*
 * Forwards each change of an observed LiveData to ReportCoordinator.dispatchChange for the
 * coordinator given at construction, ignoring the changed value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class CancelObserver implements Observer {
    public CancelObserver(ReportCoordinator obj) {
        super();
        this.coordinator = obj;
    }

    @Override
    public final void onChanged(java.lang.Object p0) {
        ReportCoordinator.dispatchChange(this.coordinator);
    }

    private ReportCoordinator coordinator;

}
