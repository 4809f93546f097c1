/*
 * LiveData observer that calls ProtectionStatusSource.refreshStatus for the source given at
 * construction on every change, ignoring the new value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StartChangeListener implements Observer {
    private ProtectionStatusSource source;

    @Override
    public final void onChanged(Object value) {
        ProtectionStatusSource.refreshStatus(source);
    }

    public StartChangeListener(ProtectionStatusSource protectionStatusSourceImpl) {
        source = protectionStatusSourceImpl;
    }
}
