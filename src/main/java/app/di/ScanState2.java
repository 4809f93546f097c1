/*
 * Holds the mutable state of a single scan. Its trigger is fixed at construction, while the cache
 * verdict, the final verdict, the severity, the outcome tallies and the counter record are public
 * and can be replaced. update creates the counter record on its first call and feeds every later
 * call into that same object.
 */
package app.di;

import java.util.List;

public final class ScanState2 {
    public CacheVerdict cacheVerdict;
    public ScanCounterBook.Groups.CounterGroup counterGroup;
    public ScanCounterBook.ScanCounters counters;
    public String label = null;
    public ScanHelper.ScanResult.Severity severity;
    public OutcomeCounter outcomes;
    public ScanResultStats stats;
    public final ScanTrigger trigger;
    public Verdict verdict;

    public enum CacheVerdict {
        UNKNOWN,
        CACHE_CLEAN,
        CACHE_101,
        CACHE_NODETECTION,
        CACHE_DETECTION,
        ORSP_CLEAN,
        ORSP_101,
        ORSP_DETECTION,
        KARMA_CLEAN,
        KARMA_101,
        KARMA_DETECTION,
        MIND_DETECTION,
        MIND_CLEAN,
        MIND_TOO_LARGE,
        MIND_IDLE_SIZE_EXCEEDED
    }

    public enum ScanTrigger {
        ON_INSTALL,
        IDLE,
        API_CALL,
        MEMCARD_INSERTED,
        BOOT_SCAN
    }

    public enum Verdict {
        UNKNOWN,
        CLEAN,
        MALWARE,
        PUA
    }

    public ScanState2(ScanTrigger scanTrigger) {
        this.trigger = scanTrigger;
        // Both verdicts start as UNKNOWN and the severity as null.
        this.cacheVerdict = CacheVerdict.UNKNOWN;
        this.verdict = Verdict.UNKNOWN;
        this.severity = null;
    }

    // The fifth and ninth counters are always passed on as zero.
    public final void update(List<Integer> list, long count1, long count2, long count3, long count4, long count5, long count6, long count7, long count8, long count9, long count10, long count11, long count12, long count13, long count14, String text1, long count15, String text2) {
        ScanCounterBook.ScanCounters scanCounters = this.counters;
        // The first update builds the counter record; later updates modify it in place instead of
        // replacing it.
        if (scanCounters == null) {
            this.counters = new ScanCounterBook.ScanCounters(list, count1, count2, count3, count4, 0, count6, count7, count8, 0, count10, count11, count12, count13, count14, text1, count15, text2);
        } else {
            scanCounters.update(list, count1, count2, count3, count4, 0, count6, count7, count8, 0, count10, count11, count12, count13, count14, text1, count15, text2);
        }
    }
}
