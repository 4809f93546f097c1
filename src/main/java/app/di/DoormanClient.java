/*
 * Sends one JSON POST to a configured URL asking for named APIs at given versions, and returns the
 * HTTP status with the parsed body. requestServices builds the request, renews a missing token
 * through the AuthSession, then loops over post: it renews once on 401, sleeps on 429 through
 * waitBeforeRetry, and otherwise asks a retry policy whether to go again. post picks bearer, Basic
 * or in-body simple credentials from which fields are set. The retryAfterSeconds field carries the
 * 429 delay from post to waitBeforeRetry, so one client's calls share it.
 */
package app.di;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;

import androidx.cardview.R;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DoormanClient {
    private static long decodeKey;
    private final String userAgent;
    /**
     * May be null; then requestServices skips token renewal and post uses Basic or simple
     * credentials instead of a bearer token.
     */
    private final AuthSession authSession;
    private final String clientPassword;
    private final String clientUuid;
    private final String doormanUrl;
    private final String password;
    private final String region;
    /**
     * Set only by post from a 429 Retry-After header and reset to 0 by waitBeforeRetry after each
     * response is checked.
     */
    private int retryAfterSeconds;
    private final String username;

    static {
        initDecodeKey();
    }

    /**
     * authSession, clientUuid, clientPassword and region are not null-checked; post chooses its
     * auth mode by which of them are set.
     */
    public DoormanClient(String doormanUrl, AuthSession authSession,
            HttpConnector connectionFactory, String userAgent, ResultFactory retryFactory,
            String simpleUsername, String simplePassword, String clientUuid, String clientPassword,
            String region) {
        Intrinsics.checkNotNullParameter(doormanUrl, "doormanUrl");
        Intrinsics.checkNotNullParameter(connectionFactory, "connectionFactory");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(retryFactory, "retryFactory");
        Intrinsics.checkNotNullParameter(simpleUsername, "simpleUsername");
        Intrinsics.checkNotNullParameter(simplePassword, "simplePassword");
        this.doormanUrl = doormanUrl;
        this.authSession = authSession;
        this.userAgent = userAgent;
        this.username = simpleUsername;
        this.password = simplePassword;
        this.clientUuid = clientUuid;
        this.clientPassword = clientPassword;
        this.region = region;
    }

    /**
     * For {"maps": 2} the body starts as {"request_apis":{"maps":{"version":2}}}; checked
     * exceptions escape unchecked through sneakyThrow.
     */
    public final ServiceInformationResult requestServices(HashMap<String, Integer> services) {
        try {
            Intrinsics.checkNotNullParameter(services, "services");
            JSONObject requestApis = new JSONObject();
            for (Map.Entry<String, Integer> entry : services.entrySet()) {
                String k = entry.getKey();
                int v = entry.getValue().intValue();
                requestApis.put(k, new JSONObject().put("version", v));
            }
            JSONObject request = new JSONObject();
            request.put("request_apis", requestApis);
            // Starting at 200 lets the loop run when there is no session or a token already
            // exists; a failed authenticate returns its own code without posting.
            ServiceInformationResult httpResult = new ServiceInformationResult(200);
            if (this.authSession != null) {
                CharSequence token = (CharSequence) this.authSession.getAccessToken();
                // A missing or blank token is renewed before the first request
                if (token == null || StringsKt.isBlank(token)) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    decode(new char[4], 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
                    httpResult = new ServiceInformationResult(this.authSession.authenticate());
                }
            }
            if (httpResult.httpResult == 200) {
                // Consulted only after a non-200 response that is not a 429 with a positive delay.
                RetryPolicy2 policy = ResultFactory.create();
                while (true) {
                    try {
                        httpResult = post(request);
                        // On 401 the token is renewed once and the request sent again
                        if (httpResult.httpResult == 401 && this.authSession != null) {
                            if (this.authSession.authenticate() != 200) {
                                return httpResult;
                            }
                            // The second response is used whatever its status, so a repeated 401
                            // goes on to the retry checks below.
                            httpResult = post(request);
                        }
                    } catch (IOException e) {
                        decode(new char[4], ViewConfiguration.getKeyRepeatTimeout() >> 16).intern();
                        // An IOException from post, such as a malformed URL, ends the call with
                        // status 400 and no retry.
                        return new ServiceInformationResult(400);
                    }
                    if (httpResult.httpResult == 200) {
                        return httpResult;
                    }
                    // A 429 with a delay retries after sleeping without asking the policy, so such
                    // retries are not limited by it.
                    if (waitBeforeRetry(httpResult.httpResult)) {
                        continue;
                    }
                    if (!policy.shouldRetry()) {
                        return httpResult;
                    }
                }
            }
            return httpResult;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Adds auth fields to payload in place; because it is the same object on every retry, put
     * replaces keys rather than duplicating them.
     */
    private final ServiceInformationResult post(JSONObject payload) throws IOException {
        decode(new char[4], -1 - ImageFormat.getBitsPerPixel(0)).intern();
        URL url = new URL(this.doormanUrl);
        HttpURLConnection conn = null;
        Writer out = null;
        ServiceInformationResult httpResult;
        try {
            conn = HttpConnector.open(url, this.userAgent);
            if (this.authSession != null) {
                conn.setRequestProperty("Authorization", "Bearer " + this.authSession.getAccessToken());
            } else if (this.clientUuid != null && this.clientUuid.length() != 0
                    && this.clientPassword != null && this.clientPassword.length() != 0) {
                String token = this.clientUuid + ':' + this.clientPassword;
                Charset charset = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                // Flag 2 is Base64.NO_WRAP, keeping the header on one line; for uuid "u1" and
                // password "p" the value is "Basic dTE6cA==".
                String encode = Base64.encodeToString(token.getBytes(charset), 2);
                StringBuilder append = new StringBuilder("Basic ").append(encode);
                conn.setRequestProperty("Authorization", append.toString());
                // The region is sent only in this Basic mode.
                payload.put("region", this.region);
            } else {
                payload.put("auth_type", "simple");
                JSONObject credentials = new JSONObject();
                credentials.put("username", this.username);
                credentials.put("password_sha1", this.password);
                payload.put("credentials", credentials);
            }
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
            out.write(payload.toString());
            out.flush();
            // Every non-exception path reports the server's real status.
            httpResult = new ServiceInformationResult(conn.getResponseCode());
            if (httpResult.httpResult == 200) {
                // A body that fails to parse lands in the catch, which re-reads the status, so the
                // result can be 200 with a null jsonObject.
                String body = R.con.INotificationSideChannel(conn.getInputStream());
                httpResult.jsonObject = new JSONObject(body);
            } else if (httpResult.httpResult == 429) {
                // A missing header throws from the null check and a non-numeric value from
                // Integer.valueOf; both are caught below, leaving retryAfterSeconds unchanged.
                String headerField = conn.getHeaderField("Retry-After");
                Intrinsics.checkNotNullExpressionValue(headerField, "retryAfter");
                if (headerField.length() > 0) {
                    this.retryAfterSeconds = Integer.valueOf(headerField).intValue();
                }
            } else if (httpResult.httpResult >= 400) {
                // The error body is read and discarded
                R.con.INotificationSideChannel(conn.getErrorStream());
            }
        } catch (Exception e) {
            // Any failure defaults to 400, replaced by the connection's status when it can still
            // report one.
            httpResult = new ServiceInformationResult(400);
            if (conn != null) {
                try {
                    httpResult = new ServiceInformationResult(conn.getResponseCode());
                } catch (Exception ignored) {
                }
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return httpResult;
    }

    /**
     * Sleeps for the Retry-After delay of a 429 response and returns whether the request should be
     * sent again. The stored delay is cleared in every case.
     */
    private final boolean waitBeforeRetry(int httpResult) {
        boolean retry = false;
        if (httpResult == 429 && this.retryAfterSeconds > 0) {
            retry = true;
            try {
                // A Retry-After of 3 sleeps 3000 ms; an interrupt is printed and the method still
                // returns true.
                Thread.sleep(this.retryAfterSeconds * 1000);
            } catch (InterruptedException e) {
                decode(new char[4], TextUtils.getTrimmedLength("")).intern();
                e.printStackTrace();
            }
        }
        this.retryAfterSeconds = 0;
        return retry;
    }

    /**
     * Holds a status code and a body; post sets jsonObject only on 200, otherwise it stays null.
     */
    public static final class ServiceInformationResult {
        public JSONObject jsonObject;
        public int httpResult;

        private ServiceInformationResult(int httpResult, JSONObject jSONObject) {
            this.httpResult = httpResult;
            this.jsonObject = jSONObject;
        }

        public ServiceInformationResult(int httpResult) {
            this(httpResult, null);
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ServiceInformationResult)) {
                    return false;
                }
                ServiceInformationResult other2 = (ServiceInformationResult) other;
                if (this.httpResult != other2.httpResult) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.jsonObject, other2.jsonObject)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.httpResult);
            JSONObject jSONObject = this.jsonObject;
            // A 200 result with no body hashes to 200 * 31 + 0 = 6200.
            return (result * 31) + (jSONObject == null ? 0 : jSONObject.hashCode());
        }

        @Override
        public final String toString() {
            return "ServiceInformationResult(httpResult=" + this.httpResult + ", jsonObject=" + this.jsonObject + ')';
        }
    }

    /** Decodes an encoded string constant. */
    private static String decode(char[] cArr, int i) {
        String str;
        // CharPartitioner's index and offset are shared static fields, so the loop must hold its
        // lock to keep concurrent calls from interleaving.
        synchronized (CharPartitioner.lock) {
            char[] chars = CharPartitioner.partition(decodeKey, cArr, i);
            CharPartitioner.index = 4;
            // The first four chars act as a key; each later char is XORed with key char index % 4
            // and with its offset times decodeKey, and only chars after the first four are
            // returned.
            while (CharPartitioner.index < chars.length) {
                CharPartitioner.offset = CharPartitioner.index - 4;
                chars[CharPartitioner.index] = (char) (int) (chars[CharPartitioner.index] ^ chars[CharPartitioner.index % 4] ^ CharPartitioner.offset * decodeKey);
                CharPartitioner.index++;
            }
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }

    /**
     * Runs from the static initializer so the key is set before any decode call.
     */
    static void initDecodeKey() {
        decodeKey = 6336006026018469972L;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
