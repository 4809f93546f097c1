/*
 * Runnable that readies the MeasurementManager's helper and has it process a zzp config, but only
 * after the helper's thread and state checks pass.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.measurement.internal.zzp;

final class ConfigTask implements Runnable {
    final zzp config;
    final MeasurementManager measurementManager;

    ConfigTask(MeasurementManager measurementManager, zzp config) {
        this.measurementManager = measurementManager;
        this.config = config;
    }

    @Override
    public final void run() {
        MeasurementManager.getHelper(this.measurementManager).ensureInitialized();
        MeasurementHelper helper = MeasurementManager.getHelper(this.measurementManager);
        zzp input = this.config;
        // Must run on the scheduler's thread. checkNotEmpty throws when the config's cancel value
        // is null or empty, so processConfig never receives such input.
        helper.getScheduler().assertOnThread();
        helper.checkState();
        Preconditions.checkNotEmpty(input.cancel);
        helper.processConfig(input);
    }
}
