/*
 * Gives static access to a FlagSetC built from FirebaseRolloutFlags. The constructor wraps it with
 * ServiceWrappers.ofInstance then memoize, and a single INSTANCE holds it.
 */
package app.di;

public final class RolloutFlagGate implements ValueSource2 {

    private static final RolloutFlagGate INSTANCE = new RolloutFlagGate();

    private final ValueSource2 rolloutSource;

    public RolloutFlagGate() {
        ValueSource2 source = ServiceWrappers.ofInstance(new FirebaseRolloutFlags());
        this.rolloutSource = ServiceWrappers.memoize(source);
    }

    public static boolean checkAlwaysEnabled() {
        // The result is discarded, so this returns true; FirebaseRolloutFlags also answers true
        // here.
        INSTANCE.flagSetC().isAlwaysEnabled();
        return true;
    }

    public static boolean isRolloutEnabled() {
        return INSTANCE.flagSetC().isRolloutEnabled();
    }

    public final FlagSetC flagSetC() {
        return (FlagSetC) rolloutSource.get();
    }

    @Override
    public final Object get() {
        return flagSetC();
    }
}
