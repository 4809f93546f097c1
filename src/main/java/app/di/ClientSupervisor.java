/*
 * Keeps one ConnectionStatus2 per ConnectionRequest so that many ServiceConnections share a single
 * underlying service binding. bindService creates the status and binds on first use, or else adds
 * the client to the existing status. unbindService removes the client and, once none are left,
 * posts a delayed message that ClientHandlerCallback turns into the real unbind. Every access to
 * the map is synchronized on the map itself. The static accessors give ConnectionStatus2 and the
 * callback access to the map, handler, binding helper, context and timeout.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import java.util.HashMap;
import java.util.concurrent.Executor;

final class ClientSupervisor extends BindFlags {
    /**
     * Entries are keyed by request, so ConnectionRequest's equals and hashCode decide which binds
     * share a binding.
     */
    private final HashMap<ConnectionRequest, ConnectionStatus2> connections = new HashMap();
    private final Context context;
    private volatile Handler handler;
    private final EntryFieldsRenderer fieldsRenderer;
    private final ClientHandlerCallback callback;
    private final long timeoutMs;
    private final long unbindDelayMs;

    ClientSupervisor(Context context, Looper looper) {
        this.callback = new ClientHandlerCallback(this, null);
        // Only the application context is stored, so bindings are not tied to the lifetime of the
        // caller's context.
        this.context = context.getApplicationContext();
        this.handler = new CallbackHandler(looper, this.callback);
        this.fieldsRenderer = EntryFieldsRenderer.getInstance();
        // Unbinding is deferred 5000 ms after the last client leaves, and a bind has 300000 ms
        // (five minutes) before its timeout message fires.
        this.unbindDelayMs = 5000;
        this.timeoutMs = 300000;
    }

    @Override
    protected final void unbindService(ConnectionRequest config, ServiceConnection connection, String message) {
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        synchronized (this.connections) {
            ConnectionStatus2 status = this.connections.get(config);
            // Unbinding a request with no entry, or a connection never registered under it, is a
            // caller error and throws IllegalStateException.
            if (status == null) {
                String content = config.toString();
                throw new IllegalStateException(
                        new StringBuilder(content.length() + 50)
                                .append("Nonexistent connection status for service config: ")
                                .append(content)
                                .toString());
            }
            if (!status.containsConnection(connection)) {
                String content = config.toString();
                throw new IllegalStateException(
                        new StringBuilder(content.length() + 76)
                                .append(
                                        "Trying to unbind a GmsServiceConnection  that was not bound before.  config=")
                                .append(content)
                                .toString());
            }
            status.removeConnection(connection, message);
            if (status.hasNoConnections()) {
                // the actual unbind happens later, unless a new client binds in the meantime
                Message delayMessage = this.handler.obtainMessage(0, config);
                this.handler.sendMessageDelayed(delayMessage, this.unbindDelayMs);
            }
        }
    }

    @Override
    protected final boolean bindService(ConnectionRequest config, ServiceConnection connection, String message, Executor executor) {
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        synchronized (this.connections) {
            ConnectionStatus2 status = this.connections.get(config);
            if (status == null) {
                status = new ConnectionStatus2(this, config);
                status.addConnection(connection, connection, message);
                status.bind(message, executor);
                this.connections.put(config, status);
            } else {
                // Cancels any pending delayed unbind, so a client returning within the 5 s delay
                // reuses the live binding.
                this.handler.removeMessages(0, config);
                if (status.containsConnection(connection)) {
                    String content = config.toString();
                    throw new IllegalStateException(
                            new StringBuilder(content.length() + 81)
                                    .append(
                                            "Trying to bind a GmsServiceConnection that was already connected before.  config=")
                                    .append(content)
                                    .toString());
                }
                status.addConnection(connection, connection, message);
                // In state 1 the binding is already connected, so the new client is told at once
                // with the cached component and binder. In state 2 it is disconnected, so binding
                // is tried again. In state 3 the client waits for onServiceConnected.
                switch (status.getState()) {
                    case 1:
                        connection.onServiceConnected(status.getComponentName(), status.getBinder());
                        break;
                    case 2:
                        status.bind(message, executor);
                        break;
                }
            }
            // For a new entry this reflects whether the first bind attempt succeeded.
            return status.isBound();
        }
    }

    /**
     * Used by ClientHandlerCallback and ConnectionStatus2, which synchronize on the returned map
     * before touching it.
     */
    static HashMap getConnections(ClientSupervisor clientSupervisor) {
        return clientSupervisor.connections;
    }

    static EntryFieldsRenderer getFieldsRenderer(ClientSupervisor clientSupervisor) {
        return clientSupervisor.fieldsRenderer;
    }

    static Context getContext(ClientSupervisor clientSupervisor) {
        return clientSupervisor.context;
    }

    static Handler getHandler(ClientSupervisor clientSupervisor) {
        return clientSupervisor.handler;
    }

    static long getTimeoutMs(ClientSupervisor clientSupervisor) {
        return clientSupervisor.timeoutMs;
    }
}
