package app.di;

/**
 * String store that keeps the upload queue's pending events and requests across restarts.
 */
interface KeyValueStore {
    String get(String key, String defaultValue);

    void put(String key, String value);
}
