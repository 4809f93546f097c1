package app.di;

import androidx.lifecycle.LiveData;

/**
 * Exposes the started and active flags and the duration as LiveData; the duration is a Long.
 */
public interface SessionStore2 extends ToggleableSettings {

    LiveData<Boolean> observeStarted();

    public LiveData<Boolean> observeActive();

    LiveData<Long> observeDuration();

    // Content blocking and safe search are each active only while provisioned and switched on.
    LiveData<Boolean> getActiveLive();

    LiveData<Boolean> getSafeSearchLive();
}
