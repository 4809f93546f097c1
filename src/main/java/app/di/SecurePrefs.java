/*
 * Keyed settings store whose keys are PrefKey values. The constructor gives SettingsStore a fixed
 * identifier string and a map with a default for every key.
 */
package app.di;

import android.content.Context;

import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SecurePrefs extends SettingsStore<SecurePrefs.PrefKey> {

    public SecurePrefs(Context context) {
        super(context, "9ebbef2a-14e9-49ad-843e-be33cea281ff", defaults(context));
    }

    // Default value for every key; the context is checked before the super call.
    private static Map<PrefKey, Object> defaults(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HashMap<PrefKey, Object> mutableMap = new HashMap<>();
        mutableMap.put(PrefKey.KEY_ACTIVE, true);
        mutableMap.put(PrefKey.KEY_ENCRYPTED_PASSWORD, "");
        mutableMap.put(PrefKey.KEY_USER_ID, "");
        mutableMap.put(PrefKey.KEY_IV, "");
        mutableMap.put(PrefKey.KEY_FAILED_OPEN_ATTEMPTS, 0);
        // Date(0) is the Unix epoch, so both stored timestamps start there.
        mutableMap.put(PrefKey.KEY_OPEN_PENALTY_START_TIME, new Date(0));
        mutableMap.put(PrefKey.KEY_BIOMETRIC_CHANGED, false);
        mutableMap.put(PrefKey.KEY_AUTOFILL_PROMPT_DATE, new Date(0));
        mutableMap.put(PrefKey.KEY_AUTOFILL_ENABLED_BEFORE, false);

        return mutableMap;
    }

    /**
     * Each key returns an explicit id from getId that does not depend on its ordinal, so
     * reordering constants leaves ids unchanged. The ids shown are distinct but not contiguous: 2,
     * 4 and 6 are not used.
     */
    public enum PrefKey implements Identifiable {
        KEY_ACTIVE(1),
        KEY_ENCRYPTED_PASSWORD(3),
        KEY_USER_ID(5),
        KEY_IV(7),
        KEY_FAILED_OPEN_ATTEMPTS(8),
        KEY_OPEN_PENALTY_START_TIME(9),
        KEY_BIOMETRIC_CHANGED(10),
        KEY_AUTOFILL_PROMPT_DATE(11),
        KEY_AUTOFILL_ENABLED_BEFORE(12);

        private final int id;

        PrefKey(int id) {
            this.id = id;
        }

        @Override
        public final int getId() {
            return this.id;
        }
    }

}
