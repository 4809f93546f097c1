package app.di;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Firebase Crashlytics' settings JSON transform (SettingsJsonTransform over the obfuscated settings
 * types) that the shrinker had merged into SettingsJsonParser, moved here as it stood.
 */
public final class CrashlyticsSettingsParser implements hdq {
    @Override
    public final cxv.IF stopServiceToken(hbi clock, JSONObject json) throws JSONException {
        // Most values are only read; a missing object or string still throws a JSONException.
        json.optInt("settings_version", 0);
        // Seconds to keep the settings when no absolute expiry is given; defaults to one hour.
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject fabric = json.getJSONObject("fabric");
        JSONObject app = json.getJSONObject("app");
        "new".equals(app.getString("status"));
        fabric.getString("bundle_id");
        fabric.getString("org_id");
        app.optBoolean("update_required", false);
        app.optInt("report_upload_variant", 0);
        app.optInt("native_report_upload_variant", 0);
        cxu.aux sessionData = new cxu.aux((byte) 0);
        cxr.If featureFlags = new cxr.If(8);
        JSONObject features = json.getJSONObject("features");
        // Reports are collected unless the flag is explicitly false, while ANR collection must be
        // switched on explicitly.
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        cxt.if_ featureSettings = new cxt.if_(collectReports, collectAnrs);
        // An explicit "expires_at" is used as is. Otherwise expiry is the clock value plus
        // cacheDuration in milliseconds, e.g. 3600 becomes 3,600,000 ms. The 1000L keeps the
        // multiplication in long arithmetic so large durations do not overflow int.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : clock.setServiceForeground() + cacheDuration * 1000L;
        return new cxv.IF(expiresAt, sessionData, featureFlags, featureSettings);
    }
}
