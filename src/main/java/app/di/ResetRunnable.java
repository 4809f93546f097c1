/*
 * Resets the measurement service and then unregisters the stored token from it, in that order,
 * each time it runs.
 */
package app.di;

import com.google.android.gms.measurement.internal.zzp;

final class ResetRunnable implements Runnable {


    final MeasurementManager manager;
    final zzp token;

    ResetRunnable(MeasurementManager manager, zzp token) {
        this.manager = manager;
        this.token = token;
    }

    @Override
    public final void run() {
        MeasurementManager.getService(manager).reset();
        MeasurementManager.getService(manager).unregister(token);
    }
}
