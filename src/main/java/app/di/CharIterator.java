/*
 * Walks a StringValue's text one char at a time, returning each char as a new one-character
 * StringValue, so "ab" yields "a" then "b".
 */
package app.di;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class CharIterator implements Iterator {
    final StringValue string;
    private int index;

    @Override
    public final Object next() {
        // The length is read again through StringValue.textOf on each call instead of being
        // cached.
        if(index >= StringValue.textOf(string).length()) {
            throw new NoSuchElementException();
        } else {
            String s = StringValue.textOf(string);
            int i = index;
            index = i + 1;
            // charAt works on UTF-16 units, so a surrogate pair comes out as two separate values.
            return new StringValue(String.valueOf(s.charAt(i)));
        }
    }

    @Override
    public final boolean hasNext() {
        return index < StringValue.textOf(string).length();
    }

    CharIterator(StringValue string) {
        this.string = string;
        index = 0;
    }
}
