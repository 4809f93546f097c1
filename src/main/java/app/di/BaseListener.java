/*
 * Callback contract with one method that receives a changed PrivacyConfig.
 */
package app.di;

public interface BaseListener {
    void onPrivacyConfigChanged(PrivacyConfig privacyConfig);
}
