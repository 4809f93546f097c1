package app.di;

/**
 * App counts of the app-control rules: apps with a time limit and apps always allowed.
 */
public final class Quota {
    public final int limitedCount;
    public final int allowedCount;

    public Quota(int limitedCount, int allowedCount) {
        this.limitedCount = limitedCount;
        this.allowedCount = allowedCount;
    }
}
