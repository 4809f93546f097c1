/*
 * Starts a refresh of the latest EULA version by passing Eula a new EulaResultObserver on each
 * execute. That observer's handlers report back through the static getTracking and getResultData
 * accessors, which expose this instance's event tracker and its inherited result LiveData.
 */
package app.di;


import io.reactivex.rxjava3.core.Observer;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TransportContextSaver extends UseCase {
    private final Eula eula;
    private final EventTracker eventTracker;

    public static final EventTracker getTracking(TransportContextSaver saver) {
        return saver.eventTracker;
    }

    @Override
    public final void execute(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        // A DisposableObserver is single-use and this one disposes itself after its first item, so
        // each execute needs a fresh one.
        Observer observer2 = new EulaResultObserver(this);
        eula.refreshLatestEulaVersion(observer2);
    }

    public TransportContextSaver(EventTracker tracking, Eula eula) {
        super();
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(eula, "eula");
        this.eventTracker = tracking;
        this.eula = eula;
    }

    public static final MediatorLiveData getResultData(TransportContextSaver saver) {
        return saver.result;
    }
}
