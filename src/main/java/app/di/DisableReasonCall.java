/*
 * Task that re-reads the disable reason through the adapter; getDisableReason unboxes the Integer
 * it yields.
 */
package app.di;

final class DisableReasonCall extends HandlerFutureTask {
    private SubscriptionStatusAdapter status;

    DisableReasonCall(SubscriptionStatusAdapter subscriptionStatusAdapter) {
        this.status = subscriptionStatusAdapter;
    }

    @Override
    public final Object call() {
        return status.getDisableReason();
    }
}
