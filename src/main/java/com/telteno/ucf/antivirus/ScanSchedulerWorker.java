package com.telteno.ucf.antivirus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telteno.ufo.IScanManager;
import com.telteno.ufo.UltralightService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Periodic work that runs the scheduled device scan: binds the scan service and starts a full
 * scan ("action_scheduled_scan_device", enqueued by ScanType.SCHEDULED_SCAN).
 */
public final class ScanSchedulerWorker extends Worker {
    private static final String ACTION_SCHEDULED_SCAN = "action_scheduled_scan_device";

    public ScanSchedulerWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        if (!ACTION_SCHEDULED_SCAN.equals(getInputData().getString("key_action"))) {
            return Result.failure();
        }
        final IScanManager[] manager = new IScanManager[1];
        final CountDownLatch connected = new CountDownLatch(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                manager[0] = IScanManager.Stub.asInterface(service);
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                manager[0] = null;
            }
        };
        Context context = getApplicationContext();
        if (!context.bindService(new Intent(context, UltralightService.class), connection, Context.BIND_AUTO_CREATE)) {
            return Result.retry();
        }
        try {
            if (!connected.await(30, TimeUnit.SECONDS) || manager[0] == null) {
                return Result.retry();
            }
            return manager[0].scanAll(false) != 0L ? Result.success() : Result.retry();
        } catch (InterruptedException | RemoteException e) {
            return Result.retry();
        } finally {
            context.unbindService(connection);
        }
    }
}
