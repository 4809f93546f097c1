/*
 * Contract for one boolean flag plus an overridability answer.
 */
package app.di;

public interface PackageSideScreenFlagValue {
    boolean isOverridable();

    boolean isEnabled();
}
