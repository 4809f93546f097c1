/*
 * Posts JSON payloads to paths under a fixed base URL with bearer-token authentication, and
 * retries failed sends. upload drives the flow: it authenticates first when no token is held, then
 * calls sendRequest in a loop. It re-authenticates once on 401 or 403 and waits out a server
 * Retry-After on 429. sendRequest records that Retry-After value in retryAfterSeconds, which
 * retryDelay reads and clears, so the two must run in that order within one loop pass. The header
 * JSON strings given to the constructor are turned into request headers by parseHeaders on every
 * send.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UploadClient {
    private static final int HTTP_OK = 200;
    /**
     * Also returned for local failures, such as an IOException in upload or a connection that
     * yields no status in sendRequest, so callers cannot tell these apart from a real 400.
     */
    private static final int HTTP_BAD_REQUEST = 400;
    private static final int HTTP_UNAUTHORIZED = 401;
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_TOO_MANY_REQUESTS = 429;

    private static char cipherChar = '\udf33';
    private static int cipherInt;
    private static long cipherLong;

    private final String baseUrl;
    private final AuthSession authSession;
    private final String headersJson;
    private final String extraHeadersJson;
    private final String userAgent;

    /**
     * Seconds from the last 429 response's Retry-After header; zero means no server-requested wait
     * is pending.
     */
    private int retryAfterSeconds;

    public UploadClient(
            String baseUrl,
            AuthSession authSession,
            String headersJson,
            String extraHeadersJson,
            HttpConnector httpConnector,
            String userAgent,
            ResultFactory apiService
    ) {
        this.baseUrl = baseUrl;
        this.authSession = authSession;
        this.headersJson = headersJson;
        this.extraHeadersJson = extraHeadersJson;
        this.userAgent = userAgent;
    }

    /**
     * Returns the final HTTP status: 200 on success, or the authentication status if the first
     * token fetch fails. It returns 401 or 403 when re-authentication fails or there is no
     * session, 400 on an IOException, or the last non-200 status once no retry is allowed.
     */
    public final int upload(String url, String payload) {
        int httpCode = HTTP_OK;
        // Without a token, obtain one before the first request.
        if (authSession != null && TextUtils.isEmpty(authSession.getAccessToken()))  {
            httpCode = authSession.authenticate();
        }
        // A failed initial authentication skips sending entirely, and its status is returned as
        // is.
        if (HTTP_OK == httpCode) {
            final RetryPolicy2 retryPolicy = ResultFactory.create();
            do {
                try {
                    httpCode = sendRequest(url, payload);
                    // A rejected token is refreshed once and the request resent; the resent status
                    // then flows into the loop condition like any other.
                    if (authSession != null && (HTTP_UNAUTHORIZED == httpCode || HTTP_FORBIDDEN == httpCode)) {
                        if (HTTP_OK == authSession.authenticate()) {
                            httpCode = sendRequest(url, payload);
                        }else{
                            return httpCode;
                        }
                    } else if(HTTP_UNAUTHORIZED == httpCode || HTTP_FORBIDDEN == httpCode){
                        return httpCode;
                    }
                } catch (IOException e) {
                    decrypt((byte) KeyEvent.getModifierMetaStateMask() - 1124666335,
                            new char[4],
                            new char[4],
                            (char) (55750 - ExpandableListView.getPackedPositionType(0L)),
                            new char[]{}).intern();
                    return HTTP_BAD_REQUEST;
                }
            } while (HTTP_OK != httpCode && (retryDelay(httpCode) || retryPolicy.shouldRetry()));
        }
        return httpCode;
    }

    /**
     * Returns the response status, or 400 when neither the send nor a later status read succeeds.
     * A malformed URL throws before the try block and reaches upload as an IOException.
     */
    private int sendRequest(String url, String payload) throws IOException {
        HttpURLConnection connection = null;
        DataOutputStream wr = null;
        int result = 0;
        URL u = new URL(baseUrl + url);
        try {
            connection = HttpConnector.open(u, userAgent);
            if (authSession != null && !TextUtils.isEmpty(authSession.getAccessToken())) {
                connection.setRequestProperty("Authorization", "Bearer " + authSession.getAccessToken());
            }
            byte[] request = payload.getBytes("UTF-8");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            // Fixed-length streaming sends a Content-Length equal to the UTF-8 byte count instead
            // of buffering the body.
            connection.setFixedLengthStreamingMode(request.length);
            connection.setReadTimeout(240 * 1000);
            connection.setConnectTimeout(180 * 1000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Charset", "utf-8");
            // Headers from headersJson are applied first, then extraHeadersJson; because
            // setRequestProperty replaces an existing value, an extra header with the same name
            // wins.
            if (!TextUtils.isEmpty(headersJson)) {
                final Map<String, String> headers = parseHeaders(headersJson);
                final Iterator<Map.Entry<String, String>> entries = headers.entrySet().iterator();
                while (entries.hasNext()) {
                    final Map.Entry<String, String> e = entries.next();
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (!TextUtils.isEmpty(extraHeadersJson)) {
                final Map<String, String> headers = parseHeaders(extraHeadersJson);
                final Iterator<Map.Entry<String, String>> entries = headers.entrySet().iterator();
                while (entries.hasNext()) {
                    final Map.Entry<String, String> e = entries.next();
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }

            connection.setRequestMethod("POST");
            OutputStream os = connection.getOutputStream();
            wr = new DataOutputStream(os);
            wr.write(request);
            wr.flush();
            wr.close();
            result = connection.getResponseCode();
            // Only a 429 updates retryAfterSeconds. A non-numeric Retry-After throws
            // NumberFormatException, and the catch below turns that back into the 429 already
            // received.
            if (result == HTTP_TOO_MANY_REQUESTS) {
                String footer = connection.getHeaderField("Retry-After");
                if (!TextUtils.isEmpty(footer)) {
                    retryAfterSeconds = Integer.valueOf(footer);
                }
            }
        } catch (Exception exc) {
            decrypt((ViewConfiguration.getScrollDefaultDelay() >> 16) - 1124666336,
                    new char[4], new char[4],
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 55751),
                    new char[]{}).intern();
            // Fall back to whatever status the server reported, if any.
            try {
                // If HttpConnector.open threw, connection is still null, so this call throws and
                // the inner catch yields 400.
                result = connection.getResponseCode();
            } catch (Exception responseExc) {
                decrypt(ExpandableListView.getPackedPositionChild(0L) - 1124666335,
                        new char[4], new char[4],
                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 55750),
                        new char[]{}).intern();
                result = 400;
            }
        } finally {
            // Disconnect runs on every path, including after a failure, so the connection is
            // released either way.
            if (connection != null) {
                connection.disconnect();
            }
            try {
                if (wr != null)
                    wr.close();
            } catch (IOException ioe) {
                // do nothing
            }
        }
        return result;
    }


    /**
     * Returns true only for a 429 that carried a positive Retry-After, after sleeping that many
     * seconds; for example, 5 gives a 5000 ms sleep. It always clears retryAfterSeconds, so a
     * stale value cannot delay a later retry.
     */
    private boolean retryDelay(int result) {
        boolean retry = false;
        if (result == HTTP_TOO_MANY_REQUESTS && retryAfterSeconds > 0) {
            retry = true;
            try {
                Thread.sleep(retryAfterSeconds * 1000);
            } catch (InterruptedException e) {
                decrypt(-1124666336 - Color.red(0),
                        new char[4], new char[4],
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55750),
                        new char[]{}).intern();
                e.printStackTrace();
            }
        }
        retryAfterSeconds = 0;
        return retry;
    }

    /**
     * Parses a JSON object such as {"X-Key":"v"} into a map. On a parse error the empty map
     * created first is returned, so a bad header string adds no headers.
     */
    private static Map<String, String> parseHeaders(String headers) {
        Map<String, String> output = new HashMap<>();
        try {
            final Gson codec = new GsonBuilder().create();
            final Object map = headers != null ? codec.fromJson(new StringReader(headers), Map.class) : null;
            output = (Map) Primitives.wrap(Map.class).cast(map);
        } catch (Exception exc) {
            decrypt(-1124666288 - AndroidCharacter.getMirror('0'),
                    new char[4], new char[4],
                    (char) (TextUtils.getOffsetBefore("", 0) + 55750),
                    new char[]{}).intern();
        }
        return output;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(int offset, char[] keyStream, char[] initState, char seed, char[] data) {
        String output;
        synchronized (CipherState.lock) {
            char[] ks = (char[]) keyStream.clone();
            char[] st = (char[]) initState.clone();
            ks[0] = (char) (seed ^ ks[0]);
            st[2] += (char) offset;
            int length = data.length;
            char[] plain = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int mixIndex = (CipherState.index + 2) % 4;
                int targetIndex = (CipherState.index + 3) % 4;
                CipherState.value = (char) ((ks[CipherState.index % 4] * 32718 + st[mixIndex]) % 65535);
                st[targetIndex] = (char) ((ks[targetIndex] * 32718 + st[mixIndex]) / 65535);
                ks[targetIndex] = CipherState.value;
                int position = CipherState.index;
                char encoded = data[CipherState.index];
                plain[position] = (char) (int) (ks[targetIndex] ^ encoded ^ cipherLong ^ cipherInt ^ cipherChar);
                CipherState.index++;
            }
            output = new String(plain);
        }
        return output;
    }

}
