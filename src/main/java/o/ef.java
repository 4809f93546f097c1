/*
 * Declares a generic interface that extends ej<T> and adds one generic method.
 */
package o;

public interface ef<T> extends ej<T> {
    <V extends dv> fi<V> IActivityManager(fc<T, V> converter);
}
