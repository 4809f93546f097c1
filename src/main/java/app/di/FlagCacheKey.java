/*
 * An empty type; the FlagCache constructor takes one but does not keep it.
 */
package app.di;

public final class FlagCacheKey {
}
