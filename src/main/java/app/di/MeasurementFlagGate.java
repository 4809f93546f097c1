/*
 * Provides a FlagSetA from a FlagSource2 that the constructor wraps with
 * ServiceWrappers.ofInstance then memoize. The static helpers read through the single INSTANCE,
 * and get() returns the same FlagSetA.
 */
package app.di;

public final class MeasurementFlagGate implements ValueSource2 {

    private static final MeasurementFlagGate INSTANCE = new MeasurementFlagGate();

    private final ValueSource2 flagSource;

    public MeasurementFlagGate() {
        ValueSource2 source = ServiceWrappers.ofInstance(new FlagSource2());
        this.flagSource = ServiceWrappers.memoize(source);
    }

    public static boolean checkFlagThree() {
        // The answer is not used; the method returns true either way.
        INSTANCE.flagSetA().isEnabledThree();
        return true;
    }

    public static boolean isFlagTwoEnabled() {
        return INSTANCE.flagSetA().isEnabledTwo();
    }

    public static boolean isFlagOneEnabled() {
        return INSTANCE.flagSetA().isEnabledOne();
    }

    public final FlagSetA flagSetA() {
        return (FlagSetA) flagSource.get();
    }

    @Override
    public final Object get() {
        return flagSetA();
    }
}
