/*
 * Task that fails its connection with code 2 and "Service disconnected" when run.
 */
package app.di;

public final class DisconnectRunnable implements Runnable {
    public final ConnectionState connection;

    @Override
    public final void run() {
        connection.fail(2, "Service disconnected");
    }

    public DisconnectRunnable(ConnectionState connection) {
        this.connection = connection;
    }
}
