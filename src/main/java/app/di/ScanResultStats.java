/*
 * Extends the outcome tally with per-scan details taken from ScanResult4. It keeps reply statuses,
 * scan ids and flags from malformed replies. It also counts readable successes, state changes,
 * unnotified results, unchecked results and results that were both notified and checked, and it
 * merges each result's stats into one builder. The constructor seeds all of this from a first
 * result, and accumulate folds in each later result by the same rules, so the two paths must
 * change together.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;

public final class ScanResultStats extends OutcomeCounter {
    public long changed;
    public long flagged;
    public final List<ScanResult4.ReplyStatus> replyStatuses;
    public final List<ScanResult4.ResultFlag> resultFlags;
    public final List<Integer> scanIds;
    public StatsCollector.ResultStatsBuilder statsBuilder;
    public long successes;
    public long unchecked;
    public long unnotified;

    public final void accumulate(Outcome outcome, ScanResult4 scanResult, FileSubject fileSubject) {
        recordAll(outcome, scanResult.metrics.first, scanResult.metrics.second, scanResult.values);
        this.replyStatuses.add(scanResult.replyStatus);
        this.scanIds.addAll(scanResult.scanIds);
        // successes counts only SUCCESS outcomes whose file subject is readable; this is separate
        // from the superclass's successValues.
        if (fileSubject.isReadable() && outcome == Outcome.SUCCESS) {
            this.successes++;
        }
        // A result flag is kept only for malformed replies, so resultFlags can be shorter than
        // replyStatuses.
        if (scanResult.replyStatus == ScanResult4.ReplyStatus.MALFORMED_REPLY) {
            this.resultFlags.add(scanResult.resultFlag);
        }
        if (scanResult.initialState != scanResult.finalState) {
            this.changed++;
        }
        this.statsBuilder.add(scanResult.stats);
        // Example: notified true with checked false adds 0 to unnotified, 0 to flagged and 1 to
        // unchecked.
        this.unnotified += scanResult.notified ? 0 : 1;
        if (scanResult.notified) {
            this.flagged += scanResult.checked ? 1 : 0;
        }
        this.unchecked += scanResult.checked ? 0 : 1;
    }

    public ScanResultStats(Outcome outcome, ScanResult4 scanResult, FileSubject fileSubject) {
        super(outcome, scanResult.metrics.first, scanResult.metrics.second, scanResult.values);
        this.unnotified = 0;
        this.changed = 0;
        this.unchecked = 0;
        this.flagged = 0;
        this.replyStatuses = new ArrayList<>();
        this.replyStatuses.add(scanResult.replyStatus);
        this.scanIds = new ArrayList<>();
        this.scanIds.addAll(scanResult.scanIds);
        // Starts at 1 only when the file is readable and the outcome is SUCCESS; otherwise 0.
        this.successes = (!fileSubject.isReadable() || outcome != Outcome.SUCCESS) ? 0 : 1;
        this.resultFlags = new ArrayList<>();
        if (scanResult.replyStatus == ScanResult4.ReplyStatus.MALFORMED_REPLY) {
            this.resultFlags.add(scanResult.resultFlag);
        }
        // statsBuilder has no initializer and the superclass never sets it, so this always creates
        // a fresh builder.
        if (this.statsBuilder == null) {
            this.statsBuilder = new StatsCollector.ResultStatsBuilder();
        }
        if (scanResult.initialState != scanResult.finalState) {
            this.changed++;
        }
        this.statsBuilder.add(scanResult.stats);
        this.unnotified += scanResult.notified ? 0 : 1;
        if (scanResult.notified) {
            this.flagged += scanResult.checked ? 1 : 0;
        }
        this.unchecked += scanResult.checked ? 0 : 1;
    }
}
