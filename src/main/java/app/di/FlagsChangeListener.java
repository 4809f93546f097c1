/*
 * Callback that UriFlagCache.invalidate runs for each registered listener after the cached flag
 * map is dropped.
 */
package app.di;

public interface FlagsChangeListener {

    void onFlagsChanged();
}
