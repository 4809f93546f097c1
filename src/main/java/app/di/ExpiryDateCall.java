/*
 * Task that re-reads the expiry date through the adapter, whose main-thread check then decides how
 * the delegate is reached.
 */
package app.di;

final class ExpiryDateCall extends HandlerFutureTask {
    private SubscriptionStatusAdapter status;

    ExpiryDateCall(SubscriptionStatusAdapter subscriptionStatusAdapter) {
        this.status = subscriptionStatusAdapter;
    }

    @Override
    public final Object call() {
        return status.getExpiryDate();
    }
}
