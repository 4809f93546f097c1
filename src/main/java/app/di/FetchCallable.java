/*
 * Callable that initializes the helper first and then returns the result of the helper store's
 * fetch for its three strings, in the order first, second, third.
 */
package app.di;

import java.util.concurrent.Callable;

final class FetchCallable implements Callable {
    final MeasurementManager measurementManager;
    final String first;
    final String second;
    final String third;

    FetchCallable(MeasurementManager measurementManager, String first, String second, String third) {
        this.measurementManager = measurementManager;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // Because the Callable type is raw, call returns Object, so the store's result reaches the
        // caller uncast.
        MeasurementManager.getHelper(this.measurementManager).ensureInitialized();
        return MeasurementManager.getHelper(this.measurementManager).getStore().fetch(this.first, this.second, this.third);
    }
}
