/*
 * Runs as a delayed handler task. When its timeout fires, it only logs an info message that tasks
 * have been queued for a long time.
 */
package app.di;

final class ServiceQueueTimeoutTask extends DelayedHandlerTask {
  final MeasurementServiceConnector connector;

  ServiceQueueTimeoutTask(MeasurementServiceConnector connector, ComponentProvider componentProvider) {
    super(componentProvider);
    this.connector = connector;
  }

  @Override
  public final void onTimeout() {
    this.connector.componentProvider.getLogger().info().log("Tasks have been queued for a long time");
  }
}
