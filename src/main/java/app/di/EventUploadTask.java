/*
 * Applies one zzks value to the measurement helper after initialization: a null result from
 * event.cancel() sends it to remove, and any other result sends it to store, both with the same
 * params.
 */
package app.di;

import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;

final class EventUploadTask implements Runnable {

    final MeasurementService service;

    final zzks event;

    final zzp params;

    @Override
    public final void run() {
        // Initialization comes before the branch, so remove and store both act on an initialized
        // helper.
        MeasurementService.getHelper(service).ensureInitialized();
        if (event.cancel() == null) {
            MeasurementService.getHelper(service).remove(event, params);
        } else {
            MeasurementService.getHelper(service).store(event, params);
        }
    }

    EventUploadTask(final MeasurementService service, final zzks event, final zzp params) {
        this.service = service;
        this.event = event;

        this.params = params;
    }
}
