/*
 * Task that re-reads the valid-until value through the adapter; getValidUntil unboxes it to a
 * long.
 */
package app.di;

final class ValidUntilCall extends HandlerFutureTask {
    private SubscriptionStatusAdapter status;

    ValidUntilCall(SubscriptionStatusAdapter subscriptionStatusAdapter) {
        this.status = subscriptionStatusAdapter;
    }

    @Override
    public final Object call() {
        return status.getValidUntil();
    }
}
