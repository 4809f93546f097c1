/*
 * Builds a ComponentName for the fixed AppMeasurementService class under the provider's context
 * and passes it to the connector's disconnect handling, as if that service had disconnected.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;

final class ServiceBindTask implements Runnable {
    final ServiceConnectionHolder holder;

    ServiceBindTask(ServiceConnectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        MeasurementServiceConnector connector = this.holder.connector;
        Context context = connector.componentProvider.getContext();
        this.holder.connector.componentProvider.getStorage();
        MeasurementServiceConnector.handleServiceDisconnected(connector,
                new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
