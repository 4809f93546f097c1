/*
 * Serves a FlagSetB from a ConsentFlagSource wrapped by ServiceWrappers.ofInstance and memoize.
 * Callers reach it through static helpers on one INSTANCE or through get().
 */
package app.di;

public final class ForegroundFlagGate implements ValueSource2 {
    private static final ForegroundFlagGate INSTANCE = new ForegroundFlagGate();
    private final ValueSource2 flagSource = ServiceWrappers.memoize(
        ServiceWrappers.ofInstance(new ConsentFlagSource())
    );
    /**
     * Reads isEnabledThree but returns true whatever that call gives.
     */
    public static boolean checkFlagThree() { INSTANCE.flagSetB().isEnabledThree(); return true; }
    public static boolean isFlagTwoEnabled() { return INSTANCE.flagSetB().isEnabledTwo(); }
    public static boolean isFlagOneEnabled() { return INSTANCE.flagSetB().isEnabledOne(); }
    public final FlagSetB flagSetB() { return (FlagSetB) flagSource.get(); }
    @Override
    public final Object get() { return flagSetB(); }
}
