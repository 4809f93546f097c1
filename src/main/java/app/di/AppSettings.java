package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import org.koin.java.KoinJavaComponent;

/**
 * The app's configuration: tenant, service URL, API key, client name and mode flags, read each time
 * they are asked for, so a changed setting takes effect for everything built afterwards.
 * PreferencesHolder holds the app's shared preferences for the whole process.
 */
public final class AppSettings {
    private final PackageInstallListener packageInstallListener;

    public AppSettings(PackageInstallListener packageInstallListener) {
        this.packageInstallListener = packageInstallListener;
    }

    private static SharedPreferences prefs() {
        return PreferencesHolder.instance.preferences;
    }

    /**
     * The tenant the services' host names and paths are made for ("https://%1$s.safe..."): the one the
     * sign-in stores in the app's settings; null when none is stored.
     */
    public final String getBaseUrl() {
        return KoinJavaComponent.<AppSettings2>get(AppSettings2.class).getTenantId();
    }

    /** Where the app's services are reached, in place of their own hosts; empty for their own addresses. */
    public final String getServiceUrl() {
        return prefs().getString("base_url", "");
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

    /** Whether the signed-in profile is a child's, as the sign-in stores it (UserProfileController reads the same). */
    public final boolean isChildUser() {
        return KoinJavaComponent.<AppSettings2>get(AppSettings2.class).getIsSafeUserProfileTypeChild();
    }

    /** The signed-in profile's name, as the sign-in stores it (UserProfileController's UserProfile name). */
    public final String getUserId() {
        return KoinJavaComponent.<AppSettings2>get(AppSettings2.class).getSafeProfileName();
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
