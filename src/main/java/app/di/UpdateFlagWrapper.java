/*
 * Static access to the service-update flag. A singleton's delegate wraps an UpdateFlagProvider in
 * ServiceWrappers.lazy and then ServiceWrappers.cached. Every read passes through getFlagValue's
 * cast.
 */
package app.di;

public final class UpdateFlagWrapper implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final UpdateFlagWrapper INSTANCE = new UpdateFlagWrapper();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public UpdateFlagWrapper() {
        ValueSource2 lazy = ServiceWrappers.lazy(new UpdateFlagProvider());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final UpdateFlagValue getFlagValue() {
        return (UpdateFlagValue) this.delegate.getValue();
    }
}
