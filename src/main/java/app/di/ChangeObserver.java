/*
 * Singleton LiveData observer that ignores the new value and calls ConfigSetup.refresh on every
 * change.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ChangeObserver implements Observer {
    public static final ChangeObserver INSTANCE = new ChangeObserver();

    @Override
    public final void onChanged(Object obj) {
        ConfigSetup.refresh();
    }

    private ChangeObserver() {
    }
}
