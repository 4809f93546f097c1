/*
 * Gives static access to a TruncateFixFlagReader backed by TruncateFixFlag. The constructor wraps
 * it with ServiceWrappers.ofInstance and memoize, and it is shared through one INSTANCE.
 */
package app.di;

public final class TruncateFixFlagGate implements ValueSource2 {

    private static final TruncateFixFlagGate INSTANCE = new TruncateFixFlagGate();

    private final ValueSource2 truncateFixSource;

    public TruncateFixFlagGate() {
        ValueSource2 source = ServiceWrappers.ofInstance(new TruncateFixFlag());
        this.truncateFixSource = ServiceWrappers.memoize(source);
    }

    public static boolean isTruncateFixEnabled() {
        return INSTANCE.truncateFixReader().isEnabled();
    }

    public final TruncateFixFlagReader truncateFixReader() {
        // Throws ClassCastException if the source yields anything that is not a
        // TruncateFixFlagReader.
        return (TruncateFixFlagReader) truncateFixSource.get();
    }

    @Override
    public final Object get() {
        return truncateFixReader();
    }
}
