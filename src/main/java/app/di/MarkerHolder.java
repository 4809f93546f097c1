package app.di;

public final class MarkerHolder {
    /**
     * A single shared instance, useful as an identity token.
     */
    public static final PrivateMarker instance = new PrivateMarker((byte) 0);

    public static final class PrivateMarker {
        private PrivateMarker() {
        }

        /**
         * The byte argument is ignored; it only makes a public way to reach the private
         * constructor.
         */
        public PrivateMarker(byte b) {
            this();
        }
    }
}
