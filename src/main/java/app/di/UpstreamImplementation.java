/*
 * Collects analytics events and common context data for an upload queue, running queue work on one
 * single-thread executor so tasks apply in submission order. StartTask creates the queue and
 * connectivity receiver, and network changes come back through mergeData. configure and post
 * submit tasks that lock upstreamQueue, so StartTask must have run first. configure sets the
 * endpoint URL, headers and socket factory on the queue; post copies an event, filters it by
 * consent, adds marketing and app data and enqueues it. mergeData and putData keep the common data
 * and push copies to the queue.
 */
package app.di;

import android.content.Context;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

final class UpstreamImplementation implements DataSink {
    /**
     * Read by StartTask to build the connectivity receiver; must be set before StartTask runs.
     */
    Context context = null;
    UpstreamQueue upstreamQueue = null;
    /**
     * Read by StartTask as the queue's store; must be set before StartTask runs.
     */
    KeyValueStore keyValueStore = null;
    /**
     * Its tenantId is placed in the endpoint path built by configure.
     */
    final PasswordFieldModel passwordFieldModel = new PasswordFieldModel();
    final PasswordContent passwordContent = new PasswordContent();
    ConnectivityReceiver2 connectivityReceiver = null;
    boolean started = false;

    /**
     * Common data changed by mergeData and putData; the queue receives a fresh copy on each
     * change, so later edits here do not reach objects it already holds.
     */
    private final JSONObject data = new JSONObject();

    /**
     * One worker thread, so submitted tasks run one at a time in submission order.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public UpstreamImplementation() {
    }

    /**
     * Returns false for a null endpoint or an unparsable URL, and true once the update task is
     * submitted; the queue itself changes later on the executor.
     */
    public final boolean configure(String endpoint, HashMap<String, String> headers, HashMap<String, String> queryParameters, SSLSocketFactory socketFactory) {
        if (endpoint == null) return false;

        // For endpoint E and tenant T this gives
        // E/tenant/T/topic/analytics/contentformat/base-v2-client.
        String endpoint2 = String.format(Locale.US, "%s/tenant/%s/topic/analytics/contentformat/base-v2-client", endpoint, this.passwordFieldModel.tenantId);
        if (queryParameters != null && !queryParameters.isEmpty()) {
            String delimiter = "?";
            for (Map.Entry<String, String> entity : queryParameters.entrySet()) {
                endpoint2 = String.format(Locale.US, "", endpoint2, delimiter, entity.getKey(), entity.getValue());
                delimiter = "&";
            }
        }

        URL url;
        try {
            // Parsing on the caller's thread lets a bad URL be reported through the return value.
            url = new URL(endpoint2);
        } catch (MalformedURLException e) {
            Logger4.error("Upstream.UpstreamImplementation", e.toString());
            Logger4.error("Upstream.UpstreamImplementation", Log.getStackTraceString(e));
            return false;
        }

        UpstreamImplementation googleTagDataSink = this;
        // Headers are set in the first locked section and the URL and socket factory in the
        // second, each followed by schedulePost(true), so the first schedule sees the new headers
        // with the old endpoint.
        this.executor.submit(new Callable<Object>() {
            @Override
            public final Object call() {
                synchronized (googleTagDataSink.upstreamQueue) {
                    googleTagDataSink.upstreamQueue.headers = headers;
                    googleTagDataSink.upstreamQueue.schedulePost(true);
                }
                synchronized (googleTagDataSink.upstreamQueue) {
                    googleTagDataSink.upstreamQueue.endpoint = url;
                    googleTagDataSink.upstreamQueue.sslSocketFactory = socketFactory;
                    googleTagDataSink.upstreamQueue.schedulePost(true);
                }
                return null;
            }
        });
        return true;
    }

    /**
     * Returns at once; a payload whose toString output cannot be parsed back is logged and
     * dropped.
     */
    public final void post(JSONObject payload) {
        JSONObject eventJson;
        try {
            // Reparsing the serialized form gives an independent object, so later changes the
            // caller makes to payload do not affect the queued event.
            eventJson = new JSONObject(payload.toString());
        } catch (JSONException e) {
            Logger4.error("Upstream.UpstreamImplementation", e.toString());
            Logger4.error("Upstream.UpstreamImplementation", Log.getStackTraceString(e));
            return;
        }

        UpstreamImplementation googleTagDataSink = this;
        this.executor.submit(new Callable<Object>() {
            @Override
            public final Object call() {
                synchronized (googleTagDataSink.upstreamQueue) {
                    try {
                        // For example consent {force_send: true} enqueues the event even with
                        // productImprovement off; a missing consent or force_send counts as false.
                        // If consent is not an object, getJSONObject throws and the catch drops
                        // the event.
                        boolean forceSend = eventJson.has("consent") && eventJson.getJSONObject("consent").optBoolean("force_send", false);
                        if (!googleTagDataSink.upstreamQueue.productImprovement && !forceSend) return null;

                        // An event with marketing replaces the remembered marketing info and
                        // persists it under persistentMarketingInfo; an event without it gets the
                        // last remembered info added.
                        if (eventJson.has("marketing")) {
                            googleTagDataSink.upstreamQueue.marketingInfo = eventJson.getJSONObject("marketing");
                            googleTagDataSink.upstreamQueue.store.put("persistentMarketingInfo", googleTagDataSink.upstreamQueue.marketingInfo.toString());
                        } else if (googleTagDataSink.upstreamQueue.marketingInfo != null) {
                            eventJson.put("marketing", googleTagDataSink.upstreamQueue.marketingInfo);
                        }
                        // appData, set by SetDataTask, is attached to every event while it is
                        // non-null.
                        if (googleTagDataSink.upstreamQueue.appData != null) {
                            eventJson.put("app_data", googleTagDataSink.upstreamQueue.appData);
                        }

                        // The event is appended and saved before schedulePost is called with
                        // false, unlike the true passed by configure and CancelTask.
                        AnalyticsEvent.EventRecord event = new AnalyticsEvent.EventRecord(eventJson, googleTagDataSink.upstreamQueue.config);
                        Logger4.debug("Upstream.UpstreamQueue", "add event: " + event.toString());
                        googleTagDataSink.upstreamQueue.events.add(event);
                        googleTagDataSink.upstreamQueue.save(true);

                        synchronized (googleTagDataSink.upstreamQueue) {
                            googleTagDataSink.upstreamQueue.schedulePost(false);
                        }
                    } catch (JSONException e) {
                        Logger4.error("Upstream.UpstreamQueue", e.toString());
                        Logger4.error("Upstream.UpstreamQueue", Log.getStackTraceString(e));
                    }
                }
                return null;
            }
        });
    }

    @Override
    public final void mergeData(JSONObject values) throws JSONException {
        if (JsonMerger.merge(values, this.data, true)) {
            UpstreamQueue queue = this.upstreamQueue;
            if (queue != null) {
                queue.updateCommonData(new JSONObject(this.data.toString()));
            }
        }
    }

    @Override
    public final void putData(String key, JSONObject value) throws JSONException {
        boolean changed;
        if (this.data.has(key)) {
            changed = !JsonMerger.jsonEquals(value, this.data.get(key));
        } else {
            // A null value for an absent key is no change, so a null put never creates the key.
            changed = value != null;
        }
        if (changed) {
            // For a present key, a null value that counts as different removes the mapping, since
            // JSONObject.put with null removes the key.
            this.data.put(key, value);
            UpstreamQueue queue = this.upstreamQueue;
            if (queue != null) {
                queue.updateCommonData(new JSONObject(this.data.toString()));
            }
        }
    }

    // Creates the connectivity receiver and the upload queue, then reports network changes.
    final class StartTask implements Callable<Object> {
        final UpstreamImplementation upstream;

        @Override
        public final Object call() {
            // The receiver is created first because the queue's constructor takes it.
            this.upstream.connectivityReceiver = new ConnectivityReceiver2(UpstreamImplementation.this.context);
            this.upstream.upstreamQueue = new UpstreamQueue(UpstreamImplementation.this.keyValueStore, "0.0.0-SNAPSHOT", this.upstream.connectivityReceiver);
            // Fields are written through upstream but read through the enclosing instance; the two
            // must be the same object for the listener to reach the new receiver.
            ConnectivityReceiver2 connectivityReceiver = UpstreamImplementation.this.connectivityReceiver;
            NetworkChangeListener networkChangeListener = new NetworkChangeListener(this);
            // From here on, each connectivity change reaches NetworkChangeListener, which routes
            // it through mergeData on the executor.
            connectivityReceiver.listeners.add(networkChangeListener);
            return null;
        }

        public StartTask(UpstreamImplementation upstream) {
            this.upstream = upstream;
        }
    }
}
