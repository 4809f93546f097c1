/*
 * Yields the positions of a StringValue's text, from 0 up to its length minus one, as decimal
 * StringValues; "ab" gives "0" then "1".
 */
package app.di;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class IndexIterator implements Iterator {
    final StringValue string;
    private int index;

    @Override
    public final Object next() {
        if(index >= StringValue.textOf(string).length()) {
            throw new NoSuchElementException();
        } else {
            int current = index;
            index = current + 1;
            // Returns the index as text, not the character at that index.
            return new StringValue(String.valueOf(current));
        }
    }

    @Override
    public final boolean hasNext() {
        return index < StringValue.textOf(string).length();
    }

    IndexIterator(StringValue string) {
        this.string = string;
        index = 0;
    }
}
