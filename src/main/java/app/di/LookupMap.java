/*
 * Maps int keys to values through two parallel arrays kept sorted by key, so every lookup is a
 * binary search over the first mSize slots. Removing an entry only marks its slot with the shared
 * DELETED sentinel and sets mGarbage. gc then compacts lazily, before calls that need dense
 * indices (size, keyAt, valueAt, indexOfKey, indexOfValue) and inside put or append when the
 * arrays are full. put inserts in key order by shifting the tail, and append takes a shortcut for
 * keys larger than the last stored one.
 */
package app.di;

import androidx.collection.internal.ContainerHelpersKt;

public class LookupMap<E> implements Cloneable {
    /**
     * Compared by identity; a slot holding it still counts toward mSize and keeps its key, so the
     * key array stays sorted for binary search.
     */
    private static final Object DELETED = new Object();
    /**
     * True while at least one slot holds DELETED; only gc and clear reset it.
     */
    private boolean mGarbage = false;
    private int[] mKeys;
    private int mSize;
    private Object[] mValues;

    @Override // java.lang.Object
    public Object clone() {
        return copy();
    }

    public LookupMap(int initialCapacity) {
        if (initialCapacity == 0) {
            this.mKeys = ContainerHelpersKt.EMPTY_INTS;
            this.mValues = ContainerHelpersKt.EMPTY_OBJECTS;
            return;
        }
        int idealIntArraySize = ContainerHelpersKt.idealIntArraySize(initialCapacity);
        this.mKeys = new int[idealIntArraySize];
        this.mValues = new Object[idealIntArraySize];
    }

    public LookupMap() {
        this(10);
    }

    /**
     * Both arrays are copied, so later puts or deletes on either map leave the other alone; the
     * stored values themselves are shared, since array clone is shallow.
     */
    public LookupMap<E> copy() {
        try {
            LookupMap<E> clone = (LookupMap) super.clone();
            clone.mKeys = (int[]) this.mKeys.clone();
            clone.mValues = (Object[]) this.mValues.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public E get(int key) {
        return get(key, null);
    }

    public E get(int key, E valueIfKeyNotFound) {
        // Searches without compacting: a marked slot keeps its key, so a match there is reported
        // as absent below.
        int index = ContainerHelpersKt.binarySearch(this.mKeys, this.mSize, key);
        if (index < 0) {
            return valueIfKeyNotFound;
        }
        Object[] values = this.mValues;
        return values[index] == DELETED ? valueIfKeyNotFound : (E) values[index];
    }

    /**
     * A missing or already marked key changes nothing, so mGarbage is only set by a real removal.
     */
    public void delete(int key) {
        int index = ContainerHelpersKt.binarySearch(this.mKeys, this.mSize, key);
        if (index >= 0) {
            Object[] values = this.mValues;
            Object current = values[index];
            Object deleted = DELETED;
            if (current != deleted) {
                values[index] = deleted;
                this.mGarbage = true;
            }
        }
    }

    public void removeAt(int index) {
        Object[] values = this.mValues;
        Object current = values[index];
        Object deleted = DELETED;
        if (current != deleted) {
            values[index] = deleted;
            this.mGarbage = true;
        }
    }

    /**
     * Only overwrites an existing key, returning the previous value; a missing key gives null and
     * inserts nothing, so null can also mean the old value was null.
     */
    public E replace(int key, E value) {
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        Object[] values = this.mValues;
        E e = (E) values[index];
        values[index] = value;
        return e;
    }

    /**
     * Slides live entries left over marked ones, keeping key order, and nulls the vacated value
     * slots. Example: keys [2,5,9] with 5 marked: 2 stays at 0, 9 moves to 1, mSize becomes 2.
     */
    private void gc() {
        int n = this.mSize;
        int o = 0;
        int[] keys = this.mKeys;
        Object[] values = this.mValues;
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        this.mGarbage = false;
        this.mSize = o;
    }

    public void put(int key, E value) {
        int index = ContainerHelpersKt.binarySearch(this.mKeys, this.mSize, key);
        if (index >= 0) {
            this.mValues[index] = value;
            return;
        }
        // For a missing key binarySearch returns the complement of its insertion point. Example:
        // keys [2,5,9] and key 7 give ~2, so pos is 2.
        int pos = ~index;
        int size = this.mSize;
        if (pos < size) {
            Object[] values = this.mValues;
            // A marked slot at the insertion point takes the key without shifting: keys [2,5,9]
            // with 5 marked, key 4 lands at 1 and 2 < 4 < 9 keeps the order.
            if (values[pos] == DELETED) {
                this.mKeys[pos] = key;
                values[pos] = value;
                return;
            }
        }
        // Compacting only when full avoids growing arrays that still hold reclaimable slots; pos
        // is searched again because gc moved entries.
        if (this.mGarbage && size >= this.mKeys.length) {
            gc();
            pos = ~ContainerHelpersKt.binarySearch(this.mKeys, this.mSize, key);
        }
        int count = this.mSize;
        if (count >= this.mKeys.length) {
            int n = ContainerHelpersKt.idealIntArraySize(count + 1);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            int[] keys = this.mKeys;
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            Object[] values = this.mValues;
            System.arraycopy(values, 0, nvalues, 0, values.length);
            this.mKeys = nkeys;
            this.mValues = nvalues;
        }
        int currentSize = this.mSize;
        // Continuing the key 7 example, 9 shifts from index 2 to 3 and 7 is written at 2, giving
        // [2,5,7,9].
        int moved = currentSize - pos;
        if (moved != 0) {
            int[] keys = this.mKeys;
            System.arraycopy(keys, pos, keys, pos + 1, moved);
            Object[] values = this.mValues;
            System.arraycopy(values, pos, values, pos + 1, this.mSize - pos);
        }
        this.mKeys[pos] = key;
        this.mValues[pos] = value;
        this.mSize++;
    }

    public int size() {
        if (this.mGarbage) {
            gc();
        }
        return this.mSize;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public int keyAt(int index) {
        if (this.mGarbage) {
            gc();
        }
        return this.mKeys[index];
    }

    public E valueAt(int index) {
        if (this.mGarbage) {
            gc();
        }
        return (E) this.mValues[index];
    }

    public int indexOfKey(int key) {
        if (this.mGarbage) {
            gc();
        }
        return ContainerHelpersKt.binarySearch(this.mKeys, this.mSize, key);
    }

    /**
     * Compares by identity, not equals, and returns the first match or -1.
     */
    public int indexOfValue(E value) {
        if (this.mGarbage) {
            gc();
        }
        for (int i = 0; i < this.mSize; i++) {
            if (this.mValues[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(int key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(E value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * Only values are nulled to drop references; old keys remain in the array but lie beyond
     * mSize.
     */
    public void clear() {
        int n = this.mSize;
        Object[] values = this.mValues;
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        this.mSize = 0;
        this.mGarbage = false;
    }

    public void append(int key, E value) {
        int pos = this.mSize;
        // A key not above the last stored key, even a marked one, would break the order, so it
        // goes through put.
        if (pos != 0 && key <= this.mKeys[pos - 1]) {
            put(key, value);
            return;
        }
        if (this.mGarbage && pos >= this.mKeys.length) {
            gc();
        }
        int end = this.mSize;
        if (end >= this.mKeys.length) {
            int n = ContainerHelpersKt.idealIntArraySize(end + 1);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            int[] keys = this.mKeys;
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            Object[] values = this.mValues;
            System.arraycopy(values, 0, nvalues, 0, values.length);
            this.mKeys = nkeys;
            this.mValues = nvalues;
        }
        this.mKeys[end] = key;
        this.mValues[end] = value;
        this.mSize = end + 1;
    }

    @Override // java.lang.Object
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.mSize * 28);
        buffer.append('{');
        for (int i = 0; i < this.mSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored as its own value prints as a placeholder instead of recursing without
            // end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
