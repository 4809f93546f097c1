/*
 * Sends an event together with its packet to the connector's current service and then drains the
 * connector's queue. If no service is available, the data is discarded and a warning is logged.
 * The dropEvent flag decides whether the event itself goes out or only the packet.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzp;

final class ServiceEventDispatcher implements Runnable {
    final boolean dropEvent;
    final zzp packet;
    final zzau event;
    final String label;
    final MeasurementServiceConnector connector;

    ServiceEventDispatcher(MeasurementServiceConnector connector, boolean unusedFlag, zzp packet, boolean dropEvent, zzau event, String label) {
        this.connector = connector;
        this.packet = packet;
        this.dropEvent = dropEvent;
        this.event = event;
        this.label = label;
    }

    @Override
    public final void run() {
        MeasurementServiceConnector connector = this.connector;
        MeasurementServiceInterface service = MeasurementServiceConnector.getService(connector);
        if (service == null) {
            connector.componentProvider.getLogger().warning().log("Discarding data. Failed to send event to service");
            return;
        }
        // A null packet throws here, before anything is sent and before the queue is drained.
        Preconditions.checkNotNull(this.packet);
        // A dropped event is sent as null so only the packet reaches the service
        this.connector.sendToService(service, this.dropEvent ? null : this.event, this.packet);
        // The queue is drained only after the send has been handed to the service.
        this.connector.drainQueue();
    }
}
