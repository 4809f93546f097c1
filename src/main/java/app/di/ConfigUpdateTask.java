/*
 * Runnable that readies the MeasurementManager's helper and then passes a zzp config to its
 * updateConfig.
 */
package app.di;

import com.google.android.gms.measurement.internal.zzp;

final class ConfigUpdateTask implements Runnable {
    final zzp config;
    final MeasurementManager measurementManager;

    ConfigUpdateTask(MeasurementManager measurementManager, zzp config) {
        this.measurementManager = measurementManager;
        this.config = config;
    }

    @Override
    public final void run() {
        // Every MeasurementManager task in this package takes this initialization step before it
        // touches the helper.
        MeasurementManager.getHelper(this.measurementManager).ensureInitialized();
        MeasurementManager.getHelper(this.measurementManager).updateConfig(this.config);
    }
}
