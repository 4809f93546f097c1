/*
 * LiveData observer that calls ProtectionStatusSource.publishStatus for the source given at
 * construction on every change, ignoring the new value.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class StopChangeListener implements Observer {
    private ProtectionStatusSource source;

    @Override
    public final void onChanged(Object value) {
        ProtectionStatusSource.publishStatus(source);
    }

    public StopChangeListener(ProtectionStatusSource protectionStatusSourceImpl) {
        source = protectionStatusSourceImpl;
    }
}
