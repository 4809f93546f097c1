/*
 * Defines a boolean flag under the measurement package with default false, created once in the
 * static initialiser. isEnabled unboxes the flag's value and fails if that value is not a Boolean.
 */
package app.di;

public final class CleanupFlag implements CleanupFlagValue {
    public static final BaseFlag cleanupOnExit;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) cleanupOnExit.getValue()).booleanValue();
    }

    static {
        FlagBuilder flagBuilder = new FlagBuilder(PhenotypeUriCache.fromPackage("com.google.android.gms.measurement"));
        cleanupOnExit = flagBuilder.booleanFlag("measurement.scheduler.task_thread.cleanup_on_exit", false);
    }
}
