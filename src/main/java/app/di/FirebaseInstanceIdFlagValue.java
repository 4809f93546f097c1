/*
 * Contract for one boolean flag plus an overridability answer.
 */
package app.di;

public interface FirebaseInstanceIdFlagValue {
    boolean isEnabled();

    boolean isOverridable();
}
