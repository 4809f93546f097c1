/*
 * Builds OkHttp POST requests whose body is a string map encoded as JSON. Optional User-Agent and
 * bearer Authorization headers are added, followed by extra headers parsed from two JSON object
 * strings. It also appends a path segment to a URL. Failures from either builder surface as
 * unchecked exceptions.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.Primitives;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import android.text.TextUtils;

import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RequestBuilder {
    /**
     * Matches the run of slashes at the end of a path, which may be empty, so replaceFirst removes
     * all trailing slashes.
     */
    private static final Pattern TRAILING_SLASHES = Pattern.compile("/*$");

    public static Request buildRequest(String url, Map<String, String> body, String userAgent, String authorizationToken, String headersJson1, String headersJson2) {
        Objects.requireNonNull(url, "url");
        Objects.requireNonNull(body, "params");
        try {
            String json = new JSONObject(body).toString();
            Request.Builder builder = new Request.Builder().url(url);
            MediaType contentType = MediaType.get("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(json, contentType);
            Intrinsics.checkNotNullParameter(requestBody, "body");
            builder = builder.method("POST", requestBody);
            // TextUtils.isEmpty treats null and "" alike, so either skips the header.
            if (!TextUtils.isEmpty(userAgent)) {
                builder.addHeader("User-Agent", userAgent);
            }
            if (!TextUtils.isEmpty(authorizationToken)) {
                builder.addHeader("Authorization", "Bearer " + authorizationToken);
            }
            Map parseMap;
            Iterator it;
            Map.Entry entry;
            // Headers from headersJson1 are added before those from headersJson2. addHeader
            // appends rather than replaces, so a name present in both is sent twice.
            if (!TextUtils.isEmpty(headersJson1)) {
                parseMap = parseMap(headersJson1);
                if (parseMap != null) {
                    it = parseMap.entrySet().iterator();
                    while (it.hasNext()) {
                        entry = (Map.Entry) it.next();
                        // A non-string JSON value, such as a number, makes this cast throw
                        // ClassCastException, which is wrapped below.
                        builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }
            if (!TextUtils.isEmpty(headersJson2)) {
                parseMap = parseMap(headersJson2);
                if (parseMap != null) {
                    it = parseMap.entrySet().iterator();
                    while (it.hasNext()) {
                        entry = (Map.Entry) it.next();
                        builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException("Checked exception as unchecked", e);
        }
    }

    public static String appendPath(String url, String pathToAppend) {
        Objects.requireNonNull(url, "url");
        Objects.requireNonNull(pathToAppend, "path");
        // An empty url throws "Empty url". An empty path returns url as given, without parsing it.
        if (!url.isEmpty()) {
            if (pathToAppend.isEmpty()) {
                return url;
            }
            try {
                URL url2 = new URL(url);
                String replaceFirst = TRAILING_SLASHES.matcher(url2.getPath()).replaceFirst("");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(replaceFirst);
                stringBuilder.append('/');
                stringBuilder.append(pathToAppend);
                replaceFirst = stringBuilder.toString();
                stringBuilder = new StringBuilder();
                stringBuilder.append(url2.getProtocol());
                stringBuilder.append("://");
                stringBuilder.append(url2.getHost());
                int port = url2.getPort();
                // getPort returns -1 when the URL has no explicit port, and then none is written.
                if (port != -1) {
                    stringBuilder.append(':');
                    stringBuilder.append(port);
                }
                stringBuilder.append(replaceFirst);
                String query = url2.getQuery();
                if (!(query == null || query.isEmpty())) {
                    stringBuilder.append('?');
                    stringBuilder.append(query);
                }
                return stringBuilder.toString();
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException("Invalid url", e);
            }
        }
        throw new IllegalArgumentException("Empty url");
    }

    /**
     * Returns null for null input; buildRequest never passes null because it checks isEmpty first.
     * Input that is not a JSON object fails during parsing and is wrapped as a RuntimeException.
     */
    private static Map<String, String> parseMap(String json) {
        Map map = new HashMap();
        try {
            Gson mapper = new GsonBuilder().create();
            Object parsed = json == null ? null : mapper.fromJson(new StringReader(json), Map.class);
            // Map is not a primitive, so wrap returns Map.class itself, and cast only checks that
            // the parsed value is a Map.
            return (Map) Primitives.wrap(Map.class).cast(parsed);
        } catch (Exception e) {
            throw new RuntimeException("Checked exception as unchecked", e);
        }
    }
}
