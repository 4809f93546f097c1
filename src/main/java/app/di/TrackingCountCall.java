/*
 * Task that re-reads the tracking-protection blocked count through the adapter, which repeats its
 * main-thread check when the task runs.
 */
package app.di;

final class TrackingCountCall extends HandlerFutureTask {
    private ProtectionStatsAdapter statistics;

    TrackingCountCall(ProtectionStatsAdapter protectionStatsAdapter) {
        this.statistics = protectionStatsAdapter;
    }

    @Override
    public final Object call() {
        return statistics.getTrackingProtectionBlockedCount();
    }
}
