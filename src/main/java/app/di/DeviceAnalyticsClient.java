/*
 * Registers the device for analytics by POSTing a push id with a bearer token to the server's
 * analyticsId endpoint. The returned analytics id and optional profile name go to a
 * DeviceIdCallback, and the session's client uuid is stored under CCR_UUID. registerDevice returns
 * 304 early when that stored uuid matches the session, and authenticates first when there is no
 * access token. It then loops over requestAnalyticsId under a retry policy, with one
 * re-authentication on 401.
 */
package app.di;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.cardview.R;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public final class DeviceAnalyticsClient {
    public DeviceAnalyticsClient(Context context, String baseUrl, AuthSession session, HttpConnector connector, String clientId, ResultFactory resultFactory, SettingsStore<ConfigKey> settings) {
        super();
        this.baseUrl = baseUrl;
        this.session = session;
        this.clientId = clientId;
        if (settings != null) {
            this.settings = settings;
            return;
        }

        // When no store is passed in, one is created from the context under a fixed name; the
        // context is used only here.
        this.settings = new SettingsStore<>(context, "b2b86d6d-ca48-415e-8af1-f523643688dd");
    }

    public final int registerDevice(String pnsId, DeviceIdCallback callback) {
        // 304 when the stored id already belongs to the current session
        if (this.session.getClientUuid().equalsIgnoreCase(this.settings.getStringValue(ConfigKey.CCR_UUID))) {
            // equalsIgnoreCase is false for a null stored value, so a device never registered goes
            // on to the request.
            return 304;
        }

        int responseCode;
        // A null or empty token triggers authentication first, and any non-200 result from it is
        // returned before a request is sent.
        if (TextUtils.isEmpty(this.session.getAccessToken())) {
            responseCode = this.session.authenticate();
        } else {
            responseCode = 200;
        }

        if (200 != responseCode) {
            return responseCode;
        }

        // A non-401 code jumps straight to the while test, which repeats only while the code is
        // not 200 and the policy allows it. A 401 gets one re-authentication, and a 200 from it
        // resends the request. Example: the first pass gets 500 and the policy allows another; the
        // second gets 401, re-auth returns 200 and the resend gives 200, so the loop ends with
        // 200.
        RetryPolicy2 retryPolicy = ResultFactory.create();
        do {
            try {
                responseCode = this.requestAnalyticsId(pnsId, callback);
                if (401 != responseCode) {
                    continue;
                }
                if (200 == this.session.authenticate()) {
                    responseCode = this.requestAnalyticsId(pnsId, callback);
                    continue;
                }
            } catch (IOException e) {
                // A network failure ends the whole registration with 400, with no further retries.
                int[] encoded = {-361438316, 1738295658};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                DeviceAnalyticsClient.decode(encoded, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3).intern();
                return 400;
            }

            // Unauthorized and the token could not be refreshed
            return responseCode;
        } while (responseCode != 200 && retryPolicy.shouldRetry());

        return responseCode;
    }

    private int requestAnalyticsId(String pnsId, DeviceIdCallback callback) throws IOException {
        URL url = new URL(Uri.parse(this.baseUrl).buildUpon().appendEncodedPath("devices/me/analyticsId").build().toString());
        String body = String.format("{\"pns_id\": \"%1s\"}", pnsId);
        HttpURLConnection connection = null;
        OutputStreamWriter writer = null;
        int responseCode;
        try {
            connection = HttpConnector.open(url, this.clientId);
            connection.setRequestProperty("Authorization", "Bearer " + this.session.getAccessToken());
            connection.setDoOutput(true);
            connection.setChunkedStreamingMode(0);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("POST");
            writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
            writer.write(body);
            writer.flush();
            responseCode = connection.getResponseCode();
            // Only a 200 reads the body, and getString throws if "analytics_id" is absent. Storing
            // the client uuid last makes the next registerDevice call return 304 early.
            if (responseCode == 200) {
                JSONObject object = new JSONObject(R.con.INotificationSideChannel(connection.getInputStream()));
                callback.onAnalyticsId(object.getString("analytics_id"));
                String profileName = object.has("profile_name") ? object.getString("profile_name") : null;
                if (profileName != null) {
                    callback.onProfileName(profileName);
                }

                this.settings.setValue(ConfigKey.CCR_UUID, this.session.getClientUuid());
            }
        } catch (Exception e) {
            // Any failure first sets the code to 400, then asks the connection for its real
            // status. When the connection was never opened, that lookup throws and 400 stands.
            int[] encoded = {-361438316, 1738295658};
            float minVolume = AudioTrack.getMinVolume();
            DeviceAnalyticsClient.decode(encoded, 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
            responseCode = 400;
            try {
                responseCode = connection.getResponseCode();
            } catch (Exception e1) {
                DeviceAnalyticsClient.decode(new int[]{-361438316, 1738295658}, View.getDefaultSize(0, 0) + 3).intern();
            }
        } finally {
            // Both cleanups check for null because a failure can happen before the connection or
            // the writer exists; a failing close is ignored.
            if (connection != null) {
                connection.disconnect();
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }

        return responseCode;
    }

    // Block-cipher decoding of embedded string constants
    private static String decode(int[] data, int length) {
        // Runs under CipherState.lock because the loop position and both halves live in shared
        // CipherState fields. Each pair of ints becomes two 32-bit halves. Each of 16 rounds XORs
        // a key word into the left half and mixes it into the right before swapping, and key words
        // 16 and 17 finish the block as four chars. The key copy is reversed before and after each
        // block, and length cuts the output, which holds two chars per input int.
        String result;
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = (int[]) cipherKey.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                WordMixer.reverse(key);
                for (int i = 0; i < 16; i++) {
                    CipherState.right = WordMixer.mix(CipherState.left ^= key[i]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ key[16];
                CipherState.left ^= key[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                WordMixer.reverse(key);
                output[CipherState.index << 1] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    /**
     * Key type for this client's settings store; its single constant reports id 0.
     */
    enum ConfigKey implements Identifiable {
        CCR_UUID;

        private final int id;

        ConfigKey() {
            id = 0;
        }

        @Override
        public final int getId() {
            return 0;
        }
    }

    /**
     * Eighteen words: decode uses entries 0 to 15 as round keys and 16 and 17 on the finished
     * halves.
     */
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private final String baseUrl;
    private final AuthSession session;
    private final String clientId;
    private final SettingsStore<ConfigKey> settings;
}
