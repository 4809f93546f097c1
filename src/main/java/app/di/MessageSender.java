/*
 * Drains a connection's request queue to the remote service. Each pass takes one request under the
 * connection's lock, records it as pending by id and schedules a 30-second TimeoutRunnable for it.
 * It then builds and sends the Message outside the lock. The loop ends when the state leaves 2, or
 * runs cleanup and ends when the queue is empty.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessageSender implements Runnable {
    public final ConnectionState connection;

    @Override
    public final void run() {
        ConnectionState connection = this.connection;
        // Sends queued requests one by one while the connection stays in state 2
        while (true) {
            Request request;
            synchronized (connection) {
                // Checked on every pass, so a state change made while the lock was released during
                // a send ends the loop.
                if (connection.state != 2) {
                    return;
                }
                if (connection.queue.isEmpty()) {
                    connection.cleanup();
                    return;
                }
                request = connection.queue.poll();
                // Stored under its id before sending, so the timeout scheduled next can find it.
                connection.pending.put(request.id, request);
                MessengerIpcClient.scheduler(connection.client).schedule(new TimeoutRunnable(connection, request), 30, TimeUnit.SECONDS);
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(request);
                StringBuilder sb2 = new StringBuilder(valueOf.length() + 8);
                sb2.append("Sending ");
                sb2.append(valueOf);
                Log.d("MessengerIpcClient", sb2.toString());
            }
            Context context = MessengerIpcClient.context(connection.client);
            Messenger messenger = connection.replyMessenger;
            // what carries the request type, arg1 its id and replyTo the messenger the service
            // answers on; the bundle adds the one-way flag, this app's package name and the
            // payload.
            Message obtain = Message.obtain();
            obtain.what = request.type;
            obtain.arg1 = request.id;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            obtain.setData(bundle);
            try {
                connection.service.send(obtain);
            } catch (RemoteException e) {
                // A failed send fails the connection with code 2; the loop then goes back to the
                // state check.
                connection.fail(2, e.getMessage());
            }
        }
    }

    public MessageSender(ConnectionState connection) {
        this.connection = connection;
    }
}
