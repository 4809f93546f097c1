package app.di;

/**
 * Consulted again before every retry.
 */
public interface RetryPolicy2 {
    boolean shouldRetry();

    /** The same, with the wait the server asked for (Retry-After, in seconds; 0: none). */
    default boolean shouldRetry(int retryAfterSeconds) {
        return shouldRetry();
    }
}
