/*
 * Contract for one boolean flag plus an overridability answer.
 */
package app.di;

public interface PixieFlagValue {
    boolean isOverridable();

    boolean isEnabled();
}
