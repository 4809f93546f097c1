/*
 * Contract exposing one boolean flag reading through isEnabled.
 */
package app.di;

public interface CleanupFlagValue {
    boolean isEnabled();
}
