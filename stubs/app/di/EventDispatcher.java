// Stand-in for the VPN SDK's event dispatcher, which hands the SDK backend's events (server
// responses, network changes) to the SDK's listeners and handlers. The SDK's backend can't be had
// here, so no event ever comes: the stand-in only keeps who is attached and listening.
package app.di;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    // Counters of the callers' opaque branches.
    public static int flowState;
    public static int flowSeed;

    public final Set<Object> listeners = new CopyOnWriteArraySet<>();
    public final Set<Object> handlers = new CopyOnWriteArraySet<>();
    private Object owner;

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void attach(Object newOwner) {
        owner = newOwner;
    }
}
