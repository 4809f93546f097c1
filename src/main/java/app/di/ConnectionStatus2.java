/*
 * Represents one shared service binding and fans its ServiceConnection callbacks out to every
 * registered client connection. It is itself the connection handed to the binding helper, so its
 * callbacks update the cached binder, component and state and then notify the clients. bind sets
 * state 3 and schedules a timeout message, and unbind and both callbacks cancel it. The callbacks
 * take the supervisor's map lock themselves. The other methods are called by ClientSupervisor and
 * ClientHandlerCallback while they already hold that lock.
 */
package app.di;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class ConnectionStatus2 implements ServiceConnection, ConnectionListener {
    private IBinder binder;
    private ComponentName componentName;
    private final ConnectionRequest config;
    /**
     * Each key maps to itself, because ClientSupervisor passes the same connection as both
     * arguments.
     */
    private final Map<ServiceConnection, ServiceConnection> connections;
    private boolean bound;
    // 1 = connected, 2 = disconnected, 3 = connecting
    private int state;
    final ClientSupervisor owner;

    public ConnectionStatus2(ClientSupervisor supervisor, ConnectionRequest request) {
        this.owner = supervisor;
        this.config = request;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        synchronized (ClientSupervisor.getConnections(this.owner)) {
            // Cancels the bind timeout so ClientHandlerCallback does not report this binding as
            // timed out after it has connected.
            ClientSupervisor.getHandler(this.owner).removeMessages(1, this.config);
            this.binder = binder;
            this.componentName = componentName;
            for (ServiceConnection connection : this.connections.values()) {
                connection.onServiceConnected(componentName, binder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ClientSupervisor.getConnections(this.owner)) {
            ClientSupervisor.getHandler(this.owner).removeMessages(1, this.config);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    public final void addConnection(ServiceConnection connection, ServiceConnection callback, String message) {
        this.connections.put(connection, callback);
    }

    public final void bind(String message, Executor executor) {
        // The state is set before binding, so the timeout branch of ClientHandlerCallback and
        // bindService see the bind as in progress.
        this.state = 3;
        this.bound = ClientSupervisor.getFieldsRenderer(this.owner).bindService(
                ClientSupervisor.getContext(this.owner),
                message,
                this.config.getIntent(ClientSupervisor.getContext(this.owner)),
                this,
                this.config.getBindFlags(),
                executor);
        // On success a timeout message is scheduled; if no callback removes it first,
        // ClientHandlerCallback reports a disconnect.
        if (this.bound) {
            Message timeoutMessage = ClientSupervisor.getHandler(this.owner).obtainMessage(1, this.config);
            ClientSupervisor.getHandler(this.owner).sendMessageDelayed(timeoutMessage, ClientSupervisor.getTimeoutMs(this.owner));
            return;
        }
        // On failure the state returns to 2 and the helper is still asked to unbind; any
        // IllegalArgumentException from that call is ignored.
        this.state = 2;
        try {
            ClientSupervisor.getFieldsRenderer(this.owner).unbindService(
                    ClientSupervisor.getContext(this.owner), this);
        } catch (IllegalArgumentException e) {
        }
    }

    public final void removeConnection(ServiceConnection connection, String message) {
        this.connections.remove(connection);
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final boolean containsConnection(ServiceConnection connection) {
        return this.connections.containsKey(connection);
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    public final void unbind(String message) {
        ClientSupervisor.getHandler(this.owner).removeMessages(1, this.config);
        ClientSupervisor.getFieldsRenderer(this.owner).unbindService(
                ClientSupervisor.getContext(this.owner), this);
        // Resets bound and sets state 2, matching a fresh status, after the timeout message is
        // removed and the service is unbound.
        this.bound = false;
        this.state = 2;
    }
}
