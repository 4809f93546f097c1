/*
 * Carries one zzau event and its zzp params into a task: run passes them to service.prepareEvent,
 * then hands the returned event, not the original, to service.handleEvent with the same params.
 */
package app.di;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzp;

final class EventProcessTask implements Runnable {

    final MeasurementService service;

    final zzau event;

    final zzp params;


    @Override
    public final void run() {
        final zzau processed = service.prepareEvent(event, params);
        service.handleEvent(processed, params);
    }

    EventProcessTask(final MeasurementService service, final zzau event, final zzp params) {
        this.service = service;
        this.event = event;
        this.params = params;
    }

}
