/*
 * Holds a component name and, when run, forwards it to the connector's disconnect handler, so that
 * handling happens on whichever thread executes this task.
 */
package app.di;

import android.content.ComponentName;

final class ServiceDisconnectedTask implements Runnable {
    final ComponentName componentName;
    final ServiceConnectionHolder holder;

    ServiceDisconnectedTask(ServiceConnectionHolder holder, ComponentName componentName) {
        this.holder = holder;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        MeasurementServiceConnector.handleServiceDisconnected(this.holder.connector, this.componentName);
    }
}
