/*
 * Reads flag values from SharedPreferences and keeps instances in a static map guarded by the
 * class lock. getValue looks a key up in a full getAll snapshot. clearAll detaches each instance's
 * change listener before emptying the map, so no listener stays registered on a store that has
 * been dropped.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Iterator;
import java.util.Map;

public final class PreferenceFlagStore implements FlagSource {
    private static final Map instances = new BoundedMap<>();
    private SharedPreferences.OnSharedPreferenceChangeListener changeListener;
    private SharedPreferences preferences;

    static void clearAll() {
        // Locking on the class object is shared with getInstance, so clearing the map cannot
        // interleave with a lookup.
        synchronized (PreferenceFlagStore.class) {
            Iterator it = instances.values().iterator();
            while (it.hasNext()) {
                PreferenceFlagStore preferenceFlagStore = (PreferenceFlagStore) it.next();
                preferenceFlagStore.preferences.unregisterOnSharedPreferenceChangeListener(preferenceFlagStore.changeListener);
            }
            instances.clear();
        }
    }

    @Override
    public final Object getValue(final String key) {
        // getAll returns every stored preference, so a key that is not stored yields null.
        return this.preferences.getAll().get(key);
    }

    static PreferenceFlagStore getInstance(final Context context, final String name) {
        if (AndroidVersion.isAtLeastN()) {
            throw null;
        }
        synchronized (PreferenceFlagStore.class) {
            // Get instance from Map
            PreferenceFlagStore i = (PreferenceFlagStore) instances.get(null);
            if (i != null) {
                return i;
            }
            // Relaxes StrictMode so that disk reads on this thread are not reported while the
            // block runs.
            final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                // Restore the previous thread policy
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
    }
}
