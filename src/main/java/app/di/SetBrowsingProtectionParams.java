/*
 * Immutable value holding one active flag for browsing protection, with equality, hashing and text
 * built from that flag alone. userEnabled is always false, so it never affects equality.
 */
package app.di;

public final class SetBrowsingProtectionParams {
    final boolean active;
    final boolean userEnabled;

    public SetBrowsingProtectionParams(boolean active) {
        this.active = active;
        userEnabled = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetBrowsingProtectionParams)) {
            return false;
        }
        SetBrowsingProtectionParams other = (SetBrowsingProtectionParams) obj;
        return active == other.active;
    }

    @Override
    public final int hashCode() {
        int active = this.active ? 1 : 0;
        // The ternary yields 1 or 0, so the hash is 31 when active and 0 otherwise.
        return (active != 0 ? 1 : active) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SetBrowsingProtectionParams(active=").append(active)
                .append(", userEnabled=false").append(')').toString();
    }
}
