/*
 * Static access point for the event-limits flag. The singleton's delegate wraps an
 * EventLimitsFlagValues object in ServiceWrappers.lazy and then ServiceWrappers.cached. getValue
 * returns the same typed object that getFlagValue casts.
 */
package app.di;

public final class EventLimitsFlag implements ValueSource2 {
    private final ValueSource2 delegate;
    private static final EventLimitsFlag INSTANCE = new EventLimitsFlag();

    public static boolean isEnabled() {
        return INSTANCE.getFlagValue().isEnabled();
    }

    public EventLimitsFlag() {
        ValueSource2 lazy = ServiceWrappers.lazy(new EventLimitsFlagValues());
        this.delegate = ServiceWrappers.cached(lazy);
    }

    @Override
    public final Object getValue() {
        return getFlagValue();
    }

    public final EventLimitsFlagValue getFlagValue() {
        return (EventLimitsFlagValue) this.delegate.getValue();
    }
}
