/*
 * Keeps a settings document in step with an HTTP endpoint: fetchSettings requests the merged view
 * through doRetrieve, and writeSettings sends JSON PATCH bodies through doWriteSettings. Both
 * public methods first ask the AuthSession to authenticate when it holds no access token. On a 401
 * they re-authenticate once per attempt, and they loop under a RetryPolicy2 until they reach a
 * final status. The SettingsStore carries state between calls: the client UUID, and an ETag that
 * each successful response replaces, that fetches send as If-None-Match and that writes require as
 * If-Match. A successful fetch hands the data object to the StatusListener and, when an
 * EventTracker is set, reports selected common values as an integer-valued event.
 */
package app.di;

import com.google.android.gms.common.internal.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;
import android.net.Uri;
import android.text.TextUtils;

import androidx.cardview.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsSync {
    private final String baseUrl;
    private final String path;
    private final AuthSession authSession;
    private final String headersJson;
    private final String extraHeadersJson;
    private final boolean plusMerged;
    private final SettingsStore<SettingKey> settings;
    private final String userAgent;
    private final EventTracker eventTracker;
    /**
     * Holds the Retry-After seconds from the latest 429 response. fetchSettings zeroes it before
     * each attempt and passes it to the retry policy, so a delay never carries over into a later
     * attempt.
     */
    private int retryAfter = 0;

    public SettingsSync(String baseUrl,
                        String path,
                        AuthSession authSession,
                        String headersJson,
                        String extraHeadersJson,
                        boolean plusMerged,
                        SettingsStore<SettingKey> settings,
                        HttpConnector httpConnector,
                        String userAgent,
                        ResultFactory serializer,
                        EventTracker eventTracker) {
        this.baseUrl = baseUrl;
        this.path = path;
        this.authSession = authSession;
        this.headersJson = headersJson;
        this.extraHeadersJson = extraHeadersJson;
        this.plusMerged = plusMerged;
        this.settings = settings;
        this.userAgent = userAgent;
        this.eventTracker = eventTracker;

        // Store the client UUID.
        // If the new uuid is different from the saved one, clear ETag and push token id.
        if (authSession != null) {
            String savedUuid = settings.getStringValue(SettingKey.CLIENT_UUID);
            String newUuid = authSession.getClientUuid();
            // An empty saved UUID skips the reset. A different UUID clears the ETag and PNS_ID, so
            // the next fetch sends no If-None-Match and gets the full document, and writeSettings
            // answers 412 until that fetch stores a new ETag.
            if (!TextUtils.isEmpty(savedUuid) && !savedUuid.equals(newUuid)) {
                settings.setValue(SettingKey.ETAG, null, String.class);
                settings.setValue(SettingKey.PNS_ID, null, String.class);
            }
            // Written even when unchanged, so the stored UUID always matches the current session
            // after construction.
            settings.setValue(SettingKey.CLIENT_UUID, newUuid);
        }
    }

    /**
     * Retrieves the merged settings, refreshing the id token when needed and
     * retrying as long as the retry policy allows it.
     */
    public int fetchSettings(StatusListener listener, boolean autoRetryByToken, boolean ignoreEtag) throws IOException {
        int statusCode = 200;
        // Refresh id token if needed.
        if (authSession != null && TextUtils.isEmpty(authSession.getAccessToken())) {
            statusCode = authSession.authenticate();
        }
        if (200 != statusCode) {
            return statusCode;
        }

        RetryPolicy2 retryPolicy = ResultFactory.create();
        try {
            while (true) {
                // Reset the Retry-After delay for this attempt.
                retryAfter = 0;
                // mergedView is passed as true, so every fetch asks for the merged view.
                statusCode = doRetrieve(listener, true, ignoreEtag);

                // If statusCode is 401 unauthorized, we need to refresh idToken and retry for the last time.
                if (authSession != null) {
                    // A 401 triggers one re-authentication and one immediate repeat within the
                    // same iteration; if that repeat also fails, its status falls through to the
                    // retry check below.
                    if (401 == statusCode) {
                        if (200 != authSession.authenticate()) {
                            return statusCode;
                        }
                        statusCode = doRetrieve(listener, true, ignoreEtag);
                    }
                } else if (401 == statusCode || 403 == statusCode) {
                    return statusCode;
                }

                // If statusCode is 200 or 304 or retry disabled or reaches to max, we can safely return.
                if (statusCode == 200 || statusCode == 304 || !retryPolicy.shouldRetry(retryAfter)) {
                    break;
                }
            }
        } catch (IOException e) {
            return 400;
        }
        return statusCode;
    }

    public int writeSettings(String payload) throws IOException {
        // Writing requires a stored ETag.
        if (TextUtils.isEmpty(settings.getStringValue(SettingKey.ETAG))) {
            return 412;
        }

        int statusCode = 200;
        // Refresh id token if needed.
        if (authSession != null && TextUtils.isEmpty(authSession.getAccessToken())) {
            statusCode = authSession.authenticate();
        }
        if (200 != statusCode) {
            return statusCode;
        }

        RetryPolicy2 retryPolicy = ResultFactory.create();
        try {
            while (true) {
                statusCode = doWriteSettings(payload);

                // If statusCode is 401 unauthorized, we need to refresh idToken and retry for the last time.
                if (authSession != null) {
                    if (401 == statusCode) {
                        if (200 != authSession.authenticate()) {
                            return statusCode;
                        }
                        statusCode = doWriteSettings(payload);
                    }
                } else if (401 == statusCode || 403 == statusCode) {
                    return statusCode;
                }

                // If statusCode is 200, 204, 412 or 422 or retry disabled or reaches to max, we can safely return.
                if (statusCode == 200
                        || statusCode == HttpURLConnection.HTTP_NO_CONTENT
                        || statusCode == 412
                        || statusCode == 422
                        || !retryPolicy.shouldRetry()
                ) {
                    break;
                }
            }
        } catch (IOException e) {
            return 400;
        }
        return statusCode;
    }

    /**
     * Builds baseUrl/path, optionally with a view query, and sends one request carrying the bearer
     * token, the configured headers and If-None-Match. It returns the HTTP status, or 400 when no
     * status could be read.
     */
    private int doRetrieve(StatusListener listener, boolean mergedView, boolean ignoreEtag) throws IOException {
        HttpURLConnection connection = null;
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon().appendPath(path);
        if (mergedView) {
            // The value is encoded twice on purpose: Uri.encode turns +merged into %2Bmerged,
            // appendQueryParameter makes that %252Bmerged, and the URLDecoder step below brings it
            // back to %2Bmerged. Without this, the decoder would turn a literal + into a space.
            if (plusMerged) {
                uriBuilder = uriBuilder.appendQueryParameter("view",
                        Uri.encode("+merged"));
            } else {
                uriBuilder = uriBuilder.appendQueryParameter("view",
                        "merged");
            }
        }
        Uri uri = uriBuilder.build();
        // URLDecoder undoes one level of encoding across the whole URL, so it also turns any +
        // left in baseUrl or path into a space.
        URL url = new URL(URLDecoder.decode(uri.toString(), "UTF-8"));
        int statusCode = 400;
        try {
            connection = HttpConnector.open(url, userAgent);

            // add the id token as bearer token
            if (authSession != null && !TextUtils.isEmpty(authSession.getAccessToken())) {
                connection.setRequestProperty("Authorization",
                        "Bearer " + authSession.getAccessToken());
            }

            // Headers are applied in the order token, headersJson, extraHeadersJson, and
            // setRequestProperty replaces a header of the same name, so later values win. For
            // example, {"X-A":"1"} followed by {"X-A":"2"} sends X-A: 2, and either map can
            // replace Authorization.
            if (!TextUtils.isEmpty(headersJson)) {
                Map<String, String> headers = parseMap(headersJson);
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }

            if (!TextUtils.isEmpty(extraHeadersJson)) {
                Map<String, String> headers = parseMap(extraHeadersJson);
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }

            String etag = settings.getStringValue(SettingKey.ETAG);
            // With ignoreEtag set, the server cannot answer 304 and must return the full document.
            if (!ignoreEtag && !TextUtils.isEmpty(etag)) {
                connection.setRequestProperty("If-None-Match", etag);
            }

            statusCode = connection.getResponseCode();

            // The listener receives the data object before the ETag is stored. If data is missing,
            // the JSONException is caught below, the status stays 200, and neither the listener
            // nor the ETag is updated.
            if (statusCode == 200) {
                InputStream inputStream = connection.getInputStream();
                String payload = R.con.INotificationSideChannel(inputStream);

                JSONObject payloadJson = new JSONObject(payload);

                JSONObject settingsJson = payloadJson.getJSONObject("data");
                listener.onCosmosResponse(settingsJson.toString());

                String responseEtag = connection.getHeaderField("ETag");
                // getHeaderField returns null when the response carries no ETag, and that null
                // clears the stored value.
                settings.setValue(SettingKey.ETAG, responseEtag);

                boolean trackSettings = eventTracker != null;
                // Tracking runs after the ETag is saved, so a tracking failure still yields 200
                // and keeps the new ETag.
                if (trackSettings) {
                    trackSettings(settingsJson);
                }

            } else if (statusCode == 429) {
                try {
                    String retryAfterString = connection.getHeaderField("Retry-After");
                    if (!TextUtils.isEmpty(retryAfterString)) {
                        // Integer.valueOf accepts only a count of seconds; an HTTP-date value
                        // throws, is logged, and leaves retryAfter at 0.
                        retryAfter = Integer.valueOf(retryAfterString);
                    }
                } catch (Exception e) {
                    LogFileWriter.log(buildText((char) 0, 0, 6), "Received 429 but reading Retry-After header failed", true);
                }

            } else if (statusCode >= 400) {
                InputStream inputStream = connection.getErrorStream();
                String serverResponse = R.con.INotificationSideChannel(inputStream);
                LogFileWriter.log(buildText((char) 0, 0, 6), "doRetrieveSettings received error:" + serverResponse, true);
            }

        } catch (Exception e) {
            LogFileWriter.log(buildText((char) 0, 0, 6), "do retrieve settings exception:" + e.toString(), true);
            try {
                // Asking again recovers the status when the failure came after the response
                // arrived, such as a JSON error. If the connection was never opened, this call
                // throws and the status stays 400.
                statusCode = connection.getResponseCode();
            } catch (Exception ignored2) {

            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return statusCode;
    }

    /**
     * Sends payload as a UTF-8 JSON PATCH to baseUrl/path without the view query, guarded by
     * If-Match with the stored ETag, and returns the HTTP status or 400.
     */
    private int doWriteSettings(String payload) throws IOException {
        HttpURLConnection connection = null;
        OutputStreamWriter streamWriter = null;
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon().appendPath(path);

        Uri uri = uriBuilder.build();
        URL url = new URL(URLDecoder.decode(uri.toString(), "UTF-8"));
        int statusCode = 400;
        try {
            connection = HttpConnector.open(url, userAgent);

            // add the id token as bearer token
            if (authSession != null && !TextUtils.isEmpty(authSession.getAccessToken())) {
                connection.setRequestProperty("Authorization",
                        "Bearer " + authSession.getAccessToken());
            }

            if (!TextUtils.isEmpty(headersJson)) {
                Map<String, String> headers = parseMap(headersJson);
                if (headers != null) {
                    for (Map.Entry<String, String> str : headers.entrySet()) {
                        connection.setRequestProperty(str.getKey(), str.getValue());
                    }
                }
            }

            if (!TextUtils.isEmpty(extraHeadersJson)) {
                Map<String, String> headers = parseMap(extraHeadersJson);
                if (headers != null) {
                    for (Map.Entry<String, String> str : headers.entrySet()) {
                        connection.setRequestProperty(str.getKey(), str.getValue());
                    }
                }
            }

            String etag = settings.getStringValue(SettingKey.ETAG);
            // Under If-Match the server answers 412 when the document has changed since this ETag
            // was stored.
            connection.setRequestProperty("If-Match", etag);
            connection.setDoOutput(true);
            // A chunk length of 0 selects the default chunk size, so the body is streamed without
            // a Content-Length.
            connection.setChunkedStreamingMode(0);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("PATCH");
            streamWriter = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
            streamWriter.write(payload);
            streamWriter.flush();

            statusCode = connection.getResponseCode();

            if (statusCode >= 400) {
                InputStream inputStream = connection.getErrorStream();
                // The error body is read and then discarded.
                R.con.INotificationSideChannel(inputStream);
            }

            if (statusCode == 200 || statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                // store the new etag
                String responseEtag = connection.getHeaderField("ETag");
                // Storing the returned ETag lets a later write pass If-Match without fetching
                // first.
                settings.setValue(SettingKey.ETAG, responseEtag);
            }
        } catch (Exception e) {
            try {
                // Recovers the status the same way as doRetrieve, but without logging.
                statusCode = connection.getResponseCode();
            } catch (Exception ignored2) {

            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (streamWriter != null) {
                try {
                    streamWriter.close();
                } catch (IOException exp) {
                }
            }
        }
        return statusCode;
    }

    /**
     * Parses a JSON object into a map. Any parse or cast failure returns an empty map, so bad
     * header JSON adds no headers, while null input returns null, which callers skip.
     * Primitives.wrap leaves Map.class unchanged, so the cast only checks that the result is a
     * Map.
     */
    private static Map<String, String> parseMap(String json) {
        try {
            Gson jsonCodec = new GsonBuilder().create();
            // A null json gives a null map.
            Object parsed = json == null ? null : jsonCodec.fromJson(new StringReader(json), Map.class);
            return (Map<String, String>) Primitives.wrap(Map.class).cast(parsed);
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    /**
     * Sends the settings analytics event with the common time and content values.
     */
    private void trackSettings(JSONObject data) throws JSONException {
        // Each getJSONObject throws JSONException when its key is missing; that ends tracking and
        // propagates to the catch in doRetrieve.
        JSONObject mergedValues = data.getJSONObject("merged_values");
        JSONObject common_values = mergedValues.getJSONObject("common");
        JSONObject timeValues = common_values.getJSONObject("time");
        JSONObject contentValues = common_values.getJSONObject("content");
        Map<String, Integer> commonMap;
        JSONObject settingDoc = new JSONObject("{}");
        // The dotted keys name the two sections in the document passed to R.aux.IActivityManager;
        // checkNotNull throws if that call returns null.
        settingDoc.put("common.time", timeValues);
        settingDoc.put("common.content", contentValues);
        Map<String, Object> merged_values = Preconditions.checkNotNull(R.aux.IActivityManager(settingDoc));
        commonMap = toIntMap(merged_values);
        Gson jsonCodec = new Gson();
        // The round trip through Gson turns the Java map into the JSONObject that trackEvent
        // takes.
        String json = jsonCodec.toJson(commonMap, commonMap.getClass());
        JSONObject commonValues = new JSONObject(json);

        eventTracker.trackEvent("settings.cosmos.user", commonValues, null, true);
    }

    /**
     * Copies each entry through putValue. A value that is neither Boolean nor Integer makes the
     * cast throw ClassCastException, which aborts tracking. For example, {a=true, b=5} becomes
     * {a=1, b=5}.
     */
    private static Map<String, Integer> toIntMap(Map<String, Object> commonMap) {
        HashMap<String, Integer> map = new HashMap<>();
        commonMap.forEach((key, value) -> putValue(map, key, value));
        return map;
    }

    // Stores booleans as 1 or 0 and any other value as an Integer.
    public static void putValue(Map map, String key, Object value) {
        if (value instanceof Boolean) {
            boolean bool = (Boolean) value;
            if (bool) {
                map.put(key, 1);
            } else {
                map.put(key, 0);
            }
        } else {
            // A null value passes the cast and is stored as null.
            map.put(key, (Integer) value);
        }
    }

    // Decodes text of the given length from keyChars, starting at offset.
    private static String buildText(char key, int offset, int length) {
        String text;
        // The loop index lives in a shared static field, so the lock stops concurrent callers from
        // advancing each other's index.
        synchronized (SharedCounterHolder.lock) {
            char[] chars = new char[length];
            SharedCounterHolder.index = 0;
            while (SharedCounterHolder.index < length) {
                // Each output char is keyChars[i + offset] XOR the low 16 bits of i * keyMix XOR
                // key, so offset + length must not exceed keyChars.length.
                chars[SharedCounterHolder.index] = (char) ((int) (keyChars[SharedCounterHolder.index + offset] ^ (((long) SharedCounterHolder.index) * keyMix) ^ key));
                SharedCounterHolder.index = SharedCounterHolder.index + 1;
            }
            text = new String(chars);
        }
        return text;
    }

    /**
     * Has six entries; every call in this class uses offset 0 and length 6, so each call reads all
     * of them.
     */
    private static char[] keyChars = {'C', '\uf167', '\ue263', '\ud375', '\uc44f', '\ub55b'};
    private static long keyMix = -9202734185039269624L;

    /**
     * Keys for the values this class keeps in the SettingsStore, each exposing a fixed numeric id
     * through Identifiable.
     */
    enum SettingKey implements Identifiable {
        PNS_ID(0),
        ETAG(1),
        CLIENT_UUID(2);

        private final int id;

        private SettingKey(int id) {
            this.id = id;
        }

        @Override
        public final int getId() {
            return id;
        }
    }
}
