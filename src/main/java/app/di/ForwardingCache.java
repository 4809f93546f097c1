/*
 * Implements each CacheView method by calling the same method on whatever delegate() returns, and
 * hands that delegate to ForwardingObject so toString also comes from it.
 */
package app.di;

import java.util.concurrent.ConcurrentMap;

/**
 * A {@link CacheView} that forwards all calls to another {@link CacheView} instance.
 */
public abstract class ForwardingCache<K, V> extends ForwardingObject implements CacheView<K, V> {
    /** Constructor for use by subclasses. */
    protected ForwardingCache() {
    }
    /**
     * Bridges ForwardingObject's hook to the typed delegate, so toString reports the wrapped
     * cache.
     */
    @Override protected Object delegateObject() {
        return delegate();
    }
    protected abstract CacheView<K, V> delegate();
    /**
     * The forwarding methods are final, so a subclass changes behaviour only by choosing the
     * delegate; delegate() is called again on every call.
     */
    @Override public final V get(Object key) {
        return delegate().get(key);
    }
    @Override public final void put(K key, V value) {
        delegate().put(key, value);
    }
    @Override
    public final void invalidateAll(Iterable<?> keys) {
        delegate().invalidateAll(keys);
    }
    @Override public final void cleanUp() {
        delegate().cleanUp();
    }
    @Override public final ConcurrentMap<K, V> asMap() {
        return delegate().asMap();
    }
}
