/*
 * Enumerates three Android permissions as type-safe constants.
 */
package app.di;

public enum AndroidPermission {
    WRITE_EXTERNAL_STORAGE,
    ACCESS_FINE_LOCATION,
    POST_NOTIFICATIONS
}
