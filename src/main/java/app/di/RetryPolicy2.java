package app.di;

/**
 * Consulted again before every retry.
 */
public interface RetryPolicy2 {
    boolean shouldRetry();
}
