package app.di;

public class ResultFactory {
    /**
     * Returns a new retry policy on each call; nothing is cached. It waits through a BackoffTimer's
     * delays (5, then 10 seconds, or what the server asked for) and allows a retry after each.
     */
    public static RetryPolicy2 create(){
        final BackoffTimer timer = new BackoffTimer();
        return new RetryPolicy2() {
            @Override
            public boolean shouldRetry() {
                return timer.awaitNext();
            }

            @Override
            public boolean shouldRetry(int retryAfterSeconds) {
                timer.setNextDelay(retryAfterSeconds * 1000);
                return timer.awaitNext();
            }
        };
    }
}
