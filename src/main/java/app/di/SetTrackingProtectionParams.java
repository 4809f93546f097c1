/*
 * Immutable value that holds whether tracking protection should be active. userEnabled is always
 * false, so equality, hashing and the string form depend only on active.
 */
package app.di;

/**
 * Tracking protection parameters
 *
 * @property active if enable protection
 * @property userEnabled true if protection is user-enabled
 */
public final class SetTrackingProtectionParams {
    final boolean active;
    final boolean userEnabled;

    public SetTrackingProtectionParams(boolean active) {
        this.active = active;
        this.userEnabled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetTrackingProtectionParams)) {
            return false;
        }
        SetTrackingProtectionParams setTrackingProtectionParams = (SetTrackingProtectionParams) other;
        return this.active == setTrackingProtectionParams.active;
    }

    @Override
    public final int hashCode() {
        // Gives 31 for active and 0 otherwise, consistent with equals, which compares active
        // alone.
        return (this.active ? 1 : 0) * 31;
    }

    @Override
    public final String toString() {
        return "SetTrackingProtectionParams(active=" + this.active + ", userEnabled=false)";
    }
}
