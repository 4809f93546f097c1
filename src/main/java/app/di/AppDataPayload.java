package app.di;

import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application data (version and data) that the analytics events carry under "app_data".
 */
public final class AppDataPayload {
    public JSONObject payload;

    private AppDataPayload() {
    }

    public AppDataPayload(String version, JSONObject appData) {
        this.payload = new JSONObject();
        try {
            this.payload.put("version", version);
            this.payload.put("data", new JSONObject(appData.toString()));
        } catch (JSONException e) {
            Logger4.error("Upstream.AppData", e.toString());
            Logger4.error("Upstream.AppData", Log.getStackTraceString(e));
        }
    }
}
