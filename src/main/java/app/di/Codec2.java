/*
 * Declares a pair of same-type transforms, encode and decode, over a value of T.
 */
package app.di;

public interface Codec2<T> {
    T encode(T t);
    T decode(T t);
}
