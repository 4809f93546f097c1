/*
 * Reasons carried by a KeyNotification: data updated, local password invalid for remote, or
 * licence updated.
 */
package app.di;

public enum NotificationReason {
   DataUpdated,
   LocalPasswordInvalidForRemote,
   LicenseUpdated;
}
