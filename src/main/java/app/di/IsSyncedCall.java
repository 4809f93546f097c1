/*
 * Task that re-reads whether the subscription is synced with the server, going through the adapter
 * rather than the delegate.
 */
package app.di;

final class IsSyncedCall extends HandlerFutureTask {
    private SubscriptionStatusAdapter status;

    IsSyncedCall(SubscriptionStatusAdapter subscriptionStatusAdapter) {
        this.status = subscriptionStatusAdapter;
    }

    @Override
    public final Object call() {
        return status.isSyncedWithServer();
    }
}
