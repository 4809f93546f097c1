package app.di;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's configuration: service base URL, tenant id, API key, client name and mode flags, read
 * from the app's shared preferences each time they are asked for, so a changed setting takes effect
 * for everything built afterwards. PreferencesHolder holds those preferences for the whole process.
 */
public final class AppSettings {
    private final PackageInstallListener packageInstallListener;

    public AppSettings(PackageInstallListener packageInstallListener) {
        this.packageInstallListener = packageInstallListener;
    }

    private static SharedPreferences prefs() {
        return PreferencesHolder.instance.preferences;
    }

    /** Where the app's services are reached, in place of their own hosts; empty for their own addresses. */
    public final String getBaseUrl() {
        return prefs().getString("base_url", "");
    }

    /**
     * The tenant the services' host names and paths are made for ("https://%1$s.safe..."), which the
     * UPS registrar and the event tracker are given; null when none is set.
     */
    public final String getTenantId() {
        return prefs().getString("tenant_id", null);
    }

    public final String getApiKey() {
        return prefs().getString("api_key", "");
    }

    public final String getClientName() {
        return prefs().getString("client_name", "");
    }

    public final boolean isTestMode() {
        return prefs().getBoolean("test_mode", false);
    }

    public final boolean isDefaultEnabled() {
        return prefs().getBoolean("default_browser_enabled", false);
    }

    /** -1 when no build environment is set. */
    public final int buildEnvironment() {
        return prefs().getInt("build_environment", -1);
    }

    public final boolean isChildUser() {
        return prefs().getBoolean("child_user", false);
    }

    public final String getUserId() {
        return prefs().getString("user_id", null);
    }

    /**
     * The process-wide shared preferences, created by the Application at start.
     */
    public static final class PreferencesHolder {
        public static PreferencesHolder instance;

        public final SharedPreferences preferences;

        public PreferencesHolder(Context context) {
            this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        }
    }
}
