/*
 * An immutable value pairing a package name with a package action, with equality and hashing
 * defined by both fields so equal events match in sets and maps.
 */
package app.di;

public final class PackageModifierEvent {
    public final String packageName;
    public final PackageEvent action;

    public PackageModifierEvent(String packageName, PackageEvent packageModificationAction) {
        this.packageName = packageName;
        this.action = packageModificationAction;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PackageModifierEvent)) {
            return false;
        }
        PackageModifierEvent that = (PackageModifierEvent) other;
        // A null packageName makes this comparison, and hashCode, throw a NullPointerException.
        if(!packageName.equals(that.packageName)) {
            return false;
        }
        // Actions are compared by reference, not by equals.
        return action == that.action;
    }

    @Override
    public int hashCode() {
        // Folds the two field hashes with the usual multiplier of 31, consistent with equals.
        return packageName.hashCode() * 31 + action.hashCode();
    }

    @Override
    public String toString() {
        return "PackageModifierEvent(packageName=" + packageName + ", packageModificationAction=" + action + ')';
    }
}
