package app.di;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.ufo.UltralightService;

/**
 * Background work of the scan SDK that wakes the scan service with a start command
 * ("extra_data_starttype" from the work's input, 1 = idle check).
 */
public final class UltralightStartWorker extends Worker {
    static final String KEY_START_TYPE = "extra_data_starttype";

    public UltralightStartWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    static Data input(int startType) {
        return new Data.Builder().putInt(KEY_START_TYPE, startType).build();
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Intent intent = new Intent(context, UltralightService.class);
        intent.putExtra(KEY_START_TYPE, getInputData().getInt(KEY_START_TYPE, 1));
        try {
            ContextCompat.startForegroundService(context, intent);
        } catch (IllegalStateException e) {
            ErrorLogger.report(e);
            return Result.retry();
        }
        return Result.success();
    }
}
