package app.di;

import android.os.Bundle;

/**
 * A listener interface for receiving event callbacks.
 */
public interface EventListener {

    /**
     * Called once per event with its origin, name, parameters and timestamp.
     */
    void onEvent(String origin, String name, Bundle params,
                 long timestamp);
}
