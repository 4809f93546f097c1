/*
 * Three boolean flags, read through MeasurementFlagGate's static helpers.
 */
package app.di;

public interface FlagSetA {
    boolean isEnabledOne();
    boolean isEnabledTwo();
    boolean isEnabledThree();
}
