/*
 * Holds three app counts as an immutable value with field-wise equality, hashing and a readable
 * string, so two snapshots with the same counts compare equal.
 */
package app.di;

public final class AppControlAppStats {
    public final int alwaysAllowedInstalledAppsCount;
    public final int defaultAllowedAppsCount;
    public final int timeLimitedAppsCount;

    /**
     * The third parameter is stored in timeLimitedAppsCount. Values are kept as given with no
     * range check, so negative counts are accepted.
     */
    public AppControlAppStats(final int alwaysAllowedInstalledAppsCount, final int defaultAllowedAppsCount, final int limitedAppsCount) {
        this.alwaysAllowedInstalledAppsCount = alwaysAllowedInstalledAppsCount;
        this.defaultAllowedAppsCount = defaultAllowedAppsCount;
        this.timeLimitedAppsCount = limitedAppsCount;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof AppControlAppStats && this.alwaysAllowedInstalledAppsCount == ((AppControlAppStats) o).alwaysAllowedInstalledAppsCount && this.defaultAllowedAppsCount == ((AppControlAppStats) o).defaultAllowedAppsCount && this.timeLimitedAppsCount == ((AppControlAppStats) o).timeLimitedAppsCount);
    }

    @Override
    public final int hashCode() {
        // Combines the three counts in field order with multiplier 31; for counts 1, 2 and 3 the
        // result is (1*31+2)*31+3 = 1026.
        return (Integer.hashCode(this.alwaysAllowedInstalledAppsCount) * 31 + Integer.hashCode(this.defaultAllowedAppsCount)) * 31 + Integer.hashCode(this.timeLimitedAppsCount);
    }

    @Override
    public final String toString() {
        return "AppControlAppStats(alwaysAllowedInstalledAppsCount=" + this.alwaysAllowedInstalledAppsCount + ", defaultAllowedAppsCount=" + this.defaultAllowedAppsCount + ", timeLimitedAppsCount=" + this.timeLimitedAppsCount + ')';
    }
}
