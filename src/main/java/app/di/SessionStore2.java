package app.di;

import androidx.lifecycle.LiveData;

/**
 * Exposes the started and active flags and the duration as LiveData; the duration is a Long.
 */
public interface SessionStore2 extends ToggleableSettings {

    public LiveData<Boolean> observeActive();

    LiveData<Long> getUnsafeSitesLiveData();

    // Content blocking and safe search are each active only while provisioned and switched on.
    LiveData<Boolean> getActiveLive();

    LiveData<Boolean> getSafeSearchLive();
}
