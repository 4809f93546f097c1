/*
 * Three boolean flags, read through ForegroundFlagGate's static helpers.
 */
package app.di;

public interface FlagSetB {
    boolean isEnabledOne();
    boolean isEnabledTwo();
    boolean isEnabledThree();
}
