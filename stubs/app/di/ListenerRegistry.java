// Stand-in for the VPN SDK's backend client (the part of the SDK that holds the VPN account's
// server state, runs the half-daily checks and tells the SDK's listeners of changes). The SDK's
// backend can't be had here: the stand-in only keeps what it is given. It reaches no server, so
// refresh and checks find nothing new, no site is pending and no listener is ever told of a change.
package app.di;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    private static ListenerRegistry instance;

    // Counters of the callers' opaque branches.
    public static int flowState;
    public static int flowSeed;

    public final Set<Object> listeners = new CopyOnWriteArraySet<>();
    private Object appListener;
    private Object defaultListener;

    private ListenerRegistry() {
    }

    public static synchronized ListenerRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ListenerRegistry();
        }
        return instance;
    }

    public void setAppListener(Object listener) {
        appListener = listener;
    }

    public void setDefaultListener(Object listener) {
        defaultListener = listener;
    }

    /** No backend to read from: nothing changes. */
    public void refresh() {
    }

    /** No backend to check against: nothing changes. */
    public void runChecks(int reason) {
    }

    /** The next check is due in this many seconds; without a backend there is nothing to plan. */
    public void scheduleNext(long delaySeconds) {
    }
}
