/*
 * Settings contract for a switchable feature: it exposes enabled, active and foreground-service
 * state as LiveData, with setters and a provisioned flag.
 */
package app.di;

import androidx.lifecycle.LiveData;

public interface ToggleableSettings extends BaseListener, Refreshable {

    LiveData<Boolean> enabled();
    void setEnabled(boolean value);

    LiveData<Boolean> observeActive();
    void updateForeground(boolean value);

    LiveData<Boolean> isForegroundServiceActive();
    boolean isProvisioned();
    void setProvisioned(boolean value);
}
