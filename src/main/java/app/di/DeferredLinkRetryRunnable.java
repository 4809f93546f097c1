/*
 * Runs one deferred deep link retry step. It stops the retriever. Unless event storage marks the
 * link as retrieved, it increments a retry counter kept in that storage, then either tries again
 * or gives up.
 */
package app.di;

public final class DeferredLinkRetryRunnable implements Runnable {
    public final DeferredLinkRetriever retriever;

    @Override
    public void run() {
        DeferredLinkRetriever retriever = this.retriever;
        retriever.onStop();
        if (!retriever.component.getEventStorage().retrievedFlag.isSet()) {
            long retryCount = retriever.component.getEventStorage().retryCounter.get();
            retriever.component.getEventStorage().retryCounter.set(retryCount + 1);
            retriever.component.notifyRetry();
            // The limit is checked against the count read before the increment. A stored 5 becomes
            // 6 and ends retrying with the flag set, while a stored 4 becomes 5 and still retries.
            if (retryCount >= ((long) 5)) {
                retriever.component.getLogger().getError().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                retriever.component.getEventStorage().retrievedFlag.set(true);
                return;
            }
            retriever.component.retryLink();
            return;
        }
        retriever.component.getLogger().getInfo().log("Deferred Deep Link already retrieved. Not fetching again.");
    }

    public DeferredLinkRetryRunnable(DeferredLinkRetriever deferredLinkRetriever) {
        this.retriever = deferredLinkRetriever;
    }
}
