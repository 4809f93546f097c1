/*
 * Static access to the synthetic-data flag. A singleton's delegate wraps a SyntheticDataFlag in
 * ServiceWrappers.lazy then ServiceWrappers.cached. getValue and getFlagValue return the same
 * typed object.
 */
package app.di;

public final class SyntheticDataFlagWrapper implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final SyntheticDataFlagWrapper INSTANCE = new SyntheticDataFlagWrapper();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public SyntheticDataFlagWrapper() {
        ValueSource2 lazy = ServiceWrappers.lazy(new SyntheticDataFlag());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final SyntheticFlagValue getFlagValue() {
        return (SyntheticFlagValue) this.delegate.getValue();
    }
}
