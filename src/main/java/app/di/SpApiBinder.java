package app.di;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.telteno.spapi.IOrsp;
import com.telteno.spapi.IOrspNrsCallback;

import kotlin.io.ByteStreamsKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SP API that SpApiService serves: a handle per registered category set, and URL reputation
 * (NRS) lookups made on a thread of their own. A lookup asks the reputation service
 * (GET {service}/nrs?url=..&categories=..) and hands its answer to NrsPolicyReporter, which reports the
 * rating to the query's callback; no answer is reported as an error. Like the other services of
 * the SDK, the reputation service is at the address the SP API is configured with (the sign-in
 * (doorman) URL the app gives it). Sign-in can't be reached here: the lookups carry no token.
 */
public final class SpApiBinder extends IOrsp.Stub {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<Long, String> handles = new HashMap<>();
    private long nextHandle = 1;
    private String userAgentProduct;
    private String configuredUrl;

    public SpApiBinder(Context context) {
    }

    public final synchronized void setUserAgentProduct(String product) {
        this.userAgentProduct = product;
    }

    public final synchronized void configure(String url, String user, String passwd) {
        this.configuredUrl = url;
    }

    @Override
    public final synchronized long queryHandle(String categories) {
        long handle = nextHandle++;
        handles.put(handle, categories == null ? "" : categories);
        return handle;
    }

    @Override
    public final synchronized void release(long handle) {
        handles.remove(handle);
    }

    @Override
    public final int submit(long handle, String url, IOrspNrsCallback callback) {
        final String categories;
        final String service;
        final String userAgent;
        synchronized (this) {
            categories = handles.get(handle);
            if (categories == null) {
                return -4;
            }
            service = serviceUrl();
            userAgent = userAgentProduct;
        }
        if (TextUtils.isEmpty(service)) {
            return -1;
        }
        executor.execute(() -> lookUp(service, categories, userAgent, url, callback));
        return 0;
    }

    private String serviceUrl() {
        if (TextUtils.isEmpty(configuredUrl)) {
            return null;
        }
        Uri configured = Uri.parse(configuredUrl);
        return configured.getScheme() + "://" + configured.getAuthority();
    }

    private static void lookUp(String service, String categories, String userAgent, String url, IOrspNrsCallback callback) {
        NrsPolicyReporter reporter = new NrsPolicyReporter(url, callback);
        String answer = null;
        try {
            URL lookup = new URL(service + "/nrs?url=" + Uri.encode(url) + "&categories=" + Uri.encode(categories));
            HttpURLConnection connection = (HttpURLConnection) lookup.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (connection.getResponseCode() == 200) {
                try (InputStream in = connection.getInputStream()) {
                    answer = new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
                }
            }
            connection.disconnect();
        } catch (IOException e) {
            answer = null;
        }
        if (answer == null) {
            reporter.reportEvent(null);
            return;
        }
        reporter.createRule(Uri.parse(url).getHost(), null, answer, null);
    }
}
