/*
 * Publishes the app-control state stream as this use case's result: execute registers the
 * repository's state source with one shared observer, which wraps each non-null event in
 * Result.Success and sets it on result. PersistTask is a separate critical section that stores one
 * event and then asks the work scheduler to schedule upload attempt 1 for its transport context.
 */
package app.di;

import kotlin.Unit;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ObserveAppControlUseCase extends UseCase<Unit, Event> {
    private final AppStateRepository appControl;
    private final Observer<Event> observer;

    public ObserveAppControlUseCase(AppStateRepository appControl) {
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        this.appControl = appControl;
        // Kept in a field so every execute call registers the same observer object; null events
        // are dropped rather than published.
        this.observer = event -> {
            Intrinsics.checkNotNullParameter(this, "");
            if (event != null) {
                result.setValue(new Result.Success<>(event));
            }
        };
    }

    @Override
    public final void execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        result.addSource(appControl.getState(), observer);
    }

    // Stores the event and then schedules its upload with a first attempt.
    public static final class PersistTask implements SynchronizationGuard.CriticalSection {
        private EventStore eventStore;
        private WorkScheduler workScheduler;
        private TransportContext contextKey;
        private EventInternal event;

        private PersistTask() {}

        public PersistTask(EventStore eventStore, WorkScheduler workScheduler, TransportContext contextKey, EventInternal event) {
            this.eventStore = eventStore;
            this.workScheduler = workScheduler;
            this.contextKey = contextKey;
            this.event = event;
        }

        @Override
        public final Object execute() {
            TransportContext contextKey = this.contextKey;
            EventInternal event = this.event;
            // The event is stored before any job is scheduled for its context.
            this.eventStore.persist(contextKey, event);
            this.workScheduler.schedule(contextKey, 1);
            return null;
        }
    }
}
