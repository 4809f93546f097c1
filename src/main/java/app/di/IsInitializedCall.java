/*
 * Task that re-reads the initialized flag through the adapter, so the main-thread check is made
 * once more when it runs.
 */
package app.di;

final class IsInitializedCall extends HandlerFutureTask {
    private SubscriptionStatusAdapter status;

    IsInitializedCall(SubscriptionStatusAdapter subscriptionStatusAdapter) {
        this.status = subscriptionStatusAdapter;
    }

    @Override
    public final Object call() {
        return status.isInitialized();
    }
}
