package app.di;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * The scan service's job fallback: while scanning is on but the file watcher is not running, a
 * periodic job wakes the service for its idle check.
 */
public final class ScanJobScheduler {
    private static final String WORK_NAME = "ULSDK_SCAN_JOB";
    private final Context context;

    public ScanJobScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void schedule() {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UltralightStartWorker.class, 15, TimeUnit.MINUTES)
                .setInputData(UltralightStartWorker.input(1))
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public final void unschedule() {
        cancel();
    }

    public final void cancel() {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }

    /** Cancels every job of this scheduler (there is one). */
    public final void cancelAll() {
        cancel();
    }
}
