package app.di;

import android.os.Bundle;

/**
 * Receives the analytics events (name and parameters) that the crash reporter's copy forwards.
 */
public interface EventSink {
    void sendEvent(String name, Bundle params);
}
