/*
 * Three cases for whether a foreground notification needs location.
 */
package app.di;

public enum ForegroundLocation {
	FOREGROUND_NOTIFICATION_LOCATION_NEEDED,
	FOREGROUND_NOTIFICATION_LOCATION_NOT_NEEDED,
	FOREGROUND_NOTIFICATION_NOT_NEEDED
}
