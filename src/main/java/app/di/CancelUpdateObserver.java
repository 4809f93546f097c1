/*
 * Turns each LiveData change into a call to ServiceStateUpdater.onCancelUpdate, reusing the
 * updater and three BooleanRef holders captured by the constructor and ignoring the emitted value.
 */
package app.di;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Ref;

/**
 * Observer that forwards each change to {@link ServiceStateUpdater}.
 */
public final class CancelUpdateObserver implements Observer {
    private Ref.BooleanRef flag1;
    private ServiceStateUpdater updater;
    private Ref.BooleanRef flag2;
    private Ref.BooleanRef flag3;

    public CancelUpdateObserver(Ref.BooleanRef flag1, ServiceStateUpdater updater, Ref.BooleanRef flag2,
                    Ref.BooleanRef flag3) {
        this.flag1 = flag1;
        this.updater = updater;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    @Override
    public final void onChanged(Object value) {
        // The updater sits second; the flags are same-typed, so only this order guards correct
        // wiring.
        ServiceStateUpdater.onCancelUpdate(flag1, updater, flag2, flag3);
    }
}
