/*
 * Walks a LookupMap by position. hasNext checks size on every call, and next fetches get(i) for i
 * counting up from 0. remove is rejected because the iteration is read-only.
 */
package app.di;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyIterator implements Iterator, KMappedMarker {
    final LookupMap abstractIterator;

    private int index = 0;

    public ReadOnlyIterator(LookupMap lookupMap) {
        this.abstractIterator = lookupMap;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.abstractIterator.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        LookupMap lookupMap = this.abstractIterator;
        // next does not consult hasNext, so a call past the end passes an out-of-range index to
        // get.
        int i = this.index;
        this.index = i + 1;
        return lookupMap.get(i);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
