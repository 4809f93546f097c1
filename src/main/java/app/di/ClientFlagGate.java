/*
 * Serves a FlagSetE taken from a ClientFlagSource wrapped by ServiceWrappers.ofInstance then
 * memoize, through static helpers on one INSTANCE and through get().
 */
package app.di;

public final class ClientFlagGate implements ValueSource2 {
    private static final ClientFlagGate INSTANCE = new ClientFlagGate();
    private final ValueSource2 flagSource = ServiceWrappers.memoize(
        ServiceWrappers.ofInstance(new ClientFlagSource())
    );
    /**
     * Reads isEnabledOne but returns true whatever that call gives.
     */
    public static boolean checkFlagOne() { INSTANCE.flagSetE().isEnabledOne(); return true; }
    public static boolean isFlagTwoEnabled() { return INSTANCE.flagSetE().isEnabledTwo(); }
    public final FlagSetE flagSetE() { return (FlagSetE) flagSource.get(); }
    @Override
    public final Object get() { return flagSetE(); }
}
