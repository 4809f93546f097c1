/*
 * Exposes a FlagSetD from a ForegroundFlagSource wrapped by ServiceWrappers.ofInstance and
 * memoize, through static helpers on one INSTANCE and through get().
 */
package app.di;

public final class FlagGate implements ValueSource2 {
    private static final FlagGate INSTANCE = new FlagGate();
    private final ValueSource2 flagSource = ServiceWrappers.memoize(
        ServiceWrappers.ofInstance(new ForegroundFlagSource())
    );
    /**
     * Reads isEnabledFour but returns true whatever that call gives.
     */
    public static boolean checkFlagFour() { INSTANCE.flagSetD().isEnabledFour(); return true; }
    public static boolean isFlagTwoEnabled() { return INSTANCE.flagSetD().isEnabledTwo(); }
    public static boolean isFlagThreeEnabled() { return INSTANCE.flagSetD().isEnabledThree(); }
    public static boolean isFlagOneEnabled() { return INSTANCE.flagSetD().isEnabledOne(); }
    /**
     * Throws ClassCastException if the source yields anything other than a FlagSetD.
     */
    public final FlagSetD flagSetD() { return (FlagSetD) flagSource.get(); }
    @Override
    public final Object get() { return flagSetD(); }
}
