/*
 * A string-keyed property store: has tests whether a key is present, get reads its value and put
 * stores one.
 */
package app.di;

public interface PropertyMap {
    boolean has(String s);

    Value get(String s);

    void put(String name, Value value);
}
