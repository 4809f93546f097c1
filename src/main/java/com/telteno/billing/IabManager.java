package com.telteno.billing;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import app.di.AuthManager;
import app.di.ScanRecordStore;
import app.di.UltralightStartWorker;

/**
 * Background workers of the scan SDK: the idle worker, which wakes the scan service for its idle
 * scan check, and the telemetry sender, which uploads the last scan's statistics through the
 * SDK's upload client.
 */
public final class IabManager {
    private IabManager() {
    }

    public static final class WorkerScheduler {
        private static final String IDLE_WORKER = "ULSDK_IDLE_WORKER";
        private static final String TELEMETRY_WORKER = "ULSDK_TELEMETRY_SENDER_WORKER";
        public final WorkManager scheduler;

        public WorkerScheduler(Context context) {
            this.scheduler = WorkManager.getInstance(context.getApplicationContext());
        }

        /** Whether work with this tag is queued or running. */
        public final boolean isScheduled(String tag) {
            try {
                List<WorkInfo> infos = scheduler.getWorkInfosByTag(tag).get();
                for (WorkInfo info : infos) {
                    if (!info.getState().isFinished()) {
                        return true;
                    }
                }
            } catch (ExecutionException | InterruptedException e) {
                return false;
            }
            return false;
        }

        public final void scheduleIdleWorker() {
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UltralightStartWorker.class, 1, TimeUnit.DAYS)
                    .setInputData(new androidx.work.Data.Builder().putInt("extra_data_starttype", 1).build())
                    .addTag(IDLE_WORKER)
                    .build();
            scheduler.enqueueUniquePeriodicWork(IDLE_WORKER, ExistingPeriodicWorkPolicy.KEEP, request);
        }

        public final void scheduleTelemetryWorker() {
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(TelemetrySenderWorker.class, 1, TimeUnit.DAYS)
                    .addTag(TELEMETRY_WORKER)
                    .build();
            scheduler.enqueueUniquePeriodicWork(TELEMETRY_WORKER, ExistingPeriodicWorkPolicy.KEEP, request);
        }
    }

    /** Uploads the statistics of the last scan job ("android_ultralight_stats"). */
    public static final class TelemetrySenderWorker extends Worker {
        public TelemetrySenderWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            final String stats = ScanRecordStore.getInstance(getApplicationContext()).getStatsJson();
            if (AuthManager.getClient() == null) {
                return Result.success();
            }
            AuthManager.getClient().upload(new AuthManager.AuthDataSource() {
                @Override
                public JSONObject getPayload() {
                    try {
                        return new JSONObject(stats);
                    } catch (JSONException e) {
                        return new JSONObject();
                    }
                }

                @Override
                public String serviceName() {
                    return "android_ultralight_stats";
                }
            });
            return Result.success();
        }
    }
}
