package app.di;

/**
 * A length of time in milliseconds, as taken by DateTimeUtils.addToDate and given by
 * DateTimeUtils.difference.
 */
public final class TimeSpan {
    public final long millis;
    public final long totalMilliseconds;

    public TimeSpan(long millis) {
        this.millis = millis;
        this.totalMilliseconds = millis;
    }
}
