/*
 * Runnable that readies the helper behind a MeasurementManager, then passes a zzab event and a zzp
 * request to one of two helper handlers, chosen by the event's setServiceForeground.cancel()
 * result.
 */
package app.di;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzp;

final class ConditionalEventTask implements Runnable {
    final zzab event;
    final zzp request;
    final MeasurementManager measurementManager;

    ConditionalEventTask(MeasurementManager measurementManager, zzab event, zzp request) {
        this.measurementManager = measurementManager;
        this.event = event;
        this.request = request;
    }

    @Override
    public final void run() {
        MeasurementManager.getHelper(this.measurementManager).ensureInitialized();
        // A null result selects the without-value handler, and any other result selects the
        // with-value one.
        if (this.event.setServiceForeground.cancel() == null) {
            MeasurementManager.getHelper(this.measurementManager).handleRequestEventWithoutValue(this.event, this.request);
        } else {
            MeasurementManager.getHelper(this.measurementManager).handleRequestEventWithValue(this.event, this.request);
        }

    }
}
