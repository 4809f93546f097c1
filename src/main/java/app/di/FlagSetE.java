/*
 * Two boolean flags, read through ClientFlagGate's static helpers.
 */
package app.di;

public interface FlagSetE {
    boolean isEnabledOne();
    boolean isEnabledTwo();
}
