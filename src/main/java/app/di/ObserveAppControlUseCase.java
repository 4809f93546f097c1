package app.di;

import kotlin.Unit;
import com.google.android.datatransport.runtime.TransportContext;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ObserveAppControlUseCase extends UseCase<Unit, Event> {
    private final AppStateRepository appControl;
    private final Observer<Event> observer;

    public ObserveAppControlUseCase(AppStateRepository appControl) {
        Intrinsics.checkNotNullParameter(appControl, "appControl");
        this.appControl = appControl;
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
    public static final class PersistTask implements LockGuard.CriticalTask {
        private EventScheduling.Scheduler scheduler;
        private TransportContext contextKey;
        private PendingEvent event;

        private PersistTask() {}

        public PersistTask(EventScheduling.Scheduler scheduler, TransportContext contextKey, PendingEvent event) {
            this.scheduler = scheduler;
            this.contextKey = contextKey;
            this.event = event;
        }

        @Override
        public final Object run() {
            EventScheduling.Scheduler scheduler = this.scheduler;
            TransportContext contextKey = this.contextKey;
            PendingEvent event = this.event;
            scheduler.eventStore.persist(contextKey, event);
            scheduler.workScheduler.schedule(contextKey, 1);
            return null;
        }
    }
}
