/*
 * Static access to a flag read from ValidationFlagValues. The singleton's delegate wraps it in
 * ServiceWrappers.lazy then ServiceWrappers.cached, and getFlagValue casts to ReadyFlagValue,
 * which ValidationFlagValues implements.
 */
package app.di;

public final class ReadyFlag implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final ReadyFlag INSTANCE = new ReadyFlag();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public ReadyFlag() {
        ValueSource2 lazy = ServiceWrappers.lazy(new ValidationFlagValues());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final ReadyFlagValue getFlagValue() {
        return (ReadyFlagValue) this.delegate.getValue();
    }
}
