/*
 * Task that re-reads the seconds left through the adapter; getSecondsLeft unboxes its result to a
 * long.
 */
package app.di;

final class SecondsLeftCall extends HandlerFutureTask {
    private SubscriptionStatusAdapter status;

    SecondsLeftCall(SubscriptionStatusAdapter subscriptionStatusAdapter) {
        this.status = subscriptionStatusAdapter;
    }

    @Override
    public final Object call() {
        return status.getSecondsLeft();
    }
}
