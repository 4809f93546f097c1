package app.di;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * {@link Map} backed by {@link ArrayMapBase}, with its collection views created on request.
 *
 * @param <K> the type of keys
 * @param <V> the type of values
 */
public class IndexedArrayMap<K, V> extends ArrayMapBase<K, V> implements Map<K, V> {
    /**
     * Working helper class
     */
    private CollectionViews<K, V> collections;

    /**
     * Constructor
     */
    public IndexedArrayMap() {
    }

    /**
     * Constructor
     *
     * @param capacity the capacity of map
     */
    public IndexedArrayMap(int capacity) {
        super(capacity);
    }

    /**
     * Constructor
     *
     * @param simpleMap {@link ArrayMapBase} for initialize
     */
    public IndexedArrayMap(ArrayMapBase simpleMap) {
        super(simpleMap);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureCapacity(count + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public final boolean removeAll(Collection<?> collection) {
        return CollectionViews.removeAll(this, collection);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (collections == null) {
            collections = new ArrayMapCollections(this);
        }
        CollectionViews<K, V> views = collections;
        if (views.entrySet == null) {
            views.entrySet = views.new EntrySet();
        }
        return views.entrySet;
    }

    @Override
    public Set<K> keySet() {
        if (collections == null) {
            collections = new ArrayMapCollections(this);
        }
        CollectionViews<K, V> views = collections;
        if (views.keySet == null) {
            views.keySet = views.new KeySet();
        }
        return views.keySet;
    }

    @Override
    public Collection<V> values() {
        if (collections == null) {
            collections = new ArrayMapCollections(this);
        }
        CollectionViews<K, V> views = collections;
        if (views.values == null) {
            views.values = views.new ValuesCollection();
        }
        return views.values;
    }
}
