package app.di;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics queue's store: pending events and requests kept in shared preferences.
 */
final class UpstreamPreferences implements KeyValueStore {
    private SharedPreferences preferences;

    private UpstreamPreferences() {
    }

    public UpstreamPreferences(Context context) {
        this.preferences = context.getSharedPreferences("", 0);
    }

    @Override
    public final String get(String key, String defaultValue) {
        String string;
        synchronized (this) {
            string = this.preferences.getString(key, defaultValue);
        }
        return string;
    }

    @Override
    public final void put(String key, String value) {
        synchronized (this) {
            this.preferences.edit().putString(key, value).apply();
        }
    }
}
