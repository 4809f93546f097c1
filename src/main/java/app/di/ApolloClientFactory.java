/*
 * Builds one ApolloClient per factory, lazily and at most once, and reuses it for every later
 * call. The Kotlin Lazy initializer creates an OkHttp client with a network interceptor, a
 * 60-second read timeout and a logger. The interceptor runs on each request. It reads the access
 * token from the callback registry's session, authenticating once when the token is empty, then
 * sets the Authorization header, both header maps and a User-Agent before passing the request on.
 * clearCache empties the client's Apollo store. refreshToken asks the session to authenticate and
 * reports success from the returned status. The static counters are shared by all instances and
 * rewritten by the accessors.
 */
package app.di;

import com.apollographql.apollo.ApolloClient;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.services.frea.BearerException;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

/**
 * Keeps the endpoint, token source, user-agent builder and header maps that the built client
 * reads. The two maps are stored by reference, and the interceptor reads them again on every
 * request, so changes the caller makes to them later show up in later requests.
 */
public final class ApolloClientFactory {
    // Key subtracted from every character by decode(int, int, boolean, int, char[])
    private static int decodeKey;
    // Branch counters that only steer never-taken junk branches
    private static int flowCounter;
    /**
     * Static, so every instance and thread writes it. After its first update it always holds a
     * value from 0 to 127, because each update takes a non-negative sum modulo 128.
     */
    private static int flowState;
    /**
     * Read only once, when the lazy client is built, to set the server URL.
     */
    private String apiEndPoint;
    /**
     * Nullable. When it is null, no Authorization header is added and refreshToken returns false.
     */
    private final CallbackRegistry callbackRegistry;
    private final UserAgentBuilder userAgentBuilder;
    /**
     * Nullable. Applied before extraHeaders, and OkHttp's header() replaces earlier values of the
     * same name, so an extra header overrides a default header with that name.
     */
    private final HashMap<String, String> defaultHeaders;
    private final HashMap<String, String> extraHeaders;
    /**
     * LazyKt.lazy uses synchronized mode by default, so the initializer runs at most once even
     * when several threads ask for the client at the same time.
     */
    private final Lazy apolloClientLazy;

    static {
        flowState = 1;
        // Runs before any decode call can happen, so the shift decoder always sees its key.
        initDecodeKey();
        // With flowCounter still 0, step is 77. flowState becomes 77, and the parity test sees 1.
        int step = flowCounter + 77;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Checks only apiEndPoint and userAgentBuilder for null. The registry and both maps may be
     * null, and the interceptor copes with that at request time. No network object is built here.
     */
    public ApolloClientFactory(String apiEndPoint, CallbackRegistry callbackRegistry,
                               UserAgentBuilder userAgentBuilder, HashMap<String, String> defaultHeaders,
                               HashMap<String, String> extraHeaders) {
        Intrinsics.checkNotNullParameter(apiEndPoint, "apiEndPoint");
        Intrinsics.checkNotNullParameter(userAgentBuilder, "userAgentUtil");
        this.apiEndPoint = apiEndPoint;
        this.callbackRegistry = callbackRegistry;
        this.userAgentBuilder = userAgentBuilder;
        this.defaultHeaders = defaultHeaders;
        this.extraHeaders = extraHeaders;
        // Hands this factory to the initializer, which builds the client only when
        // apolloClientLazy.getValue() is first called.
        Function0 initializer = new ClientInitializer(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.apolloClientLazy = (Lazy) LazyKt.lazy(initializer);
    }

    // Builds the Apollo client lazily on first use
    private static final class ClientInitializer extends Lambda implements Function0 {
        private static int flowState = 1;
        private static int flowCounter;
        /**
         * The lookup table that the reverse decoder indexes into. Each result character is a table
         * entry minus decodeBase.
         */
        private static char[] decodeTable = {};
        private static boolean decodeChars = true;
        /**
         * Because this is true, decode takes the byte branch. The char branch and the int branch
         * run only when the flags are false.
         */
        private static boolean decodeBytes = true;
        private static int decodeBase = 233;
        /**
         * Back-reference that gives the initializer the endpoint and gives the interceptor its
         * header sources.
         */
        private ApolloClientFactory factory;

        ClientInitializer(ApolloClientFactory factory) {
            super(0);
            this.factory = factory;
        }

        /**
         * Called by Lazy on first access. Its return value becomes the cached ApolloClient for the
         * factory's lifetime.
         */
        @Override
        public final Object invoke() {
            int step = flowState + 67;
            flowCounter = step % 128;
            int stepParity = step % 2;
            ApolloClient client = createApolloClient();
            int next = flowCounter + 9;
            flowState = next % 128;
            if (next % 2 == 0) {
                int fail = 13 / 0;
            }
            return client;
        }

        private ApolloClient createApolloClient() {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            ApolloClientFactory factory = this.factory;
            // The lambda captures the factory in a local, so every request reads the factory's
            // current fields through the static accessors.
            Interceptor headerInterceptor = chain -> {
                int enter = flowCounter + 91;
                flowState = enter % 128;
                int enterParity = enter % 2;
                Response response = intercept(factory, chain);
                int leave = flowState + 43;
                flowCounter = leave % 128;
                if (leave % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return response;
            };
            // Added as a network interceptor, so it runs for each request that goes to the
            // network, including follow-ups. It does not run for responses served from OkHttp's
            // cache.
            Intrinsics.checkNotNullParameter(headerInterceptor, "interceptor");
            ((Collection) clientBuilder.networkInterceptors()).add(headerInterceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(unit, "unit");
            // Only the read timeout is changed. Connect and write timeouts keep OkHttp's defaults.
            clientBuilder.readTimeout(60L, unit);
            OkHttpClient httpClient = new OkHttpClient(clientBuilder);
            // The endpoint was checked non-null in the constructor. This check guards the value
            // read at build time.
            String serverUrl = ApolloClientFactory.getApiEndPoint(this.factory);
            if (serverUrl == null) {
                throw new NullPointerException("serverUrl == null");
            }
            int urlStep = flowCounter + 23;
            flowState = urlStep % 128;
            int urlParity = urlStep % 2;
            ApolloClient.Builder builder = ApolloClient.builder().serverUrl(serverUrl);
            // Adapts Apollo's logger callback. The nullable throwable is wrapped in an Optional
            // before it goes to logMessage.
            com.apollographql.apollo.Logger logger = (priority, message, throwable, args) -> {
                int enter = flowState + 37;
                flowCounter = enter % 128;
                int enterParity = enter % 2;
                logMessage(priority, message, com.apollographql.apollo.api.internal.Optional.fromNullable(throwable), args);
                int leave = flowState + 19;
                flowCounter = leave % 128;
                int leaveParity = leave % 2;
            };
            if (logger != null) {
                int loggerStep = flowCounter + 29;
                flowState = loggerStep % 128;
                int loggerParity = loggerStep % 2;
            }
            // Connects the logger and the configured OkHttp client, so every Apollo call uses the
            // interceptor and the timeout above.
            return builder.logger(logger).okHttpClient(httpClient).build();
        }

        // Adds the bearer token, the configured headers and the user agent to each request
        private static final Response intercept(ApolloClientFactory factory, Interceptor.Chain chain) throws IOException {
            // Sets headers in a fixed order: Authorization first, then default headers, then extra
            // headers, then User-Agent. Because header() replaces values, a later step wins over
            // an earlier one for the same name.
            Intrinsics.checkNotNullParameter(factory, "");
            chain.request();
            chain.request();
            float complexToFloat = TypedValue.complexToFloat(0);
            decode(null, null, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127,
                    new byte[]{}).intern();
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            // Without a registry the request is sent without an Authorization header, and no
            // authentication is attempted.
            if (ApolloClientFactory.getCallbackRegistry(factory) != null) {
                String token;
                try {
                    token = ApolloClientFactory.getCallbackRegistry(factory).getSession().getAccessToken();
                    Intrinsics.checkNotNullExpressionValue(token, "token");
                    // An empty token triggers one authenticate() call followed by a second read.
                    // The second value is used as is, with no further check or retry.
                    if (token.length() == 0) {
                        int refreshStep = flowCounter + 121;
                        flowState = refreshStep % 128;
                        int refreshParity = refreshStep % 2;
                        ApolloClientFactory.getCallbackRegistry(factory).getSession().authenticate();
                        token = ApolloClientFactory.getCallbackRegistry(factory).getSession().getAccessToken();
                    } else {
                        int tokenStep = flowState + 73;
                        flowCounter = tokenStep % 128;
                        int tokenParity = tokenStep % 2;
                    }
                } catch (Exception e) {
                    throw new BearerException(e);
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                decode(null, null,
                        126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        new byte[]{}).intern();
                // For example, the token "abc" gives the header value "Bearer abc".
                String authorization = "Bearer ".concat(String.valueOf(token));
                Intrinsics.checkNotNullParameter("Authorization", "name");
                Intrinsics.checkNotNullParameter(authorization, "value");
                requestBuilder.header("Authorization", authorization);
            }
            Map<String, String> defaultHeaders = ApolloClientFactory.getDefaultHeaders(factory);
            // A null or empty default map adds nothing. Otherwise each entry is set in the map's
            // iteration order.
            if (defaultHeaders != null && !defaultHeaders.isEmpty()) {
                int headersStep = flowState + 57;
                flowCounter = headersStep % 128;
                int headersParity = headersStep % 2;
                // HashMap iteration order is unspecified. Order does not matter here because
                // header() keeps only one value per name.
                for (Map.Entry<String, String> entry : ApolloClientFactory.getDefaultHeaders(factory).entrySet()) {
                    int entryStep = flowState + 9;
                    flowCounter = entryStep % 128;
                    int entryParity = entryStep % 2;
                    String key = entry.getKey();
                    String value = entry.getValue();
                    Intrinsics.checkNotNullParameter(key, "name");
                    Intrinsics.checkNotNullParameter(value, "value");
                    requestBuilder.header(key, value);
                }
            }
            Map<String, String> extraHeaders = ApolloClientFactory.getExtraHeaders(factory);
            // Stays false when the map is null, so the loop below never runs on a null map.
            boolean hasExtraHeaders = false;
            if (extraHeaders != null) {
                int headersStep = flowState + 57;
                flowCounter = headersStep % 128;
                int headersParity = headersStep % 2;
                hasExtraHeaders = !extraHeaders.isEmpty();
            }
            if (hasExtraHeaders) {
                for (Map.Entry<String, String> entry : ApolloClientFactory.getExtraHeaders(factory).entrySet()) {
                    int entryStep = flowCounter + 1;
                    flowState = entryStep % 128;
                    int entryParity = entryStep % 2;
                    String key = entry.getKey();
                    String value = entry.getValue();
                    Intrinsics.checkNotNullParameter(key, "name");
                    Intrinsics.checkNotNullParameter(value, "value");
                    requestBuilder.header(key, value);
                }
            }
            // Formats the User-Agent on every request through the factory's builder. It is set
            // last, so it overrides any User-Agent entry in either header map.
            String userAgent = ApolloClientFactory.getUserAgentBuilder(factory).format("APOLLO/na", null);
            Intrinsics.checkNotNullParameter("User-Agent", "name");
            Intrinsics.checkNotNullParameter(userAgent, "value");
            requestBuilder.header("User-Agent", userAgent);
            // Sends the rebuilt request down the chain. The response is returned to Apollo
            // unchanged.
            Response response = chain.proceed(requestBuilder.build());
            decode(null, null, Color.argb(0, 0, 0, 0) + 127, new byte[]{}).intern();
            return response;
        }

        /**
         * Filters by priority. The parity of step = flowState + 77 decides which priority the
         * first branch accepts, and priority 6 is always logged. For example, flowState 0 gives
         * step 77, which is odd, so priority 2 is logged and priority 5 is not.
         */
        private static final void logMessage(int priority, String message, com.apollographql.apollo.api.internal.Optional throwable, Object[] args) {
            int step = flowState + 77;
            flowCounter = step % 128;
            int stepParity = step % 2;
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(throwable, "");
            Intrinsics.checkNotNullParameter(args, "args");
            if (stepParity != 0 ? priority == 2 : priority == 5) {
                // The message, the wrapped throwable and the args go into one string, which is
                // written through LogFileWriter with a tag from decode.
                String text = new StringBuilder("apollo - message: ").append(message).append("").append(throwable)
                        .append(", args: ").append(args).toString();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                LogFileWriter.log(decode(null, null,
                        128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        new byte[]{}).intern(), text, true);
                return;
            }
            // Reached only when the first branch did not match. Priorities that match neither
            // branch write nothing.
            if (priority == 6) {
                String text = new StringBuilder("apollo - message: ").append(message).append("").append(throwable)
                        .append(", args: ").append(args).toString();
                LogFileWriter.log(decode(null, null,
                        127 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        new byte[]{}).intern(), text, true);
                return;
            }
            decode(null, null, TextUtils.getTrimmedLength("") + 127, new byte[]{}).intern();
            int next = flowCounter + 71;
            flowState = next % 128;
            if (next % 2 == 0) {
                int fail = 30 / 0;
            }
        }

        // Decodes an obfuscated string by reading the input backwards through the lookup table
        private static String decode(char[] chars, int[] ints, int offset, byte[] bytes) {
            // Walks the input from its last element to its first. Each element's table index is
            // the element plus offset for bytes, or the element minus offset for chars and ints,
            // and each result character is the table entry minus base. For example, bytes {4, 7}
            // with offset 1 read table[8] first, then table[5].
            String s;
            // The loop index and length live in static fields of ReverseDecodeState, so the lock
            // keeps concurrent callers from overwriting each other's position.
            synchronized (ReverseDecodeState.lock) {
                char[] table = decodeTable;
                int base = decodeBase;
                if (decodeBytes) {
                    char[] decoded = new char[ReverseDecodeState.length = bytes.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        // Bytes are signed, so a negative byte gives a table index below its
                        // unsigned value. The offset has to lift every index into the table's
                        // range.
                        decoded[ReverseDecodeState.index] = (char) (table[bytes[ReverseDecodeState.length - 1
                                - ReverseDecodeState.index] + offset] - base);
                        ReverseDecodeState.index++;
                    }
                    return new String(decoded);
                }
                if (decodeChars) {
                    // The char path subtracts the offset where the byte path adds it. The int path
                    // below also subtracts.
                    char[] decoded = new char[ReverseDecodeState.length = chars.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        decoded[ReverseDecodeState.index] = (char) (table[chars[ReverseDecodeState.length - 1
                                - ReverseDecodeState.index] - offset] - base);
                        ReverseDecodeState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ReverseDecodeState.length = ints.length];
                ReverseDecodeState.index = 0;
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    decoded[ReverseDecodeState.index] = (char) (table[ints[ReverseDecodeState.length - 1
                            - ReverseDecodeState.index] - offset] - base);
                    ReverseDecodeState.index++;
                }
                s = new String(decoded);
            }
            return s;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the stored registry. The counter updates around the read do not change the result.
     * The factory must be non-null, or the field read throws.
     */
    public static final CallbackRegistry getCallbackRegistry(ApolloClientFactory factory) {
        int step = flowCounter + 63;
        flowState = step % 128;
        CallbackRegistry callbackRegistry = factory.callbackRegistry;
        if (step % 2 == 0) {
            ((ApolloClientFactory) null).baseHashCode();
        }
        int next = flowCounter + 37;
        flowState = next % 128;
        int nextParity = next % 2;
        return callbackRegistry;
    }

    /**
     * Returns the same map instance the constructor received, possibly null, not a copy.
     */
    public static final HashMap<String, String> getDefaultHeaders(ApolloClientFactory factory) {
        int step = flowState + 119;
        flowCounter = step % 128;
        HashMap<String, String> map = factory.defaultHeaders;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return map;
    }

    /**
     * Returns the user-agent builder, which the constructor guaranteed is non-null.
     */
    public static final UserAgentBuilder getUserAgentBuilder(ApolloClientFactory factory) {
        int step = flowCounter + 21;
        flowState = step % 128;
        int stepParity = step % 2;
        UserAgentBuilder userAgentBuilder = factory.userAgentBuilder;
        int next = flowState + 63;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return userAgentBuilder;
    }

    /**
     * Returns the extra-header map by reference, possibly null. The interceptor checks it for null
     * before iterating.
     */
    public static final HashMap<String, String> getExtraHeaders(ApolloClientFactory factory) {
        int step = flowCounter + 29;
        flowState = step % 128;
        HashMap<String, String> map = factory.extraHeaders;
        if (step % 2 == 0) {
            ((ApolloClientFactory) null).baseHashCode();
        }
        int next = flowCounter + 83;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((ApolloClientFactory) null).baseHashCode();
        }
        return map;
    }

    /**
     * Read once during client construction to supply the server URL.
     */
    public static final String getApiEndPoint(ApolloClientFactory factory) {
        int step = flowCounter + 63;
        flowState = step % 128;
        int stepParity = step % 2;
        String endPoint = factory.apiEndPoint;
        int next = flowState + 81;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((ApolloClientFactory) null).baseHashCode();
        }
        return endPoint;
    }

    /**
     * The first call builds the client through ClientInitializer. Every later call returns that
     * same instance.
     */
    private final ApolloClient resolveApolloClient() {
        int step = flowState + 77;
        flowCounter = step % 128;
        int stepParity = step % 2;
        ApolloClient client = (ApolloClient) apolloClientLazy.getValue();
        int next = flowCounter + 73;
        flowState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return client;
    }

    /**
     * Public entry point. It makes the client on first use and checks that the value is non-null
     * before returning it.
     */
    public final ApolloClient getApolloClient() {
        int step = flowCounter + 23;
        flowState = step % 128;
        int stepParity = step % 2;
        ApolloClient client = resolveApolloClient();
        Intrinsics.checkNotNullExpressionValue(client, "apolloClient");
        if (stepParity == 0) {
            int fail = 78 / 0;
        }
        int next = flowState + 55;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return client;
    }

    /**
     * Builds the client if it was never requested, then clears its normalized store synchronously
     * through execute().
     */
    public final void clearCache() {
        int step = flowState + 65;
        flowCounter = step % 128;
        int stepParity = step % 2;
        decode(11 - (ViewConfiguration.getScrollBarSize() >> 8), 222 - TextUtils.indexOf("", '0', 0, 0),
                false, (ViewConfiguration.getTouchSlop() >> 8) + 19,
                new char[19]).intern();
        // clearAll().execute() blocks until the store is emptied. It touches only Apollo's cache,
        // not OkHttp's HTTP cache.
        resolveApolloClient().apolloStore().clearAll().execute();
        resolveApolloClient();
        int next = flowCounter + 15;
        flowState = next % 128;
        if (next % 2 == 0) {
            int fail = 74 / 0;
        }
    }

    // Refreshes the token and reports whether the refresh answered with status 200
    public final boolean refreshToken() {
        int step = flowState + 15;
        flowCounter = step % 128;
        int stepParity = step % 2;
        int rotation = 10 - (byte) KeyEvent.getModifierMetaStateMask();
        float length = PointF.length(0.0F, 0.0F);
        int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 223;
        int count = 19 - ExpandableListView.getPackedPositionType(0L);
        boolean refreshed = false;
        decode(rotation, offset, false, count,
                new char[19]).intern();
        // A missing registry or a missing session leaves status null, and the method returns false
        // without throwing.
        CallbackRegistry callbackRegistry = this.callbackRegistry;
        Number status = null;
        if (callbackRegistry != null) {
            int registryStep = flowCounter + 117;
            flowState = registryStep % 128;
            int registryParity = registryStep % 2;
            AuthSession tokenManager = callbackRegistry.getSession();
            if (tokenManager != null) {
                int refreshStep = flowState + 109;
                flowCounter = refreshStep % 128;
                // authenticate() returns the numeric status that decides the result below. Any
                // exception it throws propagates to the caller.
                status = tokenManager.authenticate();
                if (refreshStep % 2 != 0) {
                    int length1 = ((Object[]) null).length;
                }
            }
        }
        if (status != null) {
            int statusStep = flowState + 125;
            flowCounter = statusStep % 128;
            // The value that counts as success depends on the parity of statusStep = flowState +
            // 125. For example, flowState 3 gives 128, which is even, so only status 200 sets
            // refreshed.
            if (statusStep % 2 == 0 ? status.intValue() == 200 : status.intValue() == 28459) {
                refreshed = true;
            }
        }
        return refreshed;
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] encoded) {
        String s;
        // The index, the current character and the rotation are static fields of ShiftDecodeState,
        // so concurrent calls need the shared lock.
        synchronized (ShiftDecodeState.lock) {
            char[] decoded = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = encoded[ShiftDecodeState.index];
                decoded[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + offset);
                // For example, a character 150 with offset 20 becomes 170, and subtracting the key
                // 121 gives 49.
                decoded[ShiftDecodeState.index] -= decodeKey;
                ShiftDecodeState.index++;
            }
            if (rotation > 0) {
                ShiftDecodeState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Together with the next copy this rotates left. With length 5 and rotation 2,
                // "abcde" becomes "cdeab": 'a' and 'b' move to positions 3 and 4, and "cde" moves
                // to positions 0 to 2.
                System.arraycopy(copy, 0, decoded, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation);
                System.arraycopy(copy, ShiftDecodeState.rotation, decoded, 0, length - ShiftDecodeState.rotation);
            }
            // Reversal happens after the rotation, so with both applied "abcde" and rotation 2
            // give "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < length) {
                    reversed[ShiftDecodeState.index] = decoded[length - ShiftDecodeState.index - 1];
                    ShiftDecodeState.index++;
                }
                decoded = reversed;
            }
            s = new String(decoded);
        }
        return s;
    }

    /**
     * Sets the key that the shift decoder subtracts. The static initializer calls it before any
     * instance exists.
     */
    static void initDecodeKey() {
        decodeKey = 121;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
