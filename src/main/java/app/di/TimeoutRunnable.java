/*
 * Scheduled once per sent request; when it fires, it asks the connection to time out that request
 * by id.
 */
package app.di;

public final class TimeoutRunnable implements Runnable {
    public final ConnectionState connection;
    public final Request request;

    @Override
    public final void run() {
        connection.timeout(request.id);
    }

    public TimeoutRunnable(ConnectionState connection, Request request) {
        this.connection = connection;
        this.request = request;
    }
}
