package app.di;

import android.os.Bundle;

/**
 * Receives events with their origin, name, parameters and timestamp.
 */
public interface EventRecorder {

    /**
     * Each call passes one event with its origin, name, parameters and timestamp.
     */
    void recordEvent(String origin, String name, Bundle params, long timestamp);
}
