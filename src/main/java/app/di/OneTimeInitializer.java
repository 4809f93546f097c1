/*
 * Base for measurement tasks that may be initialized at most once. It reports creation and
 * initialization to TaskTracker. Subclasses call checkInitialized before use.
 */
package app.di;

abstract class OneTimeInitializer extends MeasurementTask {
    private boolean initialized;

    OneTimeInitializer(AppComponent appComponent) {
        super(appComponent);
        TaskTracker.onTaskCreated();
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        onInitialize();
        TaskTracker.onTaskInitialized();
        // The flag is set only after onInitialize returns, so a throwing hook leaves the task
        // uninitialized.
        initialized = true;
    }

    /**
     * Marks the task initialized without running onInitialize only when shouldInitialize returns
     * false. Otherwise the flag stays clear, so initialize can still run later.
     */
    public final void initializeIfNeeded() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!shouldInitialize()) {
            TaskTracker.onTaskInitialized();
            initialized = true;
        }
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected void onInitialize() {

    }

    final boolean isInitialized() {
        if (initialized) {
            return true;
        }
        return false;
    }

    protected abstract boolean shouldInitialize();
}
