package app.di;

import androidx.lifecycle.LiveData;

public interface SubscriptionStatusSource {
    LiveData<SubscriptionState> getState();

    LiveData<Boolean> getFlag();
}
