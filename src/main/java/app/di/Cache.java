package app.di;

/** Rows of the key, data and expiry cache kept by CacheStore. */
public final class Cache {

    private Cache() {
    }

    /** One cached row: its key, its data value and the time (ms) it expires at. */
    public static final class CacheEntry {
        public final String key;
        public final int data;
        public final long expiresAt;

        public CacheEntry(String key, int data, long expiresAt) {
            this.key = key;
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }
}
