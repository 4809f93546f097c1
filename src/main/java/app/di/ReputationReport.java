package app.di;

/** Results of URL reputation lookups. */
public final class ReputationReport {

    private ReputationReport() {
    }

    /** Outcome of one batch of lookups: its status, the last error code, network time and bytes read. */
    public static final class Summary {
        public Status status;
        public int errorCode;
        public long elapsedMillis;
        public int bytesRead;

        public enum Status {
            OK,
            ERROR,
            EXPIRED
        }
    }
}
