/*
 * BaseDelegate with one-time initialization: initialize runs the subclass hook, calls markReady on
 * the helper, and only then sets the flag. A second call throws.
 */
package app.di;

abstract class InitializableDelegate extends BaseDelegate {
    private boolean initialized;

    /**
     * Throws IllegalStateException until initialize has completed.
     */
    protected final void checkInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected abstract boolean onInitialize();

    public final void initialize() {
        if (!this.initialized) {
            this.onInitialize();
            this.measurement.markReady();
            // The flag is set last, so if onInitialize or markReady throws, initialize can be
            // called again.
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    InitializableDelegate(final MeasurementHelper measurementHelper) {
        super(measurementHelper);
        // setUp runs on the helper after BaseDelegate has stored it.
        measurementHelper.setUp();
    }
}
