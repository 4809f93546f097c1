/*
 * Scan lifecycle states with tracking names that can differ from the constant; for example,
 * SCANNING_FILES reports "in_progress".
 */
package app.di;

public enum ScanState {
    IDLE("not_started"),
    SCANNING_FILES("in_progress"),
    FINISHED("completed"),
    ERROR("error"),
    CANCELLED("cancelled");

    private final String trackingName;

    ScanState(String trackingName) {
        this.trackingName = trackingName;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
