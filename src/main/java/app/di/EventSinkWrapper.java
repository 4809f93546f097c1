/*
 * Adapts a LoggedEventListener to the event callback: events are forwarded unchanged, and the id
 * is derived from the listener.
 */
package app.di;

import android.os.Bundle;

final class EventSinkWrapper extends StubBase {
    private final LoggedEventListener listener;

    @Override
    public final int getId() {
        // Uses the identity hash of the listener, so two wrappers around one listener report the
        // same id.
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void onEvent(String eventTag, String name, Bundle bundle, long timestamp) {
        this.listener.onEventLogged(eventTag, name, bundle, timestamp);
    }

    EventSinkWrapper(LoggedEventListener eventListener) {
        this.listener = eventListener;
    }
}
