/*
 * Two boolean checks, implemented by FirebaseRolloutFlags and read by RolloutFlagGate.
 */
package app.di;

public interface FlagSetC {
    boolean isRolloutEnabled();
    boolean isAlwaysEnabled();
}
