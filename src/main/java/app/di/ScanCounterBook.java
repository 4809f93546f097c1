package app.di;

import java.util.List;

/**
 * Counters a scan keeps on ScanState2 for its telemetry: the cloud lookups of one file
 * (Groups.CounterGroup) and the totals of a scan (ScanCounters).
 */
public final class ScanCounterBook {
    private ScanCounterBook() {
    }

    public static final class Groups {
        private Groups() {
        }

        /** Cloud lookups of one file: how many ended with each response code, and their time and bytes. */
        public static final class CounterGroup {
            public final int[] codes = new int[CloudClient.CloudResponse.ResponseCode.values().length];
            public long elapsedMillis;
            public long bytesRead;
            public CloudClient.CloudResponse response;

            public CounterGroup(int code, long elapsedMillis, long bytesRead) {
                update(code, elapsedMillis, bytesRead);
            }

            public final void update(int code, long elapsedMillis, long bytesRead) {
                if (code >= 0 && code < codes.length) {
                    codes[code]++;
                }
                this.elapsedMillis += elapsedMillis;
                this.bytesRead += bytesRead;
            }
        }
    }

    /** Totals of one scan, as ScanState2.update hands them over. */
    public static final class ScanCounters {
        public List<Integer> codes;
        public final long[] counts = new long[15];
        public String firstText;
        public String secondText;

        public ScanCounters(List<Integer> codes, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
                            long c9, long c10, long c11, long c12, long c13, long c14, String firstText, long c15, String secondText) {
            update(codes, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, firstText, c15, secondText);
        }

        public final void update(List<Integer> codes, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
                                 long c9, long c10, long c11, long c12, long c13, long c14, String firstText, long c15, String secondText) {
            this.codes = codes;
            long[] values = {c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15};
            System.arraycopy(values, 0, counts, 0, values.length);
            this.firstText = firstText;
            this.secondText = secondText;
        }
    }
}
