package app.di;

import java.util.List;

/**
 * One reply of an on-device (MIND) scan that ScanResultStats tallies: its time and bytes, the
 * values it reported, how the reply was read, and whether it changed the file's state.
 */
public final class ScanResult4 {
    public Metrics metrics;
    public List<Long> values;
    public ReplyStatus replyStatus;
    public List<Integer> scanIds;
    public ResultFlag resultFlag;
    public ScanState2.Verdict initialState;
    public ScanState2.Verdict finalState;
    public StatsCollector.ResultStats stats;
    public boolean notified;
    public boolean checked;

    /** Time (first) and bytes (second) of the reply. */
    public static final class Metrics {
        public long first;
        public long second;
    }

    public enum ReplyStatus {
        OK,
        MALFORMED_REPLY
    }

    /** What made a reply malformed. */
    public enum ResultFlag {
        MISSING_FIELD,
        BAD_VALUE
    }
}
