package app.di;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of the upstream event library's listeners for the server's response codes: the
 * tracker registers here and turns the doorman service off when told to.
 */
public final class ResponseCodeNotifier {
    /**
     * Told by the upstream library when a response means the doorman service must be switched off.
     */
    public interface Listener {
        void disableDoorman();
    }

    private static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private ResponseCodeNotifier() {
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }
}
