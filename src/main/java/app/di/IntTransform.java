/*
 * Single-method interface that maps one int to another.
 */
package app.di;

public interface IntTransform {
    int transform(int v);
}
