package app.di;

/**
 * A daily window in milliseconds since midnight. An end that is not after the start wraps past
 * midnight.
 */
public final class TimeWindow {
    public final int startMillis;
    public final int endMillis;

    public TimeWindow(int startMillis, int endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
