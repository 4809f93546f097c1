/*
 * Sends the held packet to the measurement service and then drains the connector's queue. If the
 * connector has no service, it logs a warning and returns without sending. A RemoteException from
 * the send is caught and logged as a warning.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.os.RemoteException;


import com.google.android.gms.measurement.internal.zzp;

final class MeasurementEnabledDispatcher implements Runnable {
    final MeasurementServiceConnector connector;
    final zzp packet;

    MeasurementEnabledDispatcher(MeasurementServiceConnector connector, zzp packet) {
        this.connector = connector;
        this.packet = packet;
    }

    @Override
    public final void run() {
        MeasurementServiceConnector connector = this.connector;
        // The service is looked up when the task runs, not when it is built, so the null check
        // sees the connector's state at send time.
        MeasurementServiceInterface service = MeasurementServiceConnector.getService(connector);
        if (service == null) {
            connector.componentProvider.getLogger().warning().log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            Preconditions.checkNotNull(this.packet);
            service.sendPacket(this.packet);
            // The queue is drained only after a successful send, because a RemoteException jumps
            // straight to the catch.
            this.connector.drainQueue();
        } catch (RemoteException e) {
            this.connector.componentProvider.getLogger().warning().logWithArgument("Failed to send measurementEnabled to the service", e);
        }
    }
}
