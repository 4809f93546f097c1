/*
 * Recomputes the reporter's availability state on each change of an observed LiveData by calling
 * ProvisioningStateReporter.publishState, ignoring the changed value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateObserver implements Observer {
    public StateObserver(ProvisioningStateReporter obj) {
        super();
        this.reporter = obj;
    }

    @Override
    public final void onChanged(java.lang.Object p0) {
        ProvisioningStateReporter.publishState(this.reporter);
    }

    private ProvisioningStateReporter reporter;

}
