/*
 * VpnCredentials view of the registry's connection state. isAvailable is true while the connection
 * is connected or connecting, and connect reports whether it is connected right now.
 */
package app.di;

final class ListenerRegistry$2 implements ApiRequestQueue.VpnCredentials {

    final ListenerRegistry registry;

    ListenerRegistry$2(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final boolean connect() {

        // While still connecting, a ListenerRegistry$2$2 task is posted to the registry's handler,
        // and the method returns false unless the state already reads as connected.
        if(ListenerRegistry.getConnectionState(registry).isConnecting()) {
            ListenerRegistry.getHandler(registry).post(new ListenerRegistry$2$2(this));
        }
        return ListenerRegistry.getConnectionState(registry).isConnected();
    }

    @Override
    public final boolean isAvailable() {

        return (ListenerRegistry.getConnectionState(registry).isConnected() || ListenerRegistry.getConnectionState(registry).isConnecting());
    }
}
