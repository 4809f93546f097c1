/*
 * Contract exposing one boolean flag reading through isEnabled.
 */
package app.di;

public interface ReadyFlagValue {
    boolean isEnabled();
}
