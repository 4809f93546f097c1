/*
 * Under the holder's lock, clears the holder's connecting flag. Unless the connector reports
 * itself disconnected, it then logs at debug level and hands the bound service to the connector.
 */
package app.di;

final class ServiceConnectedTask implements Runnable {
    final MeasurementServiceInterface service;
    final ServiceConnectionHolder holder;

    ServiceConnectedTask(ServiceConnectionHolder holder, MeasurementServiceInterface service) {
        this.holder = holder;
        this.service = service;
    }

    @Override
    public final void run() {
        // Holding the holder's monitor keeps the flag reset and the handoff together with respect
        // to other code synchronized on the same holder.
        synchronized (this.holder) {
            ServiceConnectionHolder.setConnecting(this.holder, false);
            if (!this.holder.connector.isDisconnected()) {
                this.holder.connector.componentProvider.getLogger().debug().log("Connected to service");
                this.holder.connector.onServiceConnected(this.service);
            }
        }
    }
}
