/*
 * Read-only LiveData streams of subscription state and a boolean flag.
 */
package app.di;

import androidx.lifecycle.LiveData;

public interface SubscriptionStatusSource {
    LiveData<SubscriptionState> subscriptionState();

    LiveData<Boolean> subscriptionFlag();
}
