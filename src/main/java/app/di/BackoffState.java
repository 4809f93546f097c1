package app.di;

/**
 * Holds a delay table and the current position in it.
 */
public final class BackoffState {

    /**
     * Delays in milliseconds: 1000, 3000, 5000, then 10000.
     */
    private static final long[] DELAYS = { 1000, 3000, 5000, 10000 };

    /** Full delay table */
    long[] delays = DELAYS;
    /**
     * -1 means no attempt has been made yet.
     */
    int attempt = -1;
    long lastTime = 0L;
}
