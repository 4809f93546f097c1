/*
 * Declares a lookup that returns a ProtectionLogRecord for a string key.
 */
package app.di;

public interface SettingsProvider {
    ProtectionLogRecord loadSnapshot(String key);
}
