/*
 * Sets the connector's service reference to null and then calls release on the connector, in that
 * order.
 */
package app.di;

final class ServiceConnectionResetTask implements Runnable {
    final ServiceConnectionHolder holder;

    ServiceConnectionResetTask(ServiceConnectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        MeasurementServiceConnector.setService(this.holder.connector, null);
        this.holder.connector.release();
    }
}
