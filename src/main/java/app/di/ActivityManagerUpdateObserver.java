/*
 * Bridges LiveData change events to ServiceStateUpdater.onManagerUpdate, passing along the
 * captured updater and three BooleanRef holders while discarding the emitted value.
 */
package app.di;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Ref;

/**
 * Observer that forwards each change to {@link ServiceStateUpdater}.
 */
public final class ActivityManagerUpdateObserver implements Observer {
    private ServiceStateUpdater updater;
    private Ref.BooleanRef flag1;
    private Ref.BooleanRef flag2;
    private Ref.BooleanRef flag3;

    public ActivityManagerUpdateObserver(ServiceStateUpdater updater, Ref.BooleanRef flag1, Ref.BooleanRef flag2,
                    Ref.BooleanRef flag3) {
        this.updater = updater;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    @Override
    public final void onChanged(Object value) {
        // The three flags share one type, so swapping two of them would still compile but change
        // behaviour; keep this order.
        ServiceStateUpdater.onManagerUpdate(updater, flag1, flag2, flag3);
    }
}
