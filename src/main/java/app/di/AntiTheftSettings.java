/*
 * Declares the keys of a settings store, each with a fixed integer id, and seeds the store with
 * remote anti-theft enabled by default. The constructor then hands every key to a validity check.
 */
package app.di;

import android.content.Context;

import java.util.HashMap;

@Deprecated
public final class AntiTheftSettings extends SettingsStore<AntiTheftSettings.SettingKey> {
    public enum SettingKey implements Identifiable {
        SMS_ALERT_NUMBER(0),
        ENABLE_REMOTE_ANTITHEFT(1),
        PREVIOUS_IMSI(2),
        DEVICE_ADMIN_ACTIVATION_REACTED(3),
        USER_ENABLED_COMMANDS(4),
        ;
        
        /**
         * The id is fixed per constant, so reordering the constants leaves the ids unchanged.
         */
        private final int id;

        private SettingKey(int id) {
            this.id = id;
        }

        @Override
        public final int getId() {
            return this.id;
        }
    }

    public AntiTheftSettings(final Context context) {
        super(context, "", new HashMap<SettingKey, Object>() {{
            put(SettingKey.ENABLE_REMOTE_ANTITHEFT, true);
        }});

        areSettingsKeysValid(SettingKey.values());
    }

}
