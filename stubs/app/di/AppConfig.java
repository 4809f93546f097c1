// Stand-in for the VPN SDK's configuration hub: it holds the SDK's connection controller and
// tells the SDK's backend when a part of the configuration (ConfigKey) or the time zone changed.
// The SDK's backend can't be had here, so there is nobody to tell: the calls change nothing.
package app.di;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public final class AppConfig {
    private static AppConfig instance;
    private static final Map<ConfigKey, AppConfig> SECTIONS = new EnumMap<>(ConfigKey.class);

    public final ConnectionController connectionController = new ConnectionController();

    private AppConfig() {
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public static synchronized AppConfig forKey(ConfigKey key) {
        AppConfig section = SECTIONS.get(key);
        if (section == null) {
            section = new AppConfig();
            SECTIONS.put(key, section);
        }
        return section;
    }

    /** No backend to tell of the change. */
    public void notifyChanged() {
    }

    /** No backend to tell of the change. */
    public void onTimeZoneChanged() {
    }
}
