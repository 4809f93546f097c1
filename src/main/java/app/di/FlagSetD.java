/*
 * Four boolean flags, read through FlagGate's static helpers.
 */
package app.di;

public interface FlagSetD {
    boolean isEnabledOne();
    boolean isEnabledTwo();
    boolean isEnabledThree();
    boolean isEnabledFour();
}
