/*
 * Collects one connection result and one message per API key and counts down the results still
 * expected. When the count reaches zero, it completes the task with the message map, or with an
 * AvailabilityException carrying every result if any of them failed.
 */
package app.di;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

/**
 * Tracker class for client statuses.
 */
public final class AvailabilityTracker {

     private IndexedArrayMap<ApiKey<?>, ConnectionResult> results;
     private boolean hasError = false;
     private TaskCompletionSource<Map<ApiKey<?>, String>> taskSource;
     private IndexedArrayMap<ApiKey<?>, String> messages;
     /**
      * Each addResult decrements this count, and the task is completed only by the call that
      * brings it to exactly zero.
      */
     private int remaining;

    /**
     * Get all keys to be tracked.
     */
    public final Set<ApiKey<?>> getKeys() {
        return results.keySet();
    }

    /**
     * Add a tracking.
     */
    public final void addResult(ApiKey<?> apiKey, ConnectionResult connectionResult, String string) {
        results.put(apiKey, connectionResult);
        messages.put(apiKey, string);
        remaining--;

        // One failed result is enough, because hasError is never reset; with three keys and one
        // failure, the task fails even though two succeeded.
        if (!connectionResult.isSuccess()) {
            hasError = true;
        }

        if (remaining == 0) {
            if (!hasError) {
                taskSource.setResult(messages);
            } else {
                IndexedArrayMap<ApiKey<?>, ConnectionResult> resultMap = results;
                AvailabilityException availabilityException = new AvailabilityException(resultMap);
                taskSource.setFailure(availabilityException);
            }
        }
    }
}
