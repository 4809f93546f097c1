/*
 * Adapts an IndexedArrayMap to the CollectionViews hooks, so the key, value and entry views read
 * and change the map's own storage. Entries sit in one flat array: the key of entry i is at index
 * 2i and its value is at 2i+1.
 */
package app.di;

import java.util.Map;

final class ArrayMapCollections extends CollectionViews {

    /**
     * IndexedArrayMap, that uses this class
     */
    final IndexedArrayMap owner;

    ArrayMapCollections(IndexedArrayMap owner) {
        super();

        this.owner = owner;
    }

    @Override
    protected final int getSize() {
        return owner.count;
    }

    @Override
    protected final Object getEntryPart(int key, int offset) {
        // Offset 0 selects the key and offset 1 the value, so entry 3 with offset 1 reads slot 7.
        return owner.array[(key << 1) + offset];
    }

    @Override
    protected final int indexOfKey(Object key) {
        return key == null ? owner.indexOfNull() : owner.indexOf(key, key.hashCode());
    }

    @Override
    protected final int indexOfValue(Object value) {
        return owner.indexOfValue(value);
    }

    @Override
    protected final Map getMap() {
        return owner;
    }

    @Override
    protected final void putEntry(Object k, Object v) {
        owner.put(k, v);
    }

    @Override
    protected final Object setValueAt(int location, Object newValue) {
        // Writes the value slot in place, which leaves the keys and the count unchanged.
        final int offset = (location << 1) + 1;
        final Object[] array = owner.array;
        final Object oldValue = array[offset];
        array[offset] = newValue;
        return oldValue;
    }

    @Override
    protected final void removeAt(int location) {
        owner.removeAt(location);
    }

    @Override
    protected final void clearMap() {
        owner.clear();
    }
}
