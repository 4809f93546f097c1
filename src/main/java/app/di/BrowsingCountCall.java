/*
 * Task whose call() asks ProtectionStatsAdapter for the browsing-protection blocked count again,
 * so the adapter's main-thread check repeats when the task runs.
 */
package app.di;

final class BrowsingCountCall extends HandlerFutureTask {
    private ProtectionStatsAdapter statistics;

    BrowsingCountCall(ProtectionStatsAdapter protectionStatsAdapter) {
        this.statistics = protectionStatsAdapter;
    }

    @Override
    public final Object call() {
        return statistics.getBrowsingProtectionBlockedCount();
    }
}
