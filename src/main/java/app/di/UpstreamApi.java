package app.di;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics upload client. Builds the event JSON and hands it to the sender, which merges in the
 * common data (application info, consent, network, identity), queues it and posts it in batches
 * to the URL that configure is given. Without a configured URL nothing is posted.
 */
public final class UpstreamApi {
    static final UpstreamImplementation sender = new UpstreamImplementation();

    public UpstreamApi() {
    }

    /**
     * Starts the queue on the sender's thread once; later calls do nothing.
     */
    public static void initialize(Object options, Context context) {
        synchronized (sender) {
            if (sender.started) {
                return;
            }
            sender.context = context;
            sender.keyValueStore = new UpstreamPreferences(context);
            sender.executor.submit(sender.new StartTask(sender));
            sender.started = true;
        }
    }

    public static boolean configure(String serviceUrl, HashMap<String, String> headers, HashMap<String, String> params) {
        return sender.configure(serviceUrl, headers, params, null);
    }

    /** The tracking choice is sent as the product improvement consent. */
    public static void setForeground(boolean enabled) {
        sender.executor.submit(new ConsentCollector(sender, enabled, false));
    }

    /** Takes the application info (source, tenant, language) for the common data and the URL. */
    public static void revokeToken(PasswordFieldModel appInfo) {
        PasswordFieldModel model = sender.passwordFieldModel;
        synchronized (model) {
            model.source = appInfo.source;
            model.tenantId = appInfo.tenantId;
            model.language = appInfo.language;
            model.brandKey = appInfo.brandKey;
            model.baseTenantId = appInfo.baseTenantId;
        }
        sender.executor.submit(new ApplicationInfoCollector(sender, sender.context, appInfo));
    }

    /** Takes the analytics id that every later event carries. */
    public static void setPasswordContent(PasswordContent analyticsId) {
        String token = analyticsId.token;
        sender.passwordContent.token = token;
        sender.executor.submit(() -> {
            JSONObject identity = null;
            if (token != null) {
                identity = new JSONObject();
                identity.put("analytics_id", token);
            }
            sender.putData("identity", identity);
            return null;
        });
    }

    /** The application data that every later event carries under "app_data". */
    public static void removeAppData(AppDataPayload appData) {
        sender.executor.submit(() -> {
            UpstreamQueue queue = sender.upstreamQueue;
            if (queue == null) {
                return null;
            }
            synchronized (queue) {
                queue.appData = appData.payload;
            }
            return null;
        });
    }

    /** Moves every ready event into a request and posts at once. */
    public static void flush() {
        sender.executor.submit(() -> {
            UpstreamQueue queue = sender.upstreamQueue;
            if (queue == null) {
                return null;
            }
            synchronized (queue) {
                queue.save(true);
                queue.schedulePost(true);
            }
            return null;
        });
    }

    public static void send(String category, HashMap<String, String> tags, HashMap<String, String> metadata, ErrorData errorData) {
        JSONObject event = buildPayload("event", errorData, false);
        try {
            JSONObject body = new JSONObject();
            body.put("category", category);
            if (tags != null) {
                body.put("tags", new JSONObject(tags));
            }
            if (metadata != null) {
                body.put("metadata", new JSONObject(metadata));
            }
            event.put("event", body);
            sender.post(event);
        } catch (JSONException e) {
            Logger4.error("Upstream.UpstreamApi", e.toString());
            Logger4.error("Upstream.UpstreamApi", Log.getStackTraceString(e));
        }
    }

    /** A "view" (no element) or "click" event on a view; context is left out when null. */
    public static void send(String type, String viewId, String elementId, JSONObject context, ErrorData errorData, boolean forceSend) {
        JSONObject event = buildPayload(type, errorData, forceSend);
        try {
            JSONObject body = new JSONObject();
            body.put("view_id", viewId);
            if (elementId != null) {
                body.put("element_id", elementId);
            }
            if (context != null) {
                body.put("context", context);
            }
            event.put(type, body);
            sender.post(event);
        } catch (JSONException e) {
            Logger4.error("Upstream.UpstreamApi", e.toString());
            Logger4.error("Upstream.UpstreamApi", Log.getStackTraceString(e));
        }
    }

    /**
     * The frame of every event: its type, the time it happened and the error it reports. With
     * forceSend the event is queued and kept even without the product improvement consent.
     */
    public static JSONObject buildPayload(String type, ErrorData errorData, boolean forceSend) {
        JSONObject event = new JSONObject();
        try {
            event.put("type", type);
            JSONObject time = new JSONObject();
            time.put("timestamp", System.currentTimeMillis());
            event.put("time", time);
            if (errorData != null) {
                JSONObject error = new JSONObject();
                error.put("id", errorData.errorId);
                error.put("code", errorData.code);
                if (errorData.category != null) {
                    error.put("category", errorData.category.name().toLowerCase(Locale.US));
                }
                error.put("description", errorData.description);
                event.put("error", error);
            }
            if (forceSend) {
                JSONObject consent = new JSONObject();
                consent.put("force_send", true);
                event.put("consent", consent);
            }
        } catch (JSONException e) {
            Logger4.error("Upstream.UpstreamApi", e.toString());
            Logger4.error("Upstream.UpstreamApi", Log.getStackTraceString(e));
        }
        return event;
    }

    public static void addSignIn(JSONObject event, UpstreamApi2.SignInState state) {
        try {
            JSONObject signIn = new JSONObject();
            signIn.put("state", state.toString());
            event.put("signin", signIn);
        } catch (JSONException e) {
            Logger4.error("Upstream.UpstreamApi", e.toString());
            Logger4.error("Upstream.UpstreamApi", Log.getStackTraceString(e));
        }
    }
}
