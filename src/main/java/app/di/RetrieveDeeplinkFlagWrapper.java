/*
 * Static access to the deeplink flag. A singleton's delegate wraps a RetrieveDeeplinkFlag in
 * ServiceWrappers.lazy and then ServiceWrappers.cached, and each read casts the result to
 * RetrieveDeeplinkValue.
 */
package app.di;

public final class RetrieveDeeplinkFlagWrapper implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final RetrieveDeeplinkFlagWrapper INSTANCE = new RetrieveDeeplinkFlagWrapper();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public RetrieveDeeplinkFlagWrapper() {
        ValueSource2 lazy = ServiceWrappers.lazy(new RetrieveDeeplinkFlag());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final RetrieveDeeplinkValue getFlagValue() {
        return (RetrieveDeeplinkValue) this.delegate.getValue();
    }
}
