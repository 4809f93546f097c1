package app.di;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tells whether the stored settings data belongs to this installation: a marker kept encrypted
 * with the device-bound cipher must decrypt back to itself (data copied from another device or
 * written under another key does not). reset() starts the data state afresh.
 */
public final class VersionTracker {
    private static final String PREFS = "application_data_state";
    private static final String KEY_MARKER = "marker";

    private final Context context;
    private final Cryptor cryptor;

    public VersionTracker(Context context, Cryptor cryptor) {
        this.context = context;
        this.cryptor = cryptor;
    }

    private SharedPreferences prefs() {
        return this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final boolean isSettingsValid() {
        String stored = prefs().getString(KEY_MARKER, null);
        if (stored == null) {
            // First start: nothing to check yet, the marker is written for the next one.
            writeMarker();
            return true;
        }
        return this.context.getPackageName().equals(this.cryptor.decryptString(stored));
    }

    public final void reset() {
        prefs().edit().clear().commit();
        writeMarker();
    }

    private void writeMarker() {
        prefs().edit().putString(KEY_MARKER, this.cryptor.encryptString(this.context.getPackageName())).commit();
    }
}
