package app.di;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * State kept for the application context: one instance per application, reached with from(context).
 * The tracker writes its tracking flag here.
 */
public final class AppContextState {
    /**
     * A boolean that may be written from any thread.
     */
    public static final class Flag {
        private volatile boolean value;

        public void setValue(boolean value) {
            this.value = value;
        }
    }

    private static final Map<Context, AppContextState> states = new WeakHashMap<>();

    public final Flag trackingEnabled = new Flag();

    private AppContextState() {
    }

    public static AppContextState from(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (states) {
            AppContextState state = states.get(application);
            if (state == null) {
                state = new AppContextState();
                states.put(application, state);
            }
            return state;
        }
    }
}
