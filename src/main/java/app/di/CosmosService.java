package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The COSMOS settings endpoint of one client (CosmosClient.Config): reads the client's settings
 * and writes changed ones. The entity tag of the last read is kept, so a read that is not forced
 * asks only for a change (304 when there is none) and a write is refused (412) when the settings
 * changed on the server since that read. The session's bearer token authorises the request; for
 * doorman authorisation the caller gives the headers and query parameters as JSON objects.
 */
public final class CosmosService {
    private final CosmosClient.Config config;
    private final SharedPreferences state;

    CosmosService(Context context, CosmosClient.Config config) {
        this.config = config;
        this.state = context.getSharedPreferences("cosmos_service", Context.MODE_PRIVATE);
    }

    /**
     * Reads the settings; the answer of a 200 goes to the listener. Returns the status code.
     */
    public Integer fetchSettings(StatusListener listener, boolean notify, boolean forced) throws IOException, CcrPausedException {
        HttpURLConnection connection = open("GET");
        try {
            String etag = state.getString(config.restEndpoint, null);
            if (!forced && etag != null) {
                connection.setRequestProperty("If-None-Match", etag);
            }
            int code = connection.getResponseCode();
            if (code == 200) {
                String body = read(connection.getInputStream());
                state.edit().putString(config.restEndpoint, connection.getHeaderField("ETag")).apply();
                if (notify) {
                    listener.onCosmosResponse(body);
                }
            }
            return code;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Writes the given settings (JSON). Returns the status code: 412 when the settings changed
     * since the last read, 422 when they do not fit the schema.
     */
    public int writeSettings(String settings) throws IOException, CcrPausedException {
        HttpURLConnection connection = open("PUT");
        try {
            String etag = state.getString(config.restEndpoint, null);
            if (etag != null) {
                connection.setRequestProperty("If-Match", etag);
            }
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(settings.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code == 200) {
                state.edit().putString(config.restEndpoint, connection.getHeaderField("ETag")).apply();
            }
            return code;
        } finally {
            connection.disconnect();
        }
    }

    private HttpURLConnection open(String method) throws IOException {
        Uri.Builder uri = Uri.parse(config.restEndpoint).buildUpon();
        if (!TextUtils.isEmpty(config.path)) {
            uri.appendEncodedPath(config.path);
        }
        for (Map.Entry<String, String> param : parse(config.paramsJson).entrySet()) {
            uri.appendQueryParameter(param.getKey(), param.getValue());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/json");
        if (!TextUtils.isEmpty(config.userAgent)) {
            connection.setRequestProperty("User-Agent", config.userAgent);
        }
        if (config.authSession != null) {
            if (TextUtils.isEmpty(config.authSession.getAccessToken())) {
                config.authSession.authenticate();
            }
            connection.setRequestProperty("Authorization", "Bearer " + config.authSession.getAccessToken());
        }
        for (Map.Entry<String, String> header : parse(config.headersJson).entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        return connection;
    }

    private static Map<String, String> parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return java.util.Collections.emptyMap();
        }
        return new Gson().fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
