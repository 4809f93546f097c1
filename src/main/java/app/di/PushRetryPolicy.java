package app.di;

/**
 * The push client's retry policy: each request gets its own BackoffTimer, so a failed request is
 * tried again after 5 and then 10 seconds before its failure is reported.
 */
public final class PushRetryPolicy implements RetryPolicyProvider {
    @Override
    public RetryPolicy2 getRetryPolicy() {
        final BackoffTimer timer = new BackoffTimer();
        return timer::awaitNext;
    }
}
