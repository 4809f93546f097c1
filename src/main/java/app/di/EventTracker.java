/*
 * Contract for an analytics tracker that is also a listener and refreshable. It gates tracking
 * through isEnabled and setTrackingAllowed; records heartbeats, app starts, licenses, malware
 * counts, errors and events; builds JSON payloads; and flushes pending data.
 * BaseNavigationFragment calls logEvent with a screen name and JSON details.
 */
package app.di;

import java.util.Date;

import org.json.JSONObject;

public interface EventTracker extends BaseListener, Refreshable {

    void sendHeartbeat();
    boolean isEnabled();
    void setTrackingAllowed(boolean value);

    void setTenantId(String newTenantId);
    void trackMalwareGauge(int managerSize, int draftSize);
    void trackLicense(String license, String expiresAt);

    void sendStartOnce();
    void trackAppStart();

    void trackEvent(String event, String label,
                    JSONObject details, ErrorData error, boolean immediate);
    void trackEvent(String event, JSONObject details,
                    ErrorData error, boolean immediate);

    void trackAnalyticsId(String analyticsId);

    void trackError(ErrorData error, boolean immediate);

    void logEvent(String event, JSONObject details,
                  ErrorData error, boolean immediate);

    void track(MarketingData data,
                        ErrorData error);

    JSONObject buildPayload(Object... pairs);

    JSONObject buildVersionPayload(String version);

    long secondsSinceHeartbeat(Date timeNow);

    void flush();
}
