/*
 * Request outcomes, each with a fixed lowercase name from getTrackingName; for example, NOT_FOUND
 * reports "not_found".
 */
package app.di;

public enum RequestResult {
    CANCELLED("cancelled"),
    EXPIRED("expired"),
    GENERIC("generic"),
    NETWORK("network"),
    NOT_FOUND("not_found"),
    SUCCESS("success");

    private final String trackingName;

    RequestResult(String trackingName) {
        this.trackingName = trackingName;
    }

    public final String getTrackingName() {
        return this.trackingName;
    }
}
