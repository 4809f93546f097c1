/*
 * Resets the measurement service, then returns the registry's value for the stored key, so the
 * lookup sees the state left after the reset.
 */
package app.di;

import java.util.concurrent.Callable;

final class ValueCallable implements Callable {


    final MeasurementManager manager;
    final String key;

    ValueCallable(MeasurementManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public final Object call() {
        MeasurementManager.getService(manager).reset();
        return MeasurementManager.getService(manager).getRegistry().lookup(key);
    }
}
