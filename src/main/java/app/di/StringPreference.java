/*
 * Keeps one String value in the holder's SharedPreferences. It is read once and cached, and writes
 * update both the preferences and the cache.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.appcompat.R;

public final class StringPreference {
    private final String key;
    private final String defaultValue;
    private String cachedValue;
    private boolean loaded;
    final ConfigHolder configHolder;

    public StringPreference(ConfigHolder configHolder, String key, String defaultValue) {
        this.configHolder = configHolder;
        R.Checks.checkString(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * apply persists asynchronously; the cache is updated at once so a following get returns this
     * value.
     */
    public final void set(String value) {
        SharedPreferences.Editor editor = configHolder.getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
        this.cachedValue = value;
    }

    public final String get() {
        // The first call loads the stored string, or defaultValue, which may be null, when the key
        // is absent. After that the cached value is returned without rereading.
        if (!loaded) {
            loaded = true;
            cachedValue = configHolder.getPreferences().getString(key, defaultValue);
        }
        return cachedValue;
    }
}
