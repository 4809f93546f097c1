package app.di;

import java.util.concurrent.ConcurrentMap;

/**
 * A mapping from keys to cached values that can also be viewed as a {@link ConcurrentMap}.
 */
public interface CacheView<K, V> {

    /**
     * Returns the value stored for {@code key} in this cache.
     */
    V get(Object key);

    /**
     * Stores {@code value} for {@code key} in this cache.
     */
    void put(K key, V value);

    /**
     * No contract is stated here; ForwardingCache passes this call straight to its delegate.
     */
    void cleanUp();

    /**
     * Discards any cached values for the given {@code keys}.
     */
    void invalidateAll(Iterable<?> keys);

    /**
     * Returns the entries of this cache as a concurrent map.
     */
    ConcurrentMap<K, V> asMap();
}
