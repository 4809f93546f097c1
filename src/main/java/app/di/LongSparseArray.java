/*
 * Maps long keys to values with two parallel arrays kept sorted by key, so lookups and inserts
 * binary-search the first mSize slots. A slot whose value is DELETED counts as absent. When
 * mGarbage is set, gc compacts such slots away before growing the arrays or reading by index. put
 * shifts the later entries to keep the keys ordered, and append is a cheaper put for keys larger
 * than every stored key.
 */
package app.di;

public class LongSparseArray<E> implements Cloneable
{

    // Marks a slot whose value was removed but not yet compacted away by gc().
    public static final Object DELETED = new Object();
    /**
     * Number of used slots at the front of mKeys and mValues; slots past it are spare capacity.
     */
    public int mSize;
    /**
     * When true, some of the first mSize slots may hold DELETED, so gc must run before index-based
     * reads.
     */
    public boolean mGarbage = false;
    /**
     * Ascending over the first mSize entries; every binarySearch call depends on that order.
     */
    public long[] mKeys;
    public Object[] mValues;

    public Object clone() {
        return copy();
    }


    /**
     * The argument is ignored; capacity is always ObjectsUtil.idealArraySize(10).
     */
    private LongSparseArray(byte InitialCalacity )
    {
        int i = ObjectsUtil.idealArraySize(10);

        mKeys = new long[i];
        mValues = new Object[i];
    }

    public LongSparseArray() {
        this((byte)0);
    }

    /**
     * super.clone copies only the array references, so both arrays are cloned to keep puts on the
     * copy from changing this map; the stored values themselves stay shared.
     */
    public final LongSparseArray<E> copy()
    {
        try
        {
            LongSparseArray<E> cloned = (LongSparseArray<E>)super.clone();
            cloned.mKeys = (long[])mKeys.clone();
            cloned.mValues = (Object[])mValues.clone();
            return cloned;
        }
        catch(CloneNotSupportedException e)
        {
            // Cannot be reached, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the fallback e when the key is missing or its slot is marked DELETED.
     */
    public final E get(long l, E e)
    {
        int i = ObjectsUtil.binarySearch(mKeys, mSize, l);
        if(i < 0 || mValues[i] == DELETED)
            return e;
        else
            return (E)mValues[i];
    }

    // Compacts the arrays, dropping slots marked as DELETED.
    public final void gc()
    {
        int i = mSize;
        int j = 0;
        long[] keys = mKeys;
        Object[] values = mValues;
        // j is the next write slot; for values [a, DELETED, b] with size 3, b moves to slot 1,
        // slot 2 is nulled and mSize becomes 2.
        for(int k = 0; k < i; k++)
        {
            Object obj = values[k];
            if(obj != DELETED)
            {
                if(k != j)
                {
                    keys[j] = keys[k];
                    values[j] = obj;
                    // Clears the old slot so the moved value is not referenced twice past the new
                    // size.
                    values[k] = null;
                }
                j++;
            }
        }

        mGarbage = false;
        mSize = j;
    }

    public final void put(long l, E e)
    {
        int i = ObjectsUtil.binarySearch(mKeys, mSize, l);
        if(i >= 0)
        {
            mValues[i] = e;
            return;
        }
        // A negative search result encodes the insertion point as its complement.
        i = ~i;
        // The key belongs exactly at this deleted slot, so it is reused in place without shifting
        // and order is kept.
        if(i < mSize && mValues[i] == DELETED)
        {
            mKeys[i] = l;
            mValues[i] = e;
            return;
        }
        // Compacting a full array may free room and avoid growing it; the index is searched again
        // because gc moved entries.
        if(mGarbage && mSize >= mKeys.length)
        {
            gc();
            i = ~ObjectsUtil.binarySearch(mKeys, mSize, l);
        }
        if(mSize >= mKeys.length)
        {
            int j = ObjectsUtil.idealArraySize(mSize + 1);
            long[] keys = new long[j];
            Object[] values = new Object[j];
            System.arraycopy(mKeys, 0, keys, 0, mKeys.length);
            System.arraycopy(mValues, 0, values, 0, mValues.length);
            mKeys = keys;
            mValues = values;
        }
        // Shifts the tail right by one to open slot i; with keys [2,5,9], putting 4 gives i = 1
        // and the keys become [2,4,5,9].
        if(mSize - i != 0)
        {
            System.arraycopy(mKeys, i, mKeys, i + 1, mSize - i);
            System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
        }
        mKeys[i] = l;
        mValues[i] = e;
        mSize = 1 + mSize;
    }

    /**
     * Compacts first so that i counts live entries only.
     */
    private long keyAt(int i)
    {
        if(mGarbage)
            gc();
        return mKeys[i];
    }

    /**
     * Nulls the references but keeps the arrays' current capacity.
     */
    public final void clear()
    {
        int i = mSize;
        Object[] values = mValues;
        for(int j = 0; j < i; j++)
            values[j] = null;

        mSize = 0;
        mGarbage = false;
    }

    public final void append(long l, E e)
    {
        // Only a key above the last stored key may go at the end; any other key is routed through
        // put to keep the keys sorted.
        if(mSize != 0 && l <= mKeys[mSize - 1])
        {
            put(l, e);
            return;
        }
        if(mGarbage && mSize >= mKeys.length)
            gc();
        if(mSize >= mKeys.length)
        {
            int i = ObjectsUtil.idealArraySize(mSize + 1);
            long[] keys = new long[i];
            Object[] values = new Object[i];
            System.arraycopy(mKeys, 0, keys, 0, mKeys.length);
            System.arraycopy(mValues, 0, values, 0, mValues.length);
            mKeys = keys;
            mValues = values;
        }
        mKeys[mSize] = l;
        mValues[mSize] = e;
        mSize = 1 + mSize;
    }

    public String toString()
    {
        if(mGarbage)
            gc();
        if(mSize <= 0)
        {
            return "{}";
        } else
        {
            // Presizes the builder at about 28 characters per entry.
            StringBuilder builder = new StringBuilder(28 * mSize);
            builder.append('{');
            for(int i = 0; i < mSize; i++)
            {
                if(i > 0)
                    builder.append(", ");
                builder.append(keyAt(i));
                builder.append('=');
                if(mGarbage)
                    gc();
                Object obj = mValues[i];
                // A map that contains itself is printed as a marker instead of recursing into its
                // own toString.
                if(obj != this)
                    builder.append(obj);
                else
                    builder.append("(this Map)");
            }

            builder.append('}');
            return builder.toString();
        }
    }

}
