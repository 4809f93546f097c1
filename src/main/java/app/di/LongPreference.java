/*
 * Keeps one long value in the holder's SharedPreferences. It is read from disk once and cached,
 * and writes update both the preferences and the cache.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.appcompat.R;

public final class LongPreference {
    private final String key;
    private final long defaultValue;
    private long cachedValue;
    private boolean loaded;
    final ConfigHolder configHolder;

    public LongPreference(ConfigHolder configHolder, String key, long defaultValue) {
        this.configHolder = configHolder;
        R.Checks.checkString(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        // On the first call it loads the stored value, or defaultValue if none is stored. Later
        // calls return the cached value without rereading preferences.
        if (!loaded) {
            loaded = true;
            cachedValue = configHolder.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void set(long value) {
        SharedPreferences.Editor editor = configHolder.getPreferences().edit();
        editor.putLong(key, value);
        // apply persists asynchronously, and the cache is updated right away so get returns the
        // new value immediately.
        editor.apply();
        cachedValue = value;
    }
}
