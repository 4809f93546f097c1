/*
 * Runnable bound to one registry: run() passes it with null to ListenerRegistry.handleDisconnect,
 * then calls its notifyStateChanged.
 */
package app.di;

final class ListenerRegistry$11 implements Runnable {

    private ListenerRegistry registry;

    ListenerRegistry$11(ListenerRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void run() {

        ListenerRegistry.handleDisconnect(registry, null);
        registry.notifyStateChanged();
    }
}
