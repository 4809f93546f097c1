/*
 * Keeps one process-wide UltralightClient, created on the first init call, and builds request URLs
 * for the "obus" service from an AuthClient's base URL and parameters. getClient returns null
 * until init has run.
 */
package app.di;

import android.content.Context;
import android.text.TextUtils;

import com.telteno.ufo.doorman.UltralightAuthNetworkException;
import com.telteno.ufo.doorman.UltralightAuthenticationException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class AuthManager {

    private static UltralightClient client;

    private AuthManager() {}

    public static UltralightClient getClient() {
        return client;
    }

    /**
     * Returns null when the base URL is empty or its lookup failed, or when the assembled text is
     * not a valid URL. For example, name "android_ultralight_sample" with base B gives B/meta,
     * followed by the query.
     */
    static URL buildUrl(AuthClient authClient, String str) throws UltralightAuthenticationException {
        String baseUrl = null;
        try {
            baseUrl = authClient.getBaseUrl("obus", str);
        } catch (UltralightAuthNetworkException e) {}
        Map<String, String> paramsMap = null;
        paramsMap = authClient.getParams("obus", str);
        URL url = null;
        if (!TextUtils.isEmpty(baseUrl)) {
            StringBuilder sb = new StringBuilder();
            sb.append(baseUrl);

            if (str.equalsIgnoreCase("android_ultralight_sample")) {
                sb.append("/meta");
            }
            AuthClient.appendQuery(sb, paramsMap, true);

            boolean testOnly = SettingsManager2.getInstance().getBoolean("ULSETT_a4");
            // When setting ULSETT_a4 is on, test_call=1 is added after the query as one more
            // parameter.
            if (testOnly) {
                sb.append('&').append("test_call=1");
            }
            try {
                url = new URL(sb.toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    public static void init(final Context context, final AuthClient authClient, final BackoffTimer backoff) {
        // Locking the class lets only one of several concurrent calls create the client. Later
        // calls are ignored, even when they pass different arguments.
        synchronized (AuthManager.class) {
            if (null == client) {
                // The application context is stored, not the caller's context.
                client = new UltralightClient(context.getApplicationContext(), authClient, backoff);
            }
        }
    }

    public interface AuthDataSource {
        JSONObject getPayload();
        String serviceName();
    }
}
