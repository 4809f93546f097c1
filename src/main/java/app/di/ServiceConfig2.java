/*
 * Immutable holder of two strings, a flag and an integer level, read through package-private
 * getters.
 */
package app.di;

public final class ServiceConfig2 {
    private final String primary;
    private final String secondary;
    private final boolean flagged;
    private final int level;

    /**
     * In the constructor, level comes before flagged, which differs from the field order; swapping
     * the arguments would compile silently only if types matched.
     */
    public ServiceConfig2(String primary, String secondary, boolean api, int level, boolean flagged) {
        this.primary = primary;
        this.secondary = secondary;
        this.level = level;
        this.flagged = flagged;
    }

    final boolean isFlagged() {
        return this.flagged;
    }

    final int getLevel() {
        return this.level;
    }

    final String getPrimary() {
        return this.primary;
    }

    final String getSecondary() {
        return this.secondary;
    }
}
