package app.di;

/**
 * One blocked time range of a day, in seconds from midnight (0 to 86400).
 */
public final class TimeLimit {
    public final int start;
    public final int end;

    public TimeLimit(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
