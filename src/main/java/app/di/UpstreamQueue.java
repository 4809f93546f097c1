/*
 * Batches analytics event records for upload and keeps them across restarts. Incoming records wait
 * in events until they are ready. They are then packed into currentRequest, and each full request
 * is queued in pendingRequests. schedulePost starts a BatchUploadCallable on a single-thread
 * executor and passes this queue as its source, so nextRequest, removeRequest and onUploadResult
 * drive what is sent, dropped and retried. The waiting events, the queued requests and the
 * marketing info are saved in the KeyValueStore and restored by the constructor. Nearly all state
 * changes happen while holding the lock on this object.
 */
package app.di;

import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class UpstreamQueue implements BatchUploadCallable.BatchSource, ConnectivityReceiver2.ConnectivityListener {
    /**
     * Unit for currentDelay when scheduling and for the remaining-delay check on reconnect.
     */
    private static final TimeUnit DELAY_UNIT = TimeUnit.SECONDS;
    private final ConnectivityReceiver2 connectivityReceiver;
    /**
     * Records not yet packed into a request. They are saved together with the current request's
     * records under "pendingEvents".
     */
    final LinkedList<AnalyticsEvent.EventRecord> events;
    /**
     * A single thread means an upload and the idle timer task never run at the same time.
     */
    private final ScheduledExecutorService executor;
    private final PendingRequestList pendingRequests;
    final KeyValueStore store;
    private final String apiKey;
    /**
     * Request being filled; never null, and replaced by an empty one whenever it is queued.
     */
    private UpstreamRequest currentRequest;
    /**
     * Idle timer that forces a post; null when none is pending.
     */
    private ScheduledFuture<?> scheduledTimeout;
    /**
     * Non-null from scheduling until onUploadResult clears it. While it is set, schedulePost does
     * nothing.
     */
    private ScheduledFuture<Object> scheduledPost;
    /**
     * Seconds to wait before the next upload: 0 after a success, and growing with failureCount
     * after errors.
     */
    private long currentDelay;
    private int failureCount;
    private Runnable timeoutTask;
    HashMap<String, String> headers;
    URL endpoint;
    SSLSocketFactory sslSocketFactory;
    JSONObject config;
    JSONObject appData;
    JSONObject marketingInfo;
    /**
     * With the value 1 set here, any queued event triggers an immediate post in schedulePost.
     */
    private int batchThreshold;
    /**
     * A value of zero or less turns the idle timer off.
     */
    private long idleDelaySeconds;
    boolean productImprovement;

    public UpstreamQueue(KeyValueStore store, String apiKey, ConnectivityReceiver2 connectivityReceiver) {
        this.pendingRequests = new PendingRequestList();
        this.currentRequest = new UpstreamRequest(null);
        this.events = new LinkedList();
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.marketingInfo = null;
        this.appData = null;
        this.endpoint = null;
        this.headers = null;
        this.sslSocketFactory = null;
        this.config = new JSONObject();
        this.currentDelay = 0;
        this.failureCount = 0;
        this.batchThreshold = 1;
        this.idleDelaySeconds = 300;
        this.productImprovement = true;
        this.scheduledPost = null;
        this.scheduledTimeout = null;
        this.timeoutTask = new Runnable() {
            @Override
            public final void run() {
                UpstreamQueue.this.schedulePost(true);
            }
        };
        this.store = store;
        this.apiKey = apiKey;
        this.connectivityReceiver = connectivityReceiver;
        // The listener is added before the locked restore; a callback in between finds endpoint
        // null, so schedulePost returns at once.
        connectivityReceiver.listeners.add(this);
        synchronized (this) {
            // "[]" as default gives an empty list on first run. A malformed entry stops loading at
            // that point but keeps the records read before it.
            loadEvents(this.store.get("pendingEvents", "[]"), this.events);
            try {
                // An empty string means nothing was saved; malformed JSON is logged and
                // marketingInfo stays null.
                String marketingData = this.store.get("persistentMarketingInfo", "");
                if (!marketingData.isEmpty()) {
                    this.marketingInfo = new JSONObject(marketingData);
                }
            } catch (JSONException exc) {
                Logger4.error("Upstream.UpstreamQueue", exc.toString());
            }
            PendingRequestList pendingRequests = this.pendingRequests;
            String serializedRequests = this.store.get("pendingRequests", "");
            if (!serializedRequests.isEmpty()) {
                ObjectInputStream ois = null;
                try {
                    // The stored value is a Base64 (flag 0, default) Java-serialized LinkedList of
                    // requests. addAll runs only after readObject succeeds, so a failed decode
                    // leaves the list unchanged.
                    ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(serializedRequests, 0)));
                    pendingRequests.requests.addAll((LinkedList) ois.readObject());
                    pendingRequests.updatePendingCount();
                } catch (Exception exc2) {
                    Logger4.error("Upstream.PendingRequestList", exc2.toString());
                    Logger4.error("Upstream.PendingRequestList", Log.getStackTraceString(exc2));
                } finally {
                    if (ois != null) {
                        try {
                            ois.close();
                        } catch (IOException ioe) {
                            Logger4.error("Upstream.PendingRequestList", ioe.toString());
                            Logger4.error("Upstream.PendingRequestList", Log.getStackTraceString(ioe));
                        }
                    }
                }
                // Clearing busy means save will not rewrite "pendingRequests" until removeRequest
                // changes the list.
                pendingRequests.busy = false;
            }
            // Records restored as ready are packed into requests straight away.
            moveReadyRequests();
        }
    }

    /**
     * Replaces the common config, reads the consent flag, filters and updates the waiting records,
     * then saves and schedules a post.
     */
    public final void updateCommonData(JSONObject config) {
        synchronized (this) {
            this.config = config;
            if (config.has("consent")) {
                try {
                    this.productImprovement = this.config.getJSONObject("consent").optBoolean("product_improvement", true);
                } catch (JSONException exc) {
                    Logger4.error("Upstream.UpstreamQueue", exc.toString());
                    Logger4.error("Upstream.UpstreamQueue", Log.getStackTraceString(exc));
                }
            }
            Iterator<AnalyticsEvent.EventRecord> it = this.events.iterator();
            while (it.hasNext()) {
                AnalyticsEvent.EventRecord currentEvent = it.next();
                int i = 0;
                // isPersistent returns a Boolean where null means the record has no flag of its
                // own. Examples: flag false is removed; flag true is kept; no flag is kept only
                // while productImprovement is true.
                if (currentEvent.isPersistent() != null) {
                    i = 1;
                }
                // events with their own flag follow it; the rest follow the product improvement consent
                if (i == 0 || currentEvent.isPersistent()) {
                    if (i == 0) {
                        if (!this.productImprovement) {
                            it.remove();
                            continue;
                        }
                    }
                    try {
                        // Merges the new config into each kept record's JSON.
                        JsonMerger.merge(this.config, currentEvent.json, false);
                    } catch (JSONException exc2) {
                        Logger4.error("Upstream.UpstreamEvent", exc2.toString());
                        Logger4.error("Upstream.UpstreamEvent", Log.getStackTraceString(exc2));
                    }
                } else {
                    it.remove();
                }
            }
            // Passing true packs newly ready records before saving.
            save(true);
            synchronized (this) {
                schedulePost(false);
            }
        }
    }

    /**
     * Clears target first, so a failed parse never leaves old records mixed with new ones.
     */
    private void loadEvents(String events, LinkedList<AnalyticsEvent.EventRecord> target) {
        synchronized (this) {
            target.clear();
            try {
                JSONArray arr = new JSONArray(events);
                for (int i = 0; i < arr.length(); i++) {
                    target.add(new AnalyticsEvent.EventRecord(arr.getJSONObject(i)));
                }
            } catch (JSONException exc) {
                Logger4.error("Upstream.UpstreamQueue", exc.toString());
            }
        }
    }

    /**
     * Joins both lists into one JSON array, left first, and skips null lists. Example: 2 waiting
     * and 3 packed records give an array of 5. On restore all 5 return to events, and readiness
     * decides how they are packed again.
     */
    private String serializeEvents(LinkedList<AnalyticsEvent.EventRecord> left, LinkedList<AnalyticsEvent.EventRecord> right) {
        String serialized;
        synchronized (this) {
            JSONArray result = new JSONArray();
            if (left != null) {
                Iterator<AnalyticsEvent.EventRecord> it = left.iterator();
                while (it.hasNext()) {
                    result.put(it.next().json);
                }
            }
            if (right != null) {
                Iterator<AnalyticsEvent.EventRecord> it = right.iterator();
                while (it.hasNext()) {
                    result.put(it.next().json);
                }
            }
            serialized = result.toString();
        }
        return serialized;
    }

    /**
     * Walks events in order and moves each ready record into currentRequest. Records that are not
     * ready stay where they are. Example: A and B ready, C not, D ready but refused: [A, B] is
     * queued, a new request starts with D, and C stays.
     */
    private void moveReadyRequests() {
        synchronized (this) {
            Iterator it = this.events.iterator();

            while(it.hasNext()) {
                AnalyticsEvent.EventRecord event = (AnalyticsEvent.EventRecord)it.next();
                if (event.isReady()) {
                    if (!this.currentRequest.addEvent(event)) {
                        this.pendingRequests.enqueue(this.currentRequest);
                        this.currentRequest = new UpstreamRequest(event);
                    }
                    it.remove();
                }
            }
        }
    }

    /**
     * The current request is not in pendingRequests, so its records are saved with the waiting
     * events. The request list is written only when busy marks it as changed.
     */
    final void save(boolean requeueIncompleteRequest) {
        synchronized (this) {
            if (requeueIncompleteRequest) {
                moveReadyRequests();
            }
            this.store.put("pendingEvents", serializeEvents(this.events, this.currentRequest.events));
            if (this.pendingRequests.busy) {
                this.store.put("pendingRequests", this.pendingRequests.serialize());
            }
        }
    }
    
    /**
     * Returns early with no endpoint, with a post already scheduled, or with nothing to send.
     */
    public final void schedulePost(boolean immediate) {
        synchronized (this) {
            if (this.endpoint == null) {
                return;
            }
            if (this.scheduledPost != null) {
                return;
            }
            // Counts the records in queued requests plus those in the current request.
            int i = this.pendingRequests.pendingCount + this.currentRequest.events.size();
            if (i == 0) {
                return;
            }
            // A post takes everything queued, so any idle timer is cancelled first. Example: after
            // two failures currentDelay is 40, so the upload starts 40 s later.
            if (immediate || i >= this.batchThreshold) {
                if (this.scheduledTimeout != null) {
                    this.scheduledTimeout.cancel(false);
                    this.scheduledTimeout = null;
                }
                BatchUploadCallable batchUploadCallable = new BatchUploadCallable(this, this.endpoint, this.apiKey, this.sslSocketFactory, this.headers);
                Logger4.debug("Upstream.UpstreamQueue", String.format(Locale.US, "schedule posting batch, delay: %d", Long.valueOf(this.currentDelay)));
                this.scheduledPost = this.executor.schedule(batchUploadCallable, this.currentDelay, DELAY_UNIT);
            } else if (this.scheduledTimeout == null && this.idleDelaySeconds > 0) {
                // When the timer fires, timeoutTask calls schedulePost(true), which posts
                // regardless of the threshold.
                this.scheduledTimeout = this.executor.schedule(this.timeoutTask, this.idleDelaySeconds, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Returns the head without removing it; only removeRequest drops a request. If nothing is
     * queued, a non-empty current request is moved into the queue first; null means there is
     * nothing to send.
     */
    @Override
    public final UpstreamRequest nextRequest() {
        synchronized (this) {
            if (this.pendingRequests.requests.size() == 0) {
                if (this.currentRequest.events.size() == 0) {
                    return null;
                }
                this.pendingRequests.enqueue(this.currentRequest);
                this.currentRequest = new UpstreamRequest(null);
            }
            return this.pendingRequests.requests.getFirst();
        }
    }
    
    @Override
    public final boolean isConnected() {
        // Asks ConnectivityManager directly instead of using the type the receiver last reported.
        NetworkInfo activeNetworkInfo = this.connectivityReceiver.connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Only a new connection acts; losing the network leaves any scheduled post as it is.
     */
    @Override
    public final void onConnectivityChanged(boolean isConnected, String subtype, String operatorName) {
        synchronized (this) {
            if (isConnected) {
                // If the pending post still has more than 10 s to wait, it is cancelled and
                // reported as a success. That resets the delay to 0 and schedules a fresh post.
                // Example: after 3 failures a 90 s wait is replaced by an immediate upload. The
                // following schedulePost(true) then returns early because scheduledPost is set
                // again.
                if (this.scheduledPost != null && !this.scheduledPost.isDone() && this.scheduledPost.getDelay(DELAY_UNIT) > 10) {
                    Logger4.debug("Upstream.UpstreamQueue", "connectivity change, rescheduling next post");
                    this.scheduledPost.cancel(false);
                    onUploadResult(UploadResult.SUCCESS);
                }
                schedulePost(true);
            }
        }
    }

    @Override
    public final void removeRequest(UpstreamRequest request) {
        synchronized (this) {
            Logger4.debug("Upstream.UpstreamQueue", String.format(Locale.US, "Removing request with %d events from the queue", Integer.valueOf(request.events.size())));
            // Marks the list as changed so that save writes "pendingRequests".
            this.pendingRequests.busy = true;
            PendingRequestList pendingRequests = this.pendingRequests;
            pendingRequests.requests.remove(request);
            pendingRequests.updatePendingCount();
            Logger4.debug("Upstream.PendingRequestList", String.format(Locale.US, "Removed pending request from the queue (now has %d events)", Integer.valueOf(pendingRequests.pendingCount)));
            save(false);
            // A request that was removed counts as progress, so the failure count starts over.
            this.failureCount = 0;
        }
    }
    
    @Override
    public final void onUploadResult(BatchUploadCallable.BatchSource.UploadResult uploadResult) {
        synchronized (this) {
            // Cleared first so the schedulePost below can schedule again. NO_EVENTS leaves posting
            // off until something else calls schedulePost.
            this.scheduledPost = null;
            if (uploadResult != BatchUploadCallable.BatchSource.UploadResult.NO_EVENTS) {
                if (uploadResult == BatchUploadCallable.BatchSource.UploadResult.SUCCESS) {
                    this.failureCount = 0;
                    this.currentDelay = 0;
                } else {
                    // quadratic backoff, capped at one hour
                    this.currentDelay = Math.min((long)(Math.pow((double)(++this.failureCount), 2.0) * 10.0), 3600);
                }
                schedulePost(true);
            }
        }
    }

    @Override
    public final void clearEndpoint() {
        // With no endpoint, schedulePost returns early until an endpoint is set again.
        this.endpoint = null;
        this.headers = null;
    }
}
