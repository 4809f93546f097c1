/*
 * Static front for the app's analytics through UpstreamApi. Configuration and state calls take the
 * UpstreamApi2 class lock and forward to UpstreamApi, so they run one at a time across threads.
 * The typed send methods skip that lock: each builds a base payload with UpstreamApi.buildPayload
 * under an event type name, adds a section keyed by the same name where needed, and posts it
 * through UpstreamApi.sender. JSON errors are logged through Logger4 and not rethrown.
 */
package app.di;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpstreamApi2 {

    private static UpstreamApi api = new UpstreamApi();
    public static void initialize(Context context) {
        synchronized (UpstreamApi2.class) {
            synchronized (UpstreamApi2.class) {
                UpstreamApi.initialize(null, context);
            }
        }
    }

    /**
     * Tags and metadata go to UpstreamApi.send with a null last argument; the class lock keeps
     * this call from interleaving with configure or flush.
     */
    public static void sendEvent(String category, HashMap<String, String> tags, HashMap<String, String> metadata) {
        synchronized (UpstreamApi2.class) {
            UpstreamApi.send(category, tags, metadata, null);
        }
    }

    public static void setTrackingEnabled(boolean isForeground) {
        synchronized (UpstreamApi2.class) {
            UpstreamApi.setForeground(isForeground);
        }
    }

    public static void setAppInfo(PasswordFieldModel tokenManager) {
        synchronized (UpstreamApi2.class) {
            UpstreamApi.revokeToken(tokenManager);
        }
    }

    public static void setAnalyticsId(PasswordContent changestream) {
        synchronized (UpstreamApi2.class) {
            UpstreamApi.setPasswordContent(changestream);
        }
    }

    public static void sendAppData(AppDataPayload appDataPayload) {
        synchronized (UpstreamApi2.class) {
            UpstreamApi.removeAppData(appDataPayload);
        }
    }

    /**
     * Shares the class lock with configure, so a flush made here never overlaps a reconfiguration
     * made through this class.
     */
    public static void flush() {
        synchronized (UpstreamApi2.class) {
            UpstreamApi.flush();
        }
    }

    /**
     * Points the library at the analytics service the doorman configuration names.
     */
    public static void configure(String serviceUrl, HashMap<String, String> headers, HashMap<String, String> params) {
        synchronized (UpstreamApi2.class) {
            UpstreamApi.configure(serviceUrl, headers, params);
        }
    }

    /**
     * View and click events share one UpstreamApi.send call; a view passes null where a click
     * passes its click id.
     */
    public static void sendView(String viewId, JSONObject action, ErrorData errorData, boolean userInitiated) {
        UpstreamApi.send("view", viewId, null, action, errorData, userInitiated);
    }

    public static void sendClick(String viewId, String clickId, JSONObject action, ErrorData errorData, boolean userInitiated) {
        UpstreamApi.send("click", viewId, clickId, action, errorData, userInitiated);
    }

    /**
     * Adds {"action_id": ..., "context": ...} under "application_action" on top of the base
     * payload, leaving out the context key when it is null. If any put throws, the error is logged
     * and the event is not posted.
     */
    public static void trackAction(String actionId, JSONObject context, ErrorData errorData, boolean userInitiated)
    {
        try {
            JSONObject event = UpstreamApi.buildPayload("application_action", errorData, userInitiated);
            JSONObject action = new JSONObject();
            action.put("action_id", actionId);

            if (context != null) {
                action.put("context", context);
            }
            event.put("application_action", action);
            UpstreamApi.sender.post(event);

        } catch (JSONException exc) {
            Logger4.error("Upstream.UpstreamApi", exc.toString());
            Logger4.error("Upstream.UpstreamApi", Log.getStackTraceString(exc));
        }
    }

    public static void sendCrash(ErrorData errorData, boolean userInitiated) {
        JSONObject crash = UpstreamApi.buildPayload("crash", errorData, userInitiated);
        UpstreamApi.sender.post(crash);
    }

    public static void sendLaunch(ErrorData errorData, boolean userInitiated) {
        JSONObject launch = UpstreamApi.buildPayload("launch", errorData, true);
        UpstreamApi.sender.post(launch);
    }

    public static void sendLaunch() {
        JSONObject launch = UpstreamApi.buildPayload("launch", null, true);
        UpstreamApi.sender.post(launch);
    }

    /**
     * If adding the marketing section fails, the error is logged and the event is still posted
     * without that section.
     */
    public static void sendMarketing(MarketingData marketingData, ErrorData errorData, boolean userInitiated) {
        JSONObject ev = UpstreamApi.buildPayload("marketing", errorData, true);

        try {
            ev.put("marketing", marketingData.json);
        } catch (JSONException exc) {
            Logger4.error("Upstream.UpstreamApi", exc.toString());
            Logger4.error("Upstream.UpstreamApi", Log.getStackTraceString(exc));
        }

        UpstreamApi.sender.post(ev);
    }

    /**
     * Both lists must be non-null; each entry becomes one element of the counter or gauge array.
     * Example: one counter and no gauges posts "metric": {"counter": [ {...} ], "gauge": []}.
     * Nothing is posted if any of the final puts throws.
     */
    public static void sendMetrics(List<UpstreamMetric.Counter> counters, List<UpstreamMetric.Gauge> gauges) {
        JSONObject metric = UpstreamApi.buildPayload("metric", null, true);

        JSONObject payload = new JSONObject();
        JSONArray cntJson = new JSONArray();

        for (UpstreamMetric.Counter counter : counters) {
            cntJson.put(counter.toJson());
        }

        JSONArray gJson = new JSONArray();
        for (UpstreamMetric.Gauge g : gauges) {
            gJson.put(g.toJson());
        }
        try {
            payload.put("counter", cntJson);
            payload.put("gauge", gJson);
            metric.put("metric", payload);
            UpstreamApi.sender.post(metric);
        } catch (JSONException exc) {
            Logger4.error("Upstream.UpstreamApi", exc.toString());
            Logger4.error("Upstream.UpstreamApi", Log.getStackTraceString(exc));
        }
    }

    /**
     * UpstreamApi.addSignIn adds the state to the payload before it is posted.
     */
    public static void sendSignIn(SignInState state) {
        JSONObject signin = UpstreamApi.buildPayload("signin", null, true);
        UpstreamApi.addSignIn(signin, state);
        UpstreamApi.sender.post(signin);
    }

    public enum SignInState {
        STARTED,
        COMPLETED,
        CANCELLED,
        FAILED;

        /**
         * Locale.US keeps the result fixed, so COMPLETED always becomes "completed" and FAILED
         * does not turn into a dotless-ı form on a device whose default locale is Turkish.
         */
        @Override
        public final String toString() {
            return super.toString().toLowerCase(Locale.US);
        }
    }
}
