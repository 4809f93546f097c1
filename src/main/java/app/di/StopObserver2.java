/*
 * Singleton lifecycle observer that ignores each emitted value and calls the static
 * PeopleViewModel.reset.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StopObserver2 implements Observer {
    public static final StopObserver2 INSTANCE = new StopObserver2();

    private StopObserver2() {
    }

    @Override
    public final void onChanged(Object value) {
        PeopleViewModel.reset();
    }
}
