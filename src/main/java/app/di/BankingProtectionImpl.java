package app.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the banking protection feature, as the other features and the browser read it: off and
 * not running in the foreground until it is turned on.
 */
public final class BankingProtectionImpl implements BankingProtection {
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> active = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> foreground = new MutableLiveData<>(Boolean.FALSE);
    private volatile boolean provisioned;

    @Override
    public LiveData<Boolean> enabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled.postValue(value);
        active.postValue(value);
    }

    @Override
    public LiveData<Boolean> observeActive() {
        return active;
    }

    /** Told whether other features run in the foreground; banking protection has no service of its own, so it keeps nothing. */
    @Override
    public void updateForeground(boolean value) {
    }

    @Override
    public LiveData<Boolean> isForegroundServiceActive() {
        return foreground;
    }

    @Override
    public boolean isProvisioned() {
        return provisioned;
    }

    @Override
    public void setProvisioned(boolean value) {
        provisioned = value;
    }

    @Override
    public void onPrivacyConfigChanged(PrivacyConfig privacyConfig) {
    }

    @Override
    public void refresh() {
    }
}
