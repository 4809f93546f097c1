/*
 * Immutable value holding two flags: whether the app is exempt from battery optimizations and
 * whether its background work is restricted. Equality, hashing and text form all come from exactly
 * these two fields, so two instances with the same flags are interchangeable in comparisons or as
 * map keys.
 */
package app.di;

public final class BackgroundRestrictionState {
    public final boolean isIgnoringBatteryOptimizations;
    public final boolean isBackgroundRestricted;

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundRestrictionState)) {
            return false;
        }
        BackgroundRestrictionState backgroundRestrictionState = (BackgroundRestrictionState) obj;
        if (this.isIgnoringBatteryOptimizations != backgroundRestrictionState.isIgnoringBatteryOptimizations) {
            return false;
        }
        if (this.isBackgroundRestricted != backgroundRestrictionState.isBackgroundRestricted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag becomes 0 or 1 and the first is weighted by 31, giving four distinct hashes
        // (0, 1, 31, 32); for example, (true, false) gives 1 * 31 + 0 = 31.
        int i = this.isIgnoringBatteryOptimizations ? 1 : 0;
        int i2 = this.isBackgroundRestricted ? 1 : 0;
        return (i * 31) + i2;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("BackgroundRestrictionState(isIgnoringBatteryOptimizations=");
        sb.append(this.isIgnoringBatteryOptimizations);
        sb.append(", isBackgroundRestricted=");
        sb.append(this.isBackgroundRestricted);
        sb.append(')');
        return sb.toString();
    }

    public BackgroundRestrictionState(boolean isIgnoringBatteryOptimizations, boolean isBackgroundRestricted) {
        this.isIgnoringBatteryOptimizations = isIgnoringBatteryOptimizations;
        this.isBackgroundRestricted = isBackgroundRestricted;
    }
}
