/*
 * Calls RefreshableState.refresh on the stored target for every change it observes, ignoring the
 * new value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateObserver2 implements Observer {
    private RefreshableState target;

    public StateObserver2(RefreshableState target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        RefreshableState.refresh(this.target);
    }
}
