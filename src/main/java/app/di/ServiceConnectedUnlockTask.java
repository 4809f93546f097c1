/*
 * Clears the holder's connecting flag while holding its lock. If the connector is not
 * disconnected, it logs at verbose level and passes the service to the connector.
 */
package app.di;

final class ServiceConnectedUnlockTask implements Runnable {
  final MeasurementServiceInterface service;
  final ServiceConnectionHolder holder;

  ServiceConnectedUnlockTask(ServiceConnectionHolder holder, MeasurementServiceInterface service) {
    this.holder = holder;
    this.service = service;
  }

  @Override
  public final void run() {
    synchronized (this.holder) {
      ServiceConnectionHolder.setConnecting(this.holder, false);
      // The flag is already reset before this check, so it ends up false whether or not the
      // handoff happens.
      if (!this.holder.connector.isDisconnected()) {
        this.holder.connector.componentProvider.getLogger().verbose().log("Connected to remote service");
        this.holder.connector.onServiceConnected(this.service);
      }
    }
  }
}
