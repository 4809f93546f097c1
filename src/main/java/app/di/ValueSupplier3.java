/*
 * A generic no-argument supplier whose get returns a value of type T.
 */
package app.di;

public interface ValueSupplier3<T> {

    T get();
}
