package app.di;

import java.util.ArrayList;
import java.util.List;

/** Collects the per-reply statistics of on-device scans for ScanResultStats. */
public final class StatsCollector {
    private StatsCollector() {
    }

    /** Statistics of one reply. */
    public static final class ResultStats {
    }

    public static final class ResultStatsBuilder {
        public final List<ResultStats> stats = new ArrayList<>();

        public final void add(ResultStats resultStats) {
            stats.add(resultStats);
        }
    }
}
