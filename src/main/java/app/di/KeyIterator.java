/*
 * Adapts an iterator of Java strings into one that yields a StringValue for each of them,
 * delegating hasNext unchanged.
 */
package app.di;

import java.util.Iterator;

final class KeyIterator implements Iterator {
    KeyIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String fails the cast with ClassCastException.
        return new StringValue((String) iterator.next());
    }

    final Iterator iterator;
}
