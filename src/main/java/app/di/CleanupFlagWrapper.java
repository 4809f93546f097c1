/*
 * Gives static access to the cleanup flag. A singleton wraps a new CleanupFlag in
 * ServiceWrappers.lazy, then ServiceWrappers.cached. Every static or interface read passes through
 * getFlagValue and its cast to CleanupFlagValue.
 */
package app.di;

public final class CleanupFlagWrapper implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final CleanupFlagWrapper INSTANCE = new CleanupFlagWrapper();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public CleanupFlagWrapper() {
        ValueSource2 lazy = ServiceWrappers.lazy(new CleanupFlag());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final CleanupFlagValue getFlagValue() {
        return (CleanupFlagValue) this.delegate.getValue();
    }
}
