/*
 * Subtype of QueryProvider that declares no members of its own.
 */
package app.di;

public interface ValueHolder<T> extends QueryProvider<T> {}
