/*
 * Finishes a service connection once a binder arrives. Under the connection's lock it wraps the
 * binder in a ServiceMessenger, sets the state to 2 and processes the queue, or fails the
 * connection with code 0.
 */
package app.di;

import android.os.IBinder;
import android.os.RemoteException;

public final class ConnectedRunnable implements Runnable {
    public final ConnectionState connection;
    public final IBinder binder;

    @Override
    public final void run() {
        ConnectionState connection2 = this.connection;
        IBinder iBinder = this.binder;
        synchronized (connection2) {
            // A null binder fails the connection rather than leaving it waiting.
            if (iBinder == null) {
                connection2.fail(0, "Null service connection");
                return;
            }
            try {
                connection2.service = new ServiceMessenger(iBinder);
            } catch (RemoteException e) {
                connection2.fail(0, e.getMessage());
                return;
            }
            // MessageSender only sends while the state is 2, so the state is set before the queue
            // is processed.
            connection2.state = 2;
            connection2.processQueue();
        }
    }

    public ConnectedRunnable(ConnectionState connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }
}
