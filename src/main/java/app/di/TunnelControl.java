package app.di;

/**
 * The VPN's protection settings (browsing and tracking protection with their HTTPS modes, virus
 * protection), kept by PrivacySettingsBinder.PrivacyPreferences; callbacks hear of changes.
 */
public interface TunnelControl {

    boolean isBrowsingProtectionEnabled();

    void setBrowsingProtectionEnabled(boolean enabled);

    String getBrowsingProtectionHttps();

    void setBrowsingProtectionHttps(String mode);

    boolean isTrackingProtectionEnabled();

    void setTrackingProtectionEnabled(boolean enabled);

    String getTrackingProtectionHttps();

    void setTrackingProtectionHttps(String mode);

    boolean isVirusProtectionEnabled();

    void resetToDefaults();

    void addTeardownCallback(TeardownCallback callback);

    void addConnectionCallback(ConnectionCallback callback);

    void addErrorCallback(ErrorCallback callback);

    /** Told when browsing protection is switched. */
    interface TeardownCallback {
        void onChanged();
    }

    /** Told when tracking protection is switched. */
    interface ConnectionCallback {
        void onChanged();
    }

    /** Told when the settings are reset to their defaults. */
    interface ErrorCallback {
        void onReset();
    }
}
