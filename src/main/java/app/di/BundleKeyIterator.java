/*
 * Walks the keys of the map that zzas.stopServiceToken returns for a given zzas, handing each key
 * out as a String and refusing removal.
 */
package app.di;

import com.google.android.gms.measurement.internal.zzas;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    final zzas bundle;
    final Iterator keys;

    public BundleKeyIterator(final zzas bundle) {
        super();
        this.bundle = bundle;
        // The key iterator is taken once here, and every later call reads from it.
        this.keys = zzas.stopServiceToken(bundle).keySet().iterator();
    }

    /**
     * Casts each key to String, so a key of any other type throws ClassCastException.
     */
    public final String nextKey() {
        return (String) this.keys.next();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        return this.nextKey();
    }

    @Override
    public final void remove() {
        // Removal is refused, so the key set cannot be changed through this iterator.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
