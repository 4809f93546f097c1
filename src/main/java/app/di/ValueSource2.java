/*
 * Supplies a single untyped value through getValue.
 */
package app.di;

public interface ValueSource2
{
    Object getValue();
}
