/*
 * Static access to the log-event flag. A singleton's delegate wraps a new LogEventFlag in
 * ServiceWrappers.lazy and then ServiceWrappers.cached. isEnabled, getValue and getFlagValue all
 * read through that one delegate.
 */
package app.di;

public final class LogEventFlagWrapper implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final LogEventFlagWrapper INSTANCE = new LogEventFlagWrapper();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public LogEventFlagWrapper() {
        ValueSource2 lazy = ServiceWrappers.lazy(new LogEventFlag());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final LogEventFlagValue getFlagValue() {
        return (LogEventFlagValue) this.delegate.getValue();
    }
}
