/*
 * Stateless singleton observer that calls StateResetter.reset() on every emitted change, ignoring
 * the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StateResetObserver implements Observer {
    public static final StateResetObserver INSTANCE = new StateResetObserver();

    private StateResetObserver() {
    }

    @Override
    public final void onChanged(Object obj) {
        StateResetter.reset();
    }
}
