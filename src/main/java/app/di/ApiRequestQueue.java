/*
 * Builds a Volley request queue that holds API requests until VPN credentials are ready and sends
 * the rest through ApiHttpStack. The `add` method checks each request. Requests that pass
 * `isReady` wait for a certificate. Those that fail it wait for a key pair. `configure` and
 * `cancelStale` later pass held requests from `getPending` to the parent queue. ApiHttpStack
 * refuses every call until `configure` installs a delegate network. It adds headers and enforces a
 * per-path throttle whose history persists in shared preferences. It also retries DNS and connect
 * failures in place before handing the request to GatewayRoutingStack.
 */
package app.di;

import com.android.volley.Network;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Cache;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.NoCache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.telteno.vpn.core.openvpn.OpenVpnService;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONException;

public final class ApiRequestQueue extends RequestRegistry {

    public static int opCounter;

    public static int opSlot = 1;

    /**
     * Shared by the parent queue, by the one-off queues for immediate requests in `add`, and by
     * `configure`, which replaces its delegate.
     */
    public final ApiHttpStack httpStack;

    /**
     * Consulted on every `add` and on every `configure`, so readiness is read live rather than
     * cached.
     */
    private final VpnCredentials credentials;

    public static ApiRequestQueue create(Context context, VpnCredentials credentials) {
        // The disk cache lives in an "api-cache" subfolder of the directory CacheDirectory
        // supplies for this context.
        File cacheDir = new File(CacheDirectory.getInstance(context).getDirectory(), "api-cache");
        ApiRequestQueue queue = new ApiRequestQueue(new DiskBasedCache(cacheDir), new ApiHttpStack(context), credentials);
        int i = opCounter + 79;
        opSlot = i % 128;
        if (i % 2 == 0) {
            // throws NullPointerException on even counter values
            ((ApiRequestQueue) null).baseHashCode();
        }
        return queue;
    }

    private ApiRequestQueue(Cache cache, ApiHttpStack httpStack, VpnCredentials credentials) {
        super(cache, httpStack);
        this.httpStack = httpStack;
        this.credentials = credentials;
        DateFormat dateFormat = new SimpleDateFormat("", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        dateFormat.format(new Date(0));
    }


    /**
     * Must run before any request can succeed, because `performRequest` throws AuthFailureError
     * while the delegate is null. With a null config, the method only re-releases held requests
     * when the certificate is ready.
     */
    public final void configure(VpnSession.ConnectionConfig connectionConfig, String vpnApiHost, String gatewayIp) {
        opSlot = (opCounter + 11) % 128;
        ApiHttpStack httpStack = this.httpStack;
        if (connectionConfig != null) {
            // Every stack built below shares one socket factory: TLS from the session's
            // SSLContext, wrapped together with the gateway IP.
            TlsProtocolSocketFactory tlsSocketFactory =
                    new TlsProtocolSocketFactory(connectionConfig.sslContext.getSocketFactory(), "");
            ProtectedSocketFactory protectedSocketFactory =
                    new ProtectedSocketFactory(tlsSocketFactory, gatewayIp);
            // The two plain stacks differ only in what a "*" authority becomes: the API host for
            // the direct stack, the gateway IP for the gateway stack.
            HurlStack sslStack = new HurlStack(new WildcardHostRewriter(vpnApiHost), protectedSocketFactory);
            HurlStack gatewaySslStack = new HurlStack(new WildcardHostRewriter(gatewayIp), protectedSocketFactory);
            NetworkBoundConnectionFactory boundStack =
                    new NetworkBoundConnectionFactory(httpStack, new WildcardHostRewriter(vpnApiHost), protectedSocketFactory, gatewayIp);
            // Argument order matters: `gatewaySslStack` becomes the tunnel stack, `boundStack` the
            // bound one, and `sslStack` the direct one in GatewayRoutingStack.
            httpStack.delegate = new BasicNetwork(
                    new GatewayRoutingStack(httpStack, gatewayIp, gatewaySslStack, boundStack, sslStack));
        }
        // Held requests go straight to `super.add`, skipping this class's `add`, so they are not
        // held again or re-tagged.
        if (credentials.isCertReady()) {
            for (Object item : getPending()) {
                opSlot = (opCounter + 73) % 128;
                Request<?> r = (Request<?>) item;
                logRelease(r);
                super.add(r);
            }
        }
    }

    /**
     * Releases only the held requests that fail `isReady`, the ones `add` parked while waiting for
     * a key pair. Requests waiting for a certificate stay held.
     */
    public final void cancelStale() {
        opSlot = (opCounter + 87) % 128;

        for (Object item : getPending()) {
            opSlot = (opCounter + 43) % 128;
            Request<?> r = (Request<?>) item;
            if (!isReady(r)) {
                logRelease(r);
                super.add(r);
            }
        }
    }

    @Override
    public final void cancelAll(com.android.volley.RequestQueue.RequestFilter filter) {
        // The parent cancels what it already queued. The loop then reaches requests still held
        // here, which the parent does not see.
        super.cancelAll(filter);
        for (Object item : getPending()) {
            opSlot = (opCounter + 25) % 128;
            Request<?> r = (Request<?>) item;
            // Requests already canceled are skipped, so a repeated call does not log or re-add
            // them.
            if (filter.apply(r) && !r.isCanceled()) {
                String message = new StringBuilder("Cancel: ").append(describe(r)).toString();
                AppLogger.d(decrypt("", "", "",
                        (char) (43713 - ExpandableListView.getPackedPositionGroup(0L)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 92797326).intern(), message);
                // Canceled before being handed over, so the parent queue finishes the request
                // instead of leaving it held forever.
                r.cancel();
                super.add(r);
            }
        }
        int i = opCounter + 35;
        opSlot = i % 128;
        if (i % 2 == 0) {
            ((ApiRequestQueue) null).baseHashCode();
        }
    }

    /**
     * Logs "releasing request: <tag>" before a held request is handed to the parent, adding
     * "canceled " when `cancelAll` got to it first.
     */
    private static void logRelease(Request<?> r) {
        String state = "";
        char seed = (char) (43712 - MotionEvent.axisFromString(""));
        float length = PointF.length(0.0F, 0.0F);
        String tag = decrypt("", "", "", seed,
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 92797326).intern();
        StringBuilder append = new StringBuilder("releasing ");
        if (r.isCanceled()) {
            opCounter = (opSlot + 49) % 128;
            state = "canceled ";
        } else {
            opSlot = (opCounter + 55) % 128;
        }
        AppLogger.d(tag, append.append(state).append("request: ").append(describe(r)).toString());
        int i = opCounter + 7;
        opSlot = i % 128;
        if (i % 2 == 0) {
            ((ApiRequestQueue) null).baseHashCode();
        }
    }

    /**
     * Returns false only when the URL lacks the marker substring and the tag is not accepted by
     * `ConnectionTag.isValid`. Every other request counts as ready.
     */
    private static boolean isReady(Request<?> request) {
        if (!request.getUrl().contains("")) {
            opSlot = (opCounter + 97) % 128;
            if (!ConnectionTag.isValid(request.getTag())) {
                opSlot = (opCounter + 109) % 128;
                return false;
            }
        }
        return true;
    }

    @Override
    public final <T> Request<T> add(Request<T> request) {
        opSlot = (opCounter + 57) % 128;
        // Requests without a tag get a default ConnectionTag, so `describe` and the readiness
        // check always have a tag to read.
        if (request.getTag() == null) {
            request.setTag(new ConnectionTag(""));
        }
        if (isReady(request)) {
            opCounter = (opSlot + 89) % 128;
            // A ready request is held here until `configure` finds the certificate present. When
            // the certificate is ready, the request falls through to the dispatch below.
            if (!credentials.isCertReady()) {
                hold(request);
                String message = new StringBuilder("request waiting for cert: ").append(describe(request)).toString();
                AppLogger.d(decrypt("", "", "",
                        (char) (TextUtils.indexOf("", "", 0) + 43713), TextUtils.getCapsMode("", 0, 0) + 92797326)
                        .intern(), message);
                opCounter = (opSlot + 19) % 128;
                return request;
            }
        } else if (!credentials.isKeyPairReady()) {
            hold(request);
            String message = new StringBuilder("request waiting for key pair: ").append(describe(request)).toString();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            AppLogger.d(decrypt("", "", "",
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 43713),
                    92797325 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), message);
            return request;
        }
        // IMMEDIATE requests skip the shared dispatchers once the inherited state reaches 4 or
        // more. They run on their own queue with no cache, over the same `httpStack`.
        if (request.getPriority() == Request.Priority.IMMEDIATE && getState() >= 4) {
            final com.android.volley.RequestQueue vpnGatedTask = new VpnGatedTask(new NoCache(), httpStack, 1);
            vpnGatedTask.addRequestEventListener(new com.android.volley.RequestQueue.RequestEventListener() {
                @Override
                public final void onRequestEvent(Request<?> eventRequest, int event) {
                    // Only Volley's queued (0) and finished (5) events are forwarded to this
                    // queue's listeners. On finish the private queue is stopped, so each immediate
                    // request gets a queue that lives only as long as it does.
                    if (event == 0 || event == 5) {
                        ApiRequestQueue.this.sendRequestEvent(eventRequest, event);
                        if (event == 5) {
                            vpnGatedTask.stop();
                        }
                    }
                }
            });
            vpnGatedTask.start();
            String message = new StringBuilder("immediate request added: ").append(describe(request)).toString();
            AppLogger.d(decrypt("", "", "",
                    (char) (43713 - KeyEvent.normalizeMetaState(0)),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 92797326).intern(), message);
            // The request is returned from the private queue's `add`, not registered with the
            // parent, so `cancelAll` on this queue does not reach it.
            return vpnGatedTask.add(request);
        }
        String message = new StringBuilder("request added: ").append(describe(request)).toString();
        char seed = (char) (View.combineMeasuredStates(0, 0) + 43713);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        AppLogger.d(decrypt("", "", "", seed,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 92797325).intern(), message);
        return super.add(request);
    }

    /**
     * Short form used in log lines, always including the retry count.
     */
    static String describe(Request<?> request) {
        opCounter = (opSlot + 23) % 128;
        String describe = describe(request, true);
        opSlot = (opCounter + 65) % 128;
        return describe;
    }

    static String describe(Request<?> request, boolean withRetries) {
        int i = opSlot + 3;
        opCounter = i % 128;
        Object tag = request.getTag();
        if (i % 2 != 0) {
            ((ApiRequestQueue) null).baseHashCode();
        }
        // An untagged request prints as "(-)".
        String sb = tag == null ? "(-)" : tag.toString();
        if (withRetries) {
            opSlot = (opCounter + 21) % 128;
            int currentRetryCount = request.getRetryPolicy().getCurrentRetryCount();
            // A retry suffix appears only after the first retry. For example, a tag printing "abc"
            // with two retries gives "abc (retry 2)", and with zero retries gives just "abc".
            if (currentRetryCount > 0) {
                sb = new StringBuilder().append(sb)
                        .append(String.format(Locale.US, " (retry %d)", Integer.valueOf(currentRetryCount))).toString();
            }
        }
        opSlot = (opCounter + 9) % 128;
        return sb;
    }

    /**
     * Tells the queue which credentials exist yet. Both methods are polled at the moment of each
     * `add` or `configure` and are never cached.
     */
    public interface VpnCredentials {
        boolean isKeyPairReady();

        boolean isCertReady();
    }

    /**
     * Passing null builds the header map from scratch, so the result shows only the User-Agent
     * (when known) and Accept-Language values.
     */
    public final String dump() {
        opCounter = (opSlot + 105) % 128;
        String obj = httpStack.withHeaders(null).values().toString();
        opSlot = (opCounter + 43) % 128;
        return obj;
    }

    // Decodes an obfuscated string with a rolling key
    private static String decrypt(String data, String key, String state, char seed, int step) {
        // The loop index and the intermediate value live in static fields of StringDecodeContext,
        // so the whole transform runs under that context's lock.
        char[] stateChars = state.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] dataChars = data.toCharArray();
        synchronized (StringDecodeContext.LOCK) {
            char[] keys = keyChars.clone();
            char[] states = stateChars.clone();
            // The `seed` argument is folded into the first key char and `step` into the third
            // state char before any output is produced. Callers vary these two to change the
            // result.
            keys[0] = (char) (seed ^ keys[0]);
            states[2] += (char) step;
            int length = dataChars.length;
            char[] out = new char[length];
            StringDecodeContext.index = 0;
            while (StringDecodeContext.index < length) {
                int stateIndex = (StringDecodeContext.index + 2) % 4;
                int nextIndex = (StringDecodeContext.index + 3) % 4;
                // Each round derives a new key char from the current key and state chars, and
                // stores it at the next position.
                StringDecodeContext.value = (char) ((keys[StringDecodeContext.index % 4] * 32718 + states[stateIndex]) % 65535);
                states[nextIndex] = (char) ((keys[nextIndex] * 32718 + states[stateIndex]) / 65535);
                keys[nextIndex] = StringDecodeContext.value;
                int position = StringDecodeContext.index;
                char current = dataChars[StringDecodeContext.index];
                // The output char is the input char XORed with the freshly stored key char and the
                // constant. The casts keep only the low 16 bits.
                out[position] = (char) (int) (keys[nextIndex] ^ current ^ 0xac83144eea6dc05eL);
                StringDecodeContext.index++;
            }
            return new String(out);
        }
    }

    /**
     * The Volley Network used by this queue. Before delegating, it adds headers, the throttle and
     * retry-on-failure handling around the delegate installed by `configure`.
     */
    public static final class ApiHttpStack implements Network {
        /**
         * Tunnel state read on each request by GatewayRoutingStack and
         * NetworkBoundConnectionFactory. While it is null, neither the tunnel nor the bound
         * network is chosen.
         */
        public OpenVpnService.TunnelState vpnService;
        /**
         * Null until `configure` runs with a connection config. Every call made before then fails
         * with AuthFailureError.
         */
        Network delegate;
        private final String userAgent;
        private final RequestThrottler throttler = new RequestThrottler();

        /**
         * Wraps a request's retry policy and records the last error it was told about.
         * GatewayRoutingStack reads that error to send the next attempt over the bound network
         * after a DNS failure.
         */
        static final class ErrorAwareRetryPolicy implements RetryPolicy {

            private RetryPolicy inner;
            VolleyError lastError;

            ErrorAwareRetryPolicy(RetryPolicy retryPolicy) {
                this.inner = retryPolicy;
            }

            @Override
            public final int getCurrentTimeout() {
                return this.inner.getCurrentTimeout();
            }

            @Override
            public final int getCurrentRetryCount() {
                return this.inner.getCurrentRetryCount();
            }

            // Waits before retrying client and server errors unless the tracker is active
            @Override
            public final void retry(VolleyError volleyError) throws VolleyError {
                // The error is stored before delegating, so it is recorded even when the inner
                // policy throws to give up.
                this.lastError = volleyError;
                // If the inner policy gives up it throws here, and the wait below is skipped.
                this.inner.retry(volleyError);
                NetworkResponse response = volleyError.networkResponse;
                if (response != null) {
                    int status = response.statusCode;
                    if (status >= 400 && status <= 599) {
                        VpnActivityTracker.opSlot = (VpnActivityTracker.opCounter + 13) % 128;
                        boolean active = VpnActivityTracker.isActive;
                        VpnActivityTracker.opSlot = (VpnActivityTracker.opCounter + 39) % 128;
                        if (!active) {
                            try {
                                // Sleeps for the timeout as the inner policy left it after
                                // counting this retry, which may already be longer than the failed
                                // attempt's timeout.
                                Thread.sleep(this.inner.getCurrentTimeout());
                            } catch (InterruptedException unused) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        }


        ApiHttpStack(Context context) {
            this.userAgent = UserAgentProvider.getUserAgent(context);
        }

        /**
         * Returns a copy, so the caller's map is never modified. A null map starts empty.
         * Accept-Language is always set, overwriting any caller value. User-Agent is set only when
         * one was found at construction.
         */
        final Map<String, String> withHeaders(Map<String, String> map) {
            HashMap hashMap = map != null ? new HashMap(map) : new HashMap();
            if (this.userAgent != null) {
                hashMap.put("User-Agent", this.userAgent);
            }
            hashMap.put("Accept-Language", LocaleHolder.Holder.INSTANCE.getLanguageTag(false));
            return hashMap;
        }

        @Override
        public final NetworkResponse performRequest(Request<?> request) throws VolleyError, UnsupportedEncodingException {
            if (this.delegate == null) {
                throw new AuthFailureError("No SSL context");
            }
            String path = Uri.parse(request.getUrl()).getPath();
            if (path == null) {
                throw new VolleyError("invalid url");
            }
            // Caching is forced on for every API request, whatever the caller set.
            request.setShouldCache(true);
            // The policy is wrapped on every call so GatewayRoutingStack can see the last error
            // through `lastError`.
            request.setRetryPolicy(new ErrorAwareRetryPolicy(request.getRetryPolicy()));
            try {
                RequestThrottler requestThrottler = this.throttler;
                // The map and the deques are guarded by the throttler's own monitor, which
                // `prune`, `record` and `release` also take.
                synchronized (requestThrottler) {
                    requestThrottler.prune();
                    if (!RequestThrottler.shouldBypass(request)) {
                        ThrottleEntry throttleEntry = requestThrottler.entries.get(path);
                        if (throttleEntry == null) {
                            throttleEntry = new ThrottleEntry(path);
                            requestThrottler.entries.put(path, throttleEntry);
                        }
                        // The request joins the waiting list before the count, so the count
                        // includes it. The outer catch releases it on every failure path,
                        // including the abort below.
                        throttleEntry.waiting.add(request);
                        int size = throttleEntry.recent.size() + throttleEntry.waiting.size();
                        // Aborts when the path has many calls within a short span
                        if (size > 3) {
                            long j;
                            RequestThrottler.opSlot = (RequestThrottler.opCounter + 85) % 128;
                            if (throttleEntry.recent.isEmpty()) {
                                RequestThrottler.opCounter = (RequestThrottler.opSlot + 17) % 128;
                                j = 0;
                            } else {
                                j = TimeUtils.elapsedSince(throttleEntry.recent.getFirst().timestampMs);
                            }
                            // Aborts when the average spacing since the oldest stored call is
                            // under 10 minutes. Example: 3 stored calls, the oldest 20 minutes
                            // old, plus this request gives size 4. Then 1,200,000 / 4 = 300,000
                            // ms, which is under 600,000, so it aborts. With the oldest at 45
                            // minutes, 2,700,000 / 4 = 675,000 ms and the call goes ahead. With no
                            // stored calls, the elapsed time is 0 and four waiting requests always
                            // abort.
                            if (j / ((long) size) < 600000) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(ApiRequestQueue.describe(request));
                                sb.append(" : abort");
                                AppLogger.d(RequestThrottler.decrypt(Color.blue(0) + 127, null, null, "").intern(), sb.toString());
                                throw new NoConnectionError(new RequestThrottler.AbortedRequestException((byte) 0));
                            }
                        }
                    }
                }
                while (true) {
                    long startTime = TimeUtils.now();
                    try {
                        NetworkResponse response = this.delegate.performRequest(request);
                        // The status is recorded before release, because `record` only stores
                        // results for requests still in the waiting list.
                        this.throttler.record(request, path, response.statusCode);
                        this.throttler.release(request, path);
                        return response;
                    } catch (VolleyError e) {
                        Throwable cause = e.getCause();
                        // A DNS failure is retried right away. The `retry` call inside `logRetry`
                        // also stores the error, so the next attempt goes over the bound stack.
                        if (cause instanceof UnknownHostException) {
                            logRetry("resolve", request, e);
                        } else if (((cause instanceof ConnectException) || (cause instanceof SSLException))
                                && TimeUtils.elapsedSince(startTime) < 6000) {
                            try {
                                Thread.sleep(Math.max(0L, 2000L - TimeUtils.elapsedSince(startTime)));
                            } catch (InterruptedException e2) {
                                Thread.currentThread().interrupt();
                            }
                            logRetry("connect", request, e);
                        } else {
                            // Other errors, including ones that carry an HTTP response, go back to
                            // the caller without a local retry.
                            throw e;
                        }
                    }
                }
            } catch (Throwable th) {
                // Releasing here covers the abort, a null delegate path excluded, and every
                // rethrown error, so a failed request never stays counted as waiting.
                this.throttler.release(request, path);
                throw th;
            }
        }

        /**
         * Asks the request's retry policy whether another attempt is allowed and marks the request
         * with the outcome. When the policy throws, the error propagates and ends the loop in
         * `performRequest`.
         */
        private static void logRetry(String stage, Request<?> request, VolleyError volleyError) throws VolleyError {
            RetryPolicy retryPolicy = request.getRetryPolicy();
            // The timeout is read before `retry` may grow it, so the marker shows the timeout of
            // the attempt that just failed.
            int timeoutMs = request.getRetryPolicy().getCurrentTimeout();
            try {
                retryPolicy.retry(volleyError);
                String format = String.format("%s-retry [timeout=%s]", new Object[]{stage, Integer.valueOf(timeoutMs)});
                request.addMarker(format);
            } catch (VolleyError e) {
                String format2 = String.format("%s-timeout-giveup [timeout=%s]", new Object[]{stage, Integer.valueOf(timeoutMs)});
                request.addMarker(format2);
                throw e;
            }
        }
    }

    /**
     * Lets callers write "*" as the URL authority and have it replaced with a fixed host.
     * `configure` uses it to point the same request at the API host or at the gateway.
     */
    static final class WildcardHostRewriter implements HurlStack.UrlRewriter {
        private String host;

        WildcardHostRewriter(String host) {
            this.host = host;
        }

        @Override
        public final String rewriteUrl(String url) {
            if (url != null) {
                Uri parse = Uri.parse(url);
                if ("*".equals(parse.getAuthority())) {
                    return parse.buildUpon().authority(this.host).build().toString();
                }
            }
            return url;
        }
    }

    /**
     * Keeps, per URL path, the recent results and the requests in flight, and persists the results
     * in shared preferences. That way the abort rule in `performRequest` also sees calls made
     * before a restart.
     */
    public static final class RequestThrottler {
        static int opSlot = 1;
        static int opCounter;
        private static char[] decodeTable = {};
        private static boolean useKeyA = true;
        private static boolean useKeyB = true;
        private static int keyOffset = 156;
        /**
         * Keyed by URL path, without query or host. Entries are created on first use and never
         * removed, only emptied by `prune`.
         */
        final Map<String, ThrottleEntry> entries = new HashMap<>();

        /**
         * Wrapped in NoConnectionError when the throttle rejects a request, so callers see a
         * network error rather than an HTTP status.
         */
        static final class AbortedRequestException extends IOException {
            private AbortedRequestException() {
            }

            AbortedRequestException(byte b) {
                this();
            }
        }

        static final class TimestampedStatus {
            /**
             * Measured on the TimeUtils clock rather than wall time, and compared only through
             * `TimeUtils.elapsedSince`.
             */
            final long timestampMs;
            final int status;

            TimestampedStatus(long timestampMs, int status) {
                this.timestampMs = timestampMs;
                this.status = status;
            }

            /**
             * Reads a stored [epoch seconds, status] pair and converts it to the TimeUtils clock.
             * Example: a pair saved 600 s ago has age 600,000 and becomes `now()` minus 600,000.
             * Pairs dated in the future, pairs 30 minutes old or older, and malformed pairs give
             * null.
             */
            static TimestampedStatus fromJson(JSONArray jSONArray) {
                try {
                    long age = System.currentTimeMillis() - (jSONArray.getLong(0) * 1000);
                    if (age >= 0 && age < 1800000) {
                        return new TimestampedStatus(TimeUtils.now() - age, jSONArray.getInt(1));
                    }
                } catch (JSONException unused) {
                }
                return null;
            }
        }

        /**
         * `recent` holds at most 10 results, oldest first. `waiting` holds requests that passed
         * the throttle check and are not yet released.
         */
        static final class ThrottleEntry {
            final Deque<TimestampedStatus> recent = new LinkedList<>();
            final List<Request<?>> waiting = new LinkedList<>();
            String prefKey;

            ThrottleEntry(String path) {
                try {
                    // The key is "resp" plus the path's digest in Base64, with flags 3 meaning no
                    // padding and no line wrap. It falls back to the path's hash code when the
                    // digest algorithm is unavailable.
                    this.prefKey = "resp" + Base64.encodeToString(MessageDigest.getInstance("").digest(path.getBytes()), 3);
                } catch (NoSuchAlgorithmException unused) {
                    this.prefKey = "resp" + path.hashCode();
                }
                try {
                    // A stored value that fails to parse leaves `recent` empty. Entries that fail
                    // `fromJson` are skipped one by one.
                    JSONArray jSONArray = new JSONArray(PreferencesHolder.Holder.INSTANCE.prefs.getString(this.prefKey, ""));
                    for (int i = 0; i < jSONArray.length(); i++) {
                        TimestampedStatus fromJson = TimestampedStatus.fromJson(jSONArray.getJSONArray(i));
                        if (fromJson != null) {
                            this.recent.add(fromJson);
                        }
                    }
                } catch (JSONException unused2) {
                }
            }
        }

        // Forgets history older than 30 minutes for paths with no waiting requests
        final void prune() {
            synchronized (this) {
                opCounter = (opSlot + 75) % 128;
                Iterator<ThrottleEntry> it = this.entries.values().iterator();
                SharedPreferences.Editor editor = null;
                while (it.hasNext()) {
                    ThrottleEntry next = it.next();
                    // Only the newest result is checked, and the whole history is cleared
                    // together. A path with any request in flight keeps its history however old.
                    if (!next.recent.isEmpty() && next.waiting.isEmpty()
                            && TimeUtils.elapsedSince(next.recent.getLast().timestampMs) >= 1800000) {
                        next.recent.clear();
                        if (editor == null) {
                            int i = opCounter + 13;
                            opSlot = i % 128;
                            // One editor is shared by every cleared entry, and it is applied once
                            // after the loop.
                            editor = PreferencesHolder.Holder.INSTANCE.prefs.edit();
                            if (i % 2 == 0) {
                                ((RequestThrottler) null).baseHashCode();
                            }
                        }
                        editor.remove(next.prefKey);
                    }
                }
                if (editor != null) {
                    editor.apply();
                }
            }
        }

        /**
         * The throttle is skipped for every request while the activity tracker is active.
         * Otherwise it is skipped only for IMMEDIATE priority.
         */
        static boolean shouldBypass(Request<?> request) {
            opCounter = (opSlot + 49) % 128;
            VpnActivityTracker.opSlot = (VpnActivityTracker.opCounter + 13) % 128;
            boolean active = VpnActivityTracker.isActive;
            VpnActivityTracker.opSlot = (VpnActivityTracker.opCounter + 39) % 128;
            if (!active) {
                int i = opCounter + 17;
                opSlot = i % 128;
                Request.Priority priority = request.getPriority();
                if (i % 2 == 0) {
                    ((RequestThrottler) null).baseHashCode();
                }
                return priority == Request.Priority.IMMEDIATE;
            }
            return true;
        }

        public final void record(Request<?> request, String path, int status) {
            synchronized (this) {
                ThrottleEntry throttleEntry = this.entries.get(path);
                // Results are kept only for requests that went through the throttle check and are
                // not yet released. Bypassed requests leave no history.
                if (throttleEntry != null && throttleEntry.waiting.contains(request)) {
                    // Drops the oldest results first, so the history is 10 long at most after the
                    // add.
                    while (throttleEntry.recent.size() >= 10) {
                        opSlot = (opCounter + 65) % 128;
                        throttleEntry.recent.removeFirst();
                    }
                    throttleEntry.recent.add(new TimestampedStatus(TimeUtils.now(), status));
                    JSONArray jSONArray = new JSONArray();
                    Iterator<TimestampedStatus> it = throttleEntry.recent.iterator();
                    opCounter = (opSlot + 45) % 128;
                    while (it.hasNext()) {
                        TimestampedStatus next = it.next();
                        // Each result is written as [wall-clock seconds, status], mapping the
                        // TimeUtils timestamp back to wall time. This is the inverse of
                        // `fromJson`.
                        jSONArray.put(new JSONArray()
                                .put((System.currentTimeMillis() - TimeUtils.elapsedSince(next.timestampMs)) / 1000)
                                .put(next.status));
                    }
                    PreferencesHolder.Holder.INSTANCE.prefs.edit().putString(throttleEntry.prefKey, jSONArray.toString()).apply();
                }
            }
        }

        /**
         * Called on success and on every failure. Calling it again for the same request finds
         * nothing to remove.
         */
        public final void release(Request<?> request, String path) {
            synchronized (this) {
                opSlot = (opCounter + 103) % 128;
                ThrottleEntry throttleEntry = this.entries.get(path);
                if (throttleEntry != null) {
                    opSlot = (opCounter + 97) % 128;
                    throttleEntry.waiting.remove(request);
                    opCounter = (opSlot + 1) % 128;
                }
            }
        }

        // Decodes an obfuscated string through the lookup table
        static String decrypt(int offset, int[] codes, String text, String data) throws UnsupportedEncodingException {
            // The first enabled flag picks the input: the ISO-8859-1 bytes of `data`, then the
            // chars of `text`, then `codes`.
            byte[] bytes = data.getBytes("ISO-8859-1");
            char[] charArray = text != null ? text.toCharArray() : null;
            synchronized (TableDecodeContext.LOCK) {
                char[] table = decodeTable;
                int shift = keyOffset;
                if (useKeyA) {
                    char[] out = new char[TableDecodeContext.length = bytes.length];
                    TableDecodeContext.index = 0;
                    while (TableDecodeContext.index < TableDecodeContext.length) {
                        // The input is read back to front. Each value, shifted by `offset`,
                        // indexes the table, and `keyOffset` is subtracted from what it finds.
                        out[TableDecodeContext.index] = (char) (table[bytes[TableDecodeContext.length - 1 - TableDecodeContext.index] + offset] - shift);
                        TableDecodeContext.index++;
                    }
                    return new String(out);
                }
                if (useKeyB) {
                    char[] out = new char[TableDecodeContext.length = charArray.length];
                    TableDecodeContext.index = 0;
                    while (TableDecodeContext.index < TableDecodeContext.length) {
                        out[TableDecodeContext.index] = (char) (table[charArray[TableDecodeContext.length - 1 - TableDecodeContext.index] - offset] - shift);
                        TableDecodeContext.index++;
                    }
                    return new String(out);
                }
                char[] out = new char[TableDecodeContext.length = codes.length];
                TableDecodeContext.index = 0;
                while (TableDecodeContext.index < TableDecodeContext.length) {
                    out[TableDecodeContext.index] = (char) (table[codes[TableDecodeContext.length - 1 - TableDecodeContext.index] - offset] - shift);
                    TableDecodeContext.index++;
                }
                return new String(out);
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
