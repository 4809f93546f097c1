/*
 * Stateless observer that ignores the emitted value and forwards every change to the static
 * FinderViewModel.onObservedChange, through one shared INSTANCE.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ManagerChangeListener implements Observer {
    public static final ManagerChangeListener INSTANCE = new ManagerChangeListener();

    private ManagerChangeListener() {
    }

    @Override
    public final void onChanged(Object it) {
        FinderViewModel.onObservedChange();
    }
}
