/*
 * Handles the outcome of one flag fetch started by a RetryTask. A failure sets the owning loader's
 * shared retryDelay and immediate fields from the result code, reschedules the same task and
 * reports a null bitmap. A success clears immediate, drops the task from the loader's pending map
 * and passes the bitmap on.
 */
package app.di;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** Request for retry attempts */
final class RetryRequest extends BitmapRequest {
    private FlagLoader.RetryTask retryTask;

    RetryRequest(@NonNull FlagLoader.RetryTask retryTask, @NonNull String url, int width, int height) {
        super(url, width, height);
        this.retryTask = retryTask;
    }

    @Override
    public final void onError(@NonNull ApiError error, @NonNull String key) {
        int code = error.getResultCode();
        // Codes below 400 retry after one minute, and 4xx and 5xx use the default delay. Only 4xx
        // clears immediate, which fetchFlag reads to decide whether new tasks wait for retryDelay.
        if (code < 100) {
            retryTask.owner.retryDelay = 60 * 1000L;
            retryTask.owner.immediate = true;
        } else if (code < 200) {
            // 1xx code.
            retryTask.owner.retryDelay = 60 * 1000L;
            retryTask.owner.immediate = true;
        } else if (code < 300) {
            // 2xx code.
            retryTask.owner.retryDelay = 60 * 1000L;
            retryTask.owner.immediate = true;
        } else if (code < 400) {
            // 3xx code.
            retryTask.owner.retryDelay = 60 * 1000L;
            retryTask.owner.immediate = true;
        } else if (code < 500) {
            // 4xx code. Client error.
            retryTask.owner.retryDelay = FlagLoader.DEFAULT_RETRY_DELAY;
            retryTask.owner.immediate = false;
        } else {
            // 5xx code. Server error.
            retryTask.owner.retryDelay = FlagLoader.DEFAULT_RETRY_DELAY;
            retryTask.owner.immediate = true;
        }

        // Just schedule the next check with a new delay
        if (retryTask.attempts > 0 && retryTask.delay >= retryTask.owner.retryDelay) {
            // Once a task has waited at least the base delay, backoff doubles it: for a 5xx, the
            // first failure waits 30 minutes, the next 60, then the 2-hour cap.
            retryTask.schedule(retryTask.owner.handler, -1);
        } else {
            retryTask.schedule(retryTask.owner.handler, retryTask.owner.retryDelay);
        }
        if (retryTask.callback != null) {
            retryTask.callback.onLoaded(key, null);
        }
    }

    @Override
    public final void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull String key) {
        retryTask.owner.immediate = false;
        // Removing the entry lets fetchFlag queue this URL again.
        FlagLoader.RetryTask oldTask = retryTask.owner.pending.get(key);
        if (oldTask != null) {
            retryTask.owner.handler.removeCallbacks(oldTask);
            retryTask.owner.pending.remove(key);
        }
        if (retryTask.callback != null) {
            retryTask.callback.onLoaded(key, bitmap);
        }
    }
}
