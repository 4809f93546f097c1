/*
 * Receives the analytics id from a registration and, when the server sends one, a profile name.
 */
package app.di;

public interface DeviceIdCallback {
    void onAnalyticsId(String analyticsId);

    void onProfileName(String profileName);
}
