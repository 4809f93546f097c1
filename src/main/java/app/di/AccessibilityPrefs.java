/*
 * Holds the accessibility settings in the shared SettingsStore base, which gets the context, an
 * empty name string and a defaults map. The only key defaults to false.
 */
package app.di;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AccessibilityPrefs extends SettingsStore<AccessibilityPrefs.AccessibilityKey> {

    public enum AccessibilityKey implements Identifiable {
        ACCESSIBILITY_PREVIOUSLY_ENABLED;

        private final int id;

        AccessibilityKey() {
            id = 0;
        }

        @Override
        public final int getId() {
            return 0;
        }
    }

    public AccessibilityPrefs(Context context) {
        super(context, "", createDefaults());
    }

    /**
     * Builds the defaults map handed to the base constructor. Only the one key gets a value.
     */
    private static Map<AccessibilityKey, Object> createDefaults() {
        Map<AccessibilityKey, Object> newHashMap = new HashMap<>();
        newHashMap.put(AccessibilityKey.ACCESSIBILITY_PREVIOUSLY_ENABLED, false);
        return newHashMap;
    }
}
