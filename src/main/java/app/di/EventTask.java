/*
 * Runnable that readies the MeasurementManager's helper and routes a zzab event, with no request
 * attached, to one of two helper handlers.
 */
package app.di;

import com.google.android.gms.measurement.internal.zzab;

final class EventTask implements Runnable {
    final MeasurementManager measurementManager;
    final zzab event;

    EventTask(MeasurementManager measurementManager, zzab event) {
        this.measurementManager = measurementManager;
        this.event = event;
    }

    @Override
    public final void run() {
        MeasurementManager.getHelper(this.measurementManager).ensureInitialized();
        // A null from setServiceForeground.cancel() selects handleEventWithoutValue, and any other
        // result selects handleEventWithValue.
        if (this.event.setServiceForeground.cancel() == null) {
            MeasurementManager.getHelper(this.measurementManager).handleEventWithoutValue(this.event);
        } else {
            MeasurementManager.getHelper(this.measurementManager).handleEventWithValue(this.event);
        }

    }
}
