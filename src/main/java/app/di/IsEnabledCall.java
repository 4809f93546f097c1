/*
 * Task that re-reads the enabled flag through the adapter; isEnabled unboxes the Boolean it
 * returns.
 */
package app.di;

final class IsEnabledCall extends HandlerFutureTask {
    private SubscriptionStatusAdapter status;

    IsEnabledCall(SubscriptionStatusAdapter subscriptionStatusAdapter) {
        this.status = subscriptionStatusAdapter;
    }

    @Override
    public final Object call() {
        return status.isEnabled();
    }
}
