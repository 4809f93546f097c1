package app.di;

/**
 * Returns the current foreground state from ForegroundState, not a cancel flag.
 */
public final class ForegroundStateSupplier implements ValueSupplier2 {
    public static final ForegroundStateSupplier INSTANCE = new ForegroundStateSupplier();

    @Override // app.di.ValueSupplier2
    public final Object get() {
        FlagCache helper = EventFlags.flagCache;
        return ForegroundState.isForeground();
    }

    private ForegroundStateSupplier() {
    }
}
