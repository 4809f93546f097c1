package app.di;
import android.view.ViewConfiguration;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class Wrapper implements Provider3 {
    private Repository repository;
    private Scheduler scheduler;

    private Wrapper() {
    }

    public Wrapper(Repository repository, Scheduler scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        Repository repo = this.repository;
        Scheduler sched = this.scheduler;
        return sched.dispatcher.dispatch(
                new Request(sched, repo));
    }
}
