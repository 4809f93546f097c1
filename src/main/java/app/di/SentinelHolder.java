package app.di;

public final class SentinelHolder {
    /**
     * A single shared sentinel; compare it by reference.
     */
    public static final SentinelMarker sentinel = new SentinelMarker((byte) 0);

    public static final class SentinelMarker {
        private SentinelMarker() {
        }

        /**
         * The byte argument is ignored and only gives outside access to the private constructor.
         */
        public SentinelMarker(byte b) {
            this();
        }
    }
}
