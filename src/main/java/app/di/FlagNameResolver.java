/*
 * Single-method mapping from one string value to another string.
 */
package app.di;

public interface FlagNameResolver {
    String resolve(String backedValue);
}
