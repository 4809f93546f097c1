/*
 * Obtains an access token for one client identity by sending its uuid and password as JSON to a
 * server URL, and keeps the token in a settings store keyed by StorageKey. The constructor checks
 * its arguments and clears the cached token when the SHA-256 hash of the credentials differs from
 * the stored hash. authenticate calls requestAccessToken in a loop, with shouldRetry sorting
 * status codes into retryable or final, and waitBeforeRetry honouring a 429 Retry-After. A paused
 * flag, guarded by the instance monitor, makes getAccessToken, and a final 403 in authenticate,
 * throw CcrPausedException.
 */
package app.di;

import android.content.Context;
import android.text.TextUtils;

import androidx.cardview.R;

import com.telteno.ucf.interfaces.ccr.CcrClientNotInitializedException;
import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONObject;

/**
 * CCR client.
 */
public final class CcrClient implements AuthSession {
    private final String clientUuid;
    private final String clientPassword;
    private final String serverUrl;
    private final String userAgent;
    private final SettingsStore<StorageKey> settings;
    private final AuthSession.Callback listener;

    /**
     * Seconds taken from the last 429 Retry-After header; requestAccessToken sets it and
     * waitBeforeRetry uses it and then resets it to zero after every attempt.
     */
    private int retryAfterSeconds;
    private boolean paused;

    public CcrClient(
        Context ctx,
        String serverUrl,
        String clientUuid,
        String clientPassword,
        HttpConnector connectionFactory,
        String userAgent,
        ResultFactory retryFactory, AuthSession.Callback listener,
        EventTracker eventTracker) {
        // Any exception in this block, including the NullPointerExceptions below, is tracked if an
        // eventTracker is given and rethrown as CcrClientNotInitializedException; userAgent,
        // listener and eventTracker are not checked for null.
        try {
            if (ctx == null) {
                throw new NullPointerException("context");
            }

            if (serverUrl == null) {
                throw new NullPointerException("");
            }

            if (clientUuid == null) {
                throw new NullPointerException("clientUuid");
            }

            if (clientPassword == null) {
                throw new NullPointerException("clientPassword");
            }

            if (connectionFactory == null) {
                throw new NullPointerException("connectionFactory");
            }

            if (retryFactory == null) {
                throw new NullPointerException("retryFactory");
            }

            this.serverUrl = serverUrl;
            this.clientUuid = clientUuid;
            this.clientPassword = clientPassword;
            this.userAgent = userAgent;
            this.listener = listener;
            this.settings = new SettingsStore<>(ctx, "");

            // Must run after settings is assigned, because it reads and writes the store.
            verifyCredentialHash();
        } catch (Exception e) {
            CcrClientNotInitializedException ex = new CcrClientNotInitializedException(e.getMessage(), e);
            if (eventTracker != null) {
                eventTracker.trackError(new ErrorData("ccr_client_not_initialized_exception", ex), true);
            }

            throw ex;
        }

    }

    /**
     * When the new hash is non-null and differs from the stored value, the cached token is
     * overwritten, so a token obtained with other credentials is not returned later; the new hash
     * is then stored in every case.
     */
    private void verifyCredentialHash() {
        String hash = DigestHelper.hashString(DigestHelper.DigestAlgorithm.SHA256, clientUuid + clientPassword);
        String oldHash = settings.getStringValue(StorageKey.CCR_CREDENTIAL_HASH);
        if (hash != null && !hash.equals(oldHash)) {
            settings.setValue(StorageKey.ACCESS_TOKEN, "");
        }

        settings.setValue(StorageKey.CCR_CREDENTIAL_HASH, hash);
    }

    @Override
    public String getAccessToken() {
        // The pause check and the token read happen under one monitor hold, so setPaused cannot
        // interleave between them; the token is whatever requestAccessToken last stored.
        synchronized (this) {
            if (isPaused()) {
                throw new CcrPausedException();
            }

            return settings.getStringValue(StorageKey.ACCESS_TOKEN);
        }
    }

    @Override
    public String getClientUuid() {
        synchronized (this) {
            return clientUuid;
        }
    }

    @Override
    public int authenticate() {
        synchronized (this) {
            int result;
            RetryPolicy2 retryPolicy = ResultFactory.create();
            // The loop repeats only while shouldRetry accepts the code and either a Retry-After
            // wait happened or the policy allows another try; a 429 with Retry-After 5 sleeps 5
            // seconds and retries without asking the policy, while a 503 asks the policy.
            do {
                try {
                    result = requestAccessToken();
                } catch (IOException ex) {
                    decodeString(7, 260, true, 13, new char[13]).intern();
                    // A malformed serverUrl raises MalformedURLException before any request and
                    // ends authentication with 400, without the 403 handling or the listener.
                    return 400;
                }

            } while (shouldRetry(result) && (waitBeforeRetry(result) || retryPolicy.shouldRetry()));

            // Only a final 403 reaches the listener; when paused, the exception is thrown instead
            // and the listener is not called.
            if (result == 403) {
                decodeString(7, 260, true, 13, new char[13]).intern();
                if (isPaused()) throw new CcrPausedException();
                listener.onAuthenticationFailed(result);
            }

            return result;
        }
    }

    /**
     * Makes one request, since setDoOutput turns it into a POST, and maps the outcome to a status
     * code: 200 stores the token, 429 records Retry-After, host and TLS failures become 404, which
     * shouldRetry treats as retryable, and any other exception turns a 200 into 400 but keeps any
     * other code already received.
     */
    private int requestAccessToken() throws MalformedURLException {
        URL baseUrl = new URL(serverUrl);
        // JSONObject.quote adds the surrounding quotes and escapes, so the placeholders carry no
        // quotes of their own.
        String data = String.format("{\"client_uuid\": %1$s, \"client_password\": %2$s}",
                JSONObject.quote(clientUuid), JSONObject.quote(clientPassword));
        HttpURLConnection conn = null;
        OutputStreamWriter writer = null;
        // stays 400 if the request fails before a response code is received; a 200 whose token cannot be read is 400 too
        int responseCode = 400;

        try {
            conn = HttpConnector.open(baseUrl, userAgent);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            // A chunk length of 0 selects the default chunk size, so the body is streamed without
            // a Content-Length.
            conn.setChunkedStreamingMode(0);

            writer = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
            writer.write(data);
            writer.flush();

            responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                // The body must be a JSON object with a string access_token; a missing key throws
                // JSONException, and the handler below then turns this 200 into 400 with nothing
                // stored.
                String responseBody = R.con.INotificationSideChannel(conn.getInputStream());
                String accessToken = new JSONObject(responseBody).getString("access_token");
                settings.setValue(StorageKey.ACCESS_TOKEN, accessToken);
            } else if (responseCode == 429) {
                String retryAfter = conn.getHeaderField("Retry-After");
                if (!TextUtils.isEmpty(retryAfter)) {
                    // A non-numeric value throws NumberFormatException; the general handler below
                    // keeps the code at 429 and leaves retryAfterSeconds as it was.
                    retryAfterSeconds = Integer.valueOf(retryAfter);
                }
            } else if (responseCode >= 400) {
                R.con.INotificationSideChannel(conn.getErrorStream());
                decodeString(7, 260, true, 13, new char[13]).intern();
            }
        } catch (UnknownHostException | SSLException e) {
            responseCode = 404;
            decodeString(7, 260, true, 13, new char[13]).intern();
        } catch (Exception e) {
            if (responseCode == 200) responseCode = 400;
            decodeString(7, 260, true, 13, new char[13]).intern();
        } finally {
            // The writer is closed only after disconnect; close errors are ignored because the
            // response code is already settled.
            if (conn != null) {
                conn.disconnect();
            }

            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return responseCode;
    }

    /**
     * Returns true only for a 429 with a positive Retry-After, after sleeping that many seconds;
     * an interrupted sleep still counts as waited. Every path resets retryAfterSeconds to zero, so
     * an old value never delays a later attempt.
     */
    private boolean waitBeforeRetry(int result) {
        if (result != 429) {
            retryAfterSeconds = 0;
            return false;
        }

        boolean waited = false;
        if (retryAfterSeconds > 0) {
            try {
                // convert Retry-After seconds to millis
                Thread.sleep(retryAfterSeconds * 1000);
            } catch (InterruptedException e) {
                decodeString(7, 260, true, 13, new char[13]).intern();
                e.printStackTrace();
            }

            waited = true;
        }

        retryAfterSeconds = 0;
        return waited;
    }

    @Override
    public void setPaused(boolean paused) {
        synchronized (this) {
            this.paused = paused;
        }

    }

    private boolean isPaused() {
        synchronized (this) {
            return paused;
        }
    }

    /**
     * Clears the whole store, the credential hash included, so the next construction always clears
     * the token again; unlike the other public methods it does not take the monitor.
     */
    @Override
    public void reset() {
        settings.reset();
    }

    /**
     * Keys for the settings store, each with a fixed numeric id exposed through Identifiable.
     */
    enum StorageKey implements Identifiable {
        ACCESS_TOKEN(0),
        CCR_CREDENTIAL_HASH(1);

        private final int id;

        StorageKey(int id) {
            this.id = id;
        }

        @Override
        public final int getId() {
            return this.id;
        }
    }

    private static int seedA = 1;
    private static int seedB = 0;
private static int DECODE_KEY = 161;

    /**
     * Decodes an obfuscated string: shifts each character, rotates the result and optionally reverses it.
     *
     * @param seqOne   Number of positions the decoded characters are rotated to the left.
     * @param seqTwo   Value added to the ordinal of each character before DECODE_KEY is subtracted.
     * @param reverse  When set to true, string is reversed.
     * @param seqThree Number of characters to pick in the given string.
     * @param seqFour  Encoded characters.
     * @return Decoded string.
     */
    private static String decodeString(int seqOne, int seqTwo, boolean reverse, int seqThree, char[] seqFour) {
        // The loop index, current character and shift are static fields of StateHolder, so the
        // whole decode runs under StateHolder.lock to keep concurrent callers from sharing them.
        synchronized (StateHolder.lock) {
            char[] decodedArr = new char[seqThree];

            // decode
            for (StateHolder.index = 0; StateHolder.index < seqThree; ++StateHolder.index) {
                StateHolder.current = seqFour[StateHolder.index];
                decodedArr[StateHolder.index] = (char) (StateHolder.current + seqTwo);
                decodedArr[StateHolder.index] = (char) (decodedArr[StateHolder.index] - DECODE_KEY);
            }

            // rotate string
            if (seqOne > 0) {
                StateHolder.shift = seqOne;

                char[] temp = new char[seqThree];
                System.arraycopy(decodedArr, 0, temp, 0, seqThree);

                // A left rotation by seqOne, which must not exceed seqThree or arraycopy throws;
                // for example abcde rotated by 2 becomes cdeab, and reversing that gives baedc.
                System.arraycopy(temp, 0, decodedArr, seqThree - StateHolder.shift, StateHolder.shift);
                System.arraycopy(temp, StateHolder.shift, decodedArr, 0, seqThree - StateHolder.shift);
            }

            // reverse string
            if (reverse) {
                char[] reversed = new char[seqThree];
                for (StateHolder.index = 0; StateHolder.index < seqThree; ++StateHolder.index) {
                    reversed[StateHolder.index] = decodedArr[seqThree - StateHolder.index - 1];
                }
                decodedArr = reversed;
            }

            return new String(decodedArr);
        }
    }

    /**
     * Returns true if the request should be retried for the given status code.
     *
     * @param result Result of a http request.
     * @return True if the request should be retried.
     */
    private static boolean shouldRetry(int result) {
        seedB = (seedA + 33) % 128;
        // 200 is never retried; other codes below 400 or from 500 up are retryable, as are 429 and
        // 404, while codes such as 400 and 403 end the loop.
        if (result != 200) {
            seedA = (seedB + 15) % 128;
            if (result < 400 || result >= 500 || result == 429 || result == 404) {
                return true;
            }

        }
        return false;
    }

}
