package app.di;

import java.util.Date;

import org.json.JSONObject;

public interface EventTracker extends BaseListener, Refreshable {

    void reload();
    boolean isEnabled();
    void setEnabled(boolean enabled);

    void setProductId(String productId);
    void setDimensions(int dimensions, int value);
    void setKeyValue(String key, String value);

    void startSession();
    void clearSession();

    void trackEvent(String event, String label,
                    JSONObject details, ErrorData error, boolean immediate);
    void trackEvent(String event, JSONObject details,
                    ErrorData error, boolean immediate);

    void setScreen(String screen);

    void trackError(ErrorData error, boolean immediate);

    void logEvent(String event, JSONObject details,
                  ErrorData error, boolean immediate);

    void trackMarketing(Marketing.MarketingData data,
                        ErrorData error);

    JSONObject buildPayload(Object... pairs);

    JSONObject parseJson(String json);

    JSONObject buildVersionPayload(String version);

    long toEpochMillis(Date date);
}
