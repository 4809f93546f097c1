/*
 * Registers a device with a push endpoint and sends further requests. Each call goes out as a JSON
 * POST built by RequestBuilder and runs asynchronously through a RetryingRequestExecutor. A
 * successful registration saves the device token in per-package SharedPreferences and hands the
 * caller the "pns_id" field of the response JSON. send reports success without a value. Errors and
 * failures from the executor reach the caller unchanged.
 */
package app.di;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class PushClient {
    public final String appId;
    public final String defaultToken;
    public final String endpointUrl;
    public final SharedPreferences preferences;
    private ResultListener2 executor;

    public PushClient(Context context, String url, String app) {
        this(context, url, app, "");
    }

    public PushClient(Context context, String endpointUrl, String appId, String defaultToken) {
        // A null context, endpointUrl or appId throws NullPointerException at construction;
        // defaultToken is not checked.
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(endpointUrl, "endpointUrl");
        Objects.requireNonNull(appId, "app");
        // The preferences file name is the package name followed by a fixed suffix, so each app
        // gets its own store.
        this.preferences = context.getSharedPreferences(context.getPackageName() + "FSPushSdkPrefs", 0);
        this.endpointUrl = endpointUrl;
        this.appId = appId;
        // The executor receives a new PushRetryPolicy as its RetryPolicyProvider.
        this.executor = new RetryingRequestExecutor(new PushRetryPolicy(), new OkHttpClient());
        this.defaultToken = defaultToken;
    }

    /**
     * The request goes to the url argument, not to endpointUrl.
     */
    public final void register(final String deviceToken, final String url, Map<String, String> params, String clientInfo, String clientInfoHeader, String clientInfoExtra, String headersExtra, final Callback<String> callback) {
        Request request = RequestBuilder.buildRequest(url, params, clientInfo, clientInfoHeader, clientInfoExtra, headersExtra);
        final PushClient client = this;
        executor.execute(request, new Callback<RegisterResponses.Outcome>() {
            @Override
            public final void onSuccess(RegisterResponses.Outcome result) {
                try {
                    PushClient pushClient = client;
                    String token = deviceToken;
                    SharedPreferences.Editor editor = pushClient.preferences.edit();
                    editor.putString("deviceToken", token);
                    // commit writes synchronously on the thread that delivers the callback.
                    editor.commit();
                    // The token is committed before the body is parsed, so it stays stored even
                    // when parsing fails. A null body becomes "", and that or a missing "pns_id"
                    // throws JSONException, which is reported through onFailure.
                    callback.onSuccess(new JSONObject(result.body != null ? result.body : "").getString("pns_id"));
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }

            @Override
            public final void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public final void onFailure(Throwable th) {
                callback.onFailure(th);
            }
        });
    }

    public final void send(String url, Map<String, String> params, String clientInfo, String clientInfoHeader, String clientInfoExtra, String headers, final Callback<Void> callback) {
        Request request = RequestBuilder.buildRequest(url, params, clientInfo, clientInfoHeader, clientInfoExtra, headers);
        this.executor.execute(request, new Callback<RegisterResponses.Outcome>() {
            @Override
            public final void onSuccess(RegisterResponses.Outcome result) {
                // The response body is discarded, and success carries null.
                callback.onSuccess(null);
            }

            @Override
            public final void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public final void onFailure(Throwable th) {
                callback.onFailure(th);
            }
        });
    }
}
