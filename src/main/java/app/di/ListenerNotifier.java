package app.di;
import androidx.lifecycle.LiveData;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class ListenerNotifier implements Runnable {
    private EventSource.Registration registration;
    private Event event;

    private ListenerNotifier() {}

    ListenerNotifier(EventSource.Registration registration, Event event) {
        this.registration = registration;
        this.event = event;
    }

    // Delivers the event to every listener of the group while holding the group's lock.
    @Override
    public final void run() {
        ListenerGroup group = registration.group;
        Event event = this.event;
        synchronized (group) {
            for (Iterator iterator = group.listeners.iterator(); iterator.hasNext();) {
                Listener listener = (Listener) iterator.next();
                listener.onEvent(event);
            }
        }
    }
}
