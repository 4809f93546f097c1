/*
 * Contract exposing one boolean flag reading through isEnabled.
 */
package app.di;

public interface SyntheticFlagValue {
    boolean isEnabled();
}
