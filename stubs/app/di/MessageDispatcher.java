// Stand-in for the provisioning and licence engine (the client side of the licence server: start,
// activation with a subscription number, update and commit runs). The licence server can't be had
// here: every request is answered with a refusal, on the main thread, to the update run's listeners
// and to the provisioning manager.
package app.di;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class MessageDispatcher {
    /** The answer to every request: refused. */
    public static final int REFUSED = -1;

    private static final MessageDispatcher INSTANCE = new MessageDispatcher();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<StateListener> listeners = new ArrayList<>();
    private DispatchListener dispatchListener;
    private Object owner;

    private MessageDispatcher() {
    }

    public static MessageDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void setListener(DispatchListener listener) {
        this.dispatchListener = listener;
    }

    /** Takes the engine for an update run; false while another run holds it. */
    public synchronized boolean acquire(Object runner) {
        if (this.owner != null && this.owner != runner) {
            return false;
        }
        this.owner = runner;
        return true;
    }

    public synchronized void release(Object runner) {
        if (this.owner == runner) {
            this.owner = null;
        }
    }

    public synchronized void addListener(StateListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public synchronized void removeListener(StateListener listener) {
        this.listeners.remove(listener);
    }

    public static void sendStart() {
        INSTANCE.refuse();
    }

    public static void send(String subscriptionNumber, boolean valid) {
        INSTANCE.refuse();
    }

    public static void runUpdate(String subscriptionNumber, boolean valid) {
        INSTANCE.refuse();
    }

    public static void commitUpdate() {
        INSTANCE.refuse();
    }

    private void refuse() {
        this.handler.post(() -> {
            List<StateListener> current;
            DispatchListener dispatch;
            synchronized (this) {
                current = new ArrayList<>(this.listeners);
                dispatch = this.dispatchListener;
            }
            for (StateListener listener : current) {
                listener.onResult(REFUSED);
            }
            if (dispatch != null) {
                dispatch.onFailure(REFUSED);
            }
        });
    }
}
