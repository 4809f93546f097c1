// Replacement, on this machine's loopback, for the servers the app sends its data to and reads its
// remote settings from, which can't be had here: COSMOS (remote settings: keeps the settings it is
// given, answers reads with them under "data" and their entity tag, 304 when unchanged, refuses a
// write made against an older read with 412 and one that is not a JSON object with 422), the DIS
// (app-list and status uploads: POST ../topic/{topic}/contentformat/{format}, taken when JSON, 400 when not), the
// analytics upload (gzipped JSON, to a topic as well), the attribution service
// (answers an attribution id for the promotion id it is sent) and, as plain stand-ins, the push registrar (answers a push id) and UPS
// (answers an analytics id), the doorman token service (a plain stand-in: any credentials get the service
// directory, which names this replacement for the DIS services), and the URL reputation (NRS) service the SP API asks (GET /nrs?url=..): it
// rates the URL's host from a table it is given (setUrlRating: the host's categories and their values),
// an unknown host with no categories; and the family group service (FREA, GraphQL in Apollo 2.x's wire
// format, POST {operationName, variables, query} to /graphql): it holds one group (setFamilyGroup, the
// getGroup object) and the children's profiles (putChildProfile), answers GetUserProfileUuids with the
// group and GetChildUserProfilesDetails with the profiles of the children asked for, an unknown profile as
// an error entry, and any other operation with a GraphQL error; a plain stand-in for the account's web pages (the
// web UI, GET /iframe/..: a plain page); and, as a plain stand-in, the CCR token service (POST ../ccr-login/token: any client
// credentials get a fresh access token, tokens() lists them, expireTokens() stops taking those issued so far, expiredTokens() lists those): COSMOS, the
// family group service and the web UI answer a request that carries no bearer token, one it did not issue, or one that expired, with 401.
// A path it does not serve gets 404. It keeps every request it receives. The app reaches it through its own
// service URL setting (AppSettings.getServiceUrl(), pref "base_url"), set to url(), or, for the clients that speak only HTTPS
// (HttpConnector: the token service's client among them), through secureUrl(): the same replacement behind a certificate
// for 127.0.0.1 that trustInConnections() makes this process's HTTPS clients accept.
package app.di;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import java.security.KeyStore;
import java.util.Base64;

public final class LoopbackServer {

    /** One request as it arrived (a gzipped body is kept unpacked). */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, List<String>> headers;
        public final String body;

        Received(String method, String path, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }
    }

    // The certificate and key for 127.0.0.1 (PKCS#12, password "loopback").
    private static final String KEY_STORE =
            "MIIEFAIBAzCCA74GCSqGSIb3DQEHAaCCA68EggOrMIIDpzCCAS4GCSqGSIb3DQEHAaCCAR8EggEbMIIBFzCCARMGCyqGSIb3"
            + "DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBTiinNlqIqCXU2boeffQp6i0vIvzwICJxACASAw"
            + "DAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEJMsIqAnG32cjJsjwB2kmmYEUB/Ue644NWKrQp1tsGk9Wu9nGO+vDUMt7p6/"
            + "6ctbVixQyNyd4dhB9+nfN6X30iqTwLybZ6yW81t5CHf5Ge1fZUs0ICSgU1kYre1Bws3/9H2jMUQwHwYJKoZIhvcNAQkUMRIe"
            + "EABsAG8AbwBwAGIAYQBjAGswIQYJKoZIhvcNAQkVMRQEElRpbWUgMTc5NzIyMTcwODQ2MDCCAnEGCSqGSIb3DQEHBqCCAmIw"
            + "ggJeAgEAMIICVwYJKoZIhvcNAQcBMGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBSeEHV9Hh4knAbQY0VlSvv3EfmX"
            + "zwICJxACASAwDAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEED80ys9BLLj748JOydsMAkGAggHgafvyGxEe1KXJh7M2dPxB"
            + "nyIEFos1DfhP8MLLiZC1lR38NG0sDrky0rSI2rhMStWaXGAhMU/kMVsgZbQ4hwBlOoUhXIs2wWV57Cj0q1lPzCSD8tK33V30"
            + "vUDfTV8eCK3jk3m9nZKbB+DuW0joYZhZL+FXXyeIObYqoa064FKoKmMnj2fy4kOUd3Ln3wTlBSA/69Nn875xxmm/a21GPP2p"
            + "ERGUxx7KBPiJ0Fy6ExtJdvAzvjqUYsh+QmLpld4iBnYBzVnSIPbcNuf7ZkLKyN9TWCiujC52yKGul+/sly2oPs/DlbGNP3HU"
            + "gdwn5G6bkSuoWOeUqeIWMM2ANOmVC4bb2FR9wMUuPT8L5RyswLaO7vRK5aZ3rekOaX68JjqSPOS+BX/XK+/SGXzSCsKK70mQ"
            + "ozjWuYM6WiNhKOYuQxZmKdu4GMiL4Sdyd40H5Q/NYVyphsTCsGlcva68EqM5vWDG9BUNG1qIRmFzJujT9dgU9PSY3a1Gf3wF"
            + "cWr+Th9/c+hgmV4OwwivQ442LbpSdEtwcydJzKSFJS+fh7Xs+hy37ykpRudyBwZCv+tMRMCc6QtvEcsThJ8WtA5D3AJ6Poce"
            + "YB21PatuYbTJcp+P0x6pvN/3VXZi674FrXAAeAMl7SheME0wMTANBglghkgBZQMEAgEFAAQg8dl+3D5yAghfS7GVLVcgVlpC"
            + "/TrLuI5rpCGvWg/Na2YEFLjRBxCnWBhRV2nZbMMm/+Zdxku6AgInEA==";

    private final HttpServer server;
    private final HttpsServer secureServer;
    private final List<Received> received = new ArrayList<>();
    private final java.util.Map<String, JSONObject> urlRatings = new java.util.HashMap<>();
    private JSONObject settings = new JSONObject();
    private JSONObject schema = new JSONObject();
    private int settingsVersion = 1;
    private JSONObject familyGroup;
    private final java.util.Map<String, JSONObject> childProfiles = new java.util.LinkedHashMap<>();
    private final java.util.Set<String> tokens = new java.util.LinkedHashSet<>();
    private final java.util.Set<String> expired = new java.util.HashSet<>();

    private LoopbackServer(HttpServer server, HttpsServer secureServer) {
        this.server = server;
        this.secureServer = secureServer;
    }

    private static KeyStore keyStore() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), "loopback".toCharArray());
        return store;
    }

    /**
     * Makes this process's HttpsURLConnections trust the replacement's certificate, and the clients that take the
     * platform's trust store (OkHttp's, the family group service's) too: that store becomes the replacement's.
     */
    public static void trustInConnections() throws Exception {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        java.io.File store = java.io.File.createTempFile("loopback", ".p12");
        store.deleteOnExit();
        java.nio.file.Files.write(store.toPath(), Base64.getDecoder().decode(KEY_STORE));
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "loopback");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Starts the replacement on a free loopback port. */
    public static LoopbackServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        HttpsServer secureServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(), "loopback".toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            secureServer.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (Exception e) {
            throw new IOException(e);
        }
        LoopbackServer loopback = new LoopbackServer(server, secureServer);
        server.createContext("/", loopback::handle);
        secureServer.createContext("/", loopback::handle);
        // Requests are served side by side: a client may ask for its token while its own request waits.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        secureServer.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        secureServer.start();
        return loopback;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String secureUrl() {
        return "https://127.0.0.1:" + secureServer.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        secureServer.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
        ((java.util.concurrent.ExecutorService) secureServer.getExecutor()).shutdownNow();
    }

    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The access tokens the token service issued, in order. */
    public synchronized List<String> tokens() {
        return new ArrayList<>(tokens);
    }

    /** The tokens issued so far are no longer taken (they expired): requests with them get 401. */
    public synchronized void expireTokens() {
        expired.addAll(tokens);
    }

    /** The tokens expireTokens() stopped taking. */
    public synchronized java.util.Set<String> expiredTokens() {
        return new java.util.HashSet<>(expired);
    }

    /** The COSMOS settings (merged values) and schema the next read answers with. */
    public synchronized void setSettings(JSONObject mergedValues, JSONObject effSchema) {
        settings = mergedValues;
        schema = effSchema;
        settingsVersion++;
    }

    public synchronized JSONObject settings() {
        return settings;
    }

    /** The categories (name: value, e.g. "safe": 100) the reputation service rates this host with. */
    public synchronized void setUrlRating(String host, JSONObject categories) {
        urlRatings.put(host, categories);
    }

    /** The family group (GetUserProfileUuids' getGroup object) the group service answers with; null: none. */
    public synchronized void setFamilyGroup(JSONObject getGroup) {
        familyGroup = getGroup;
    }

    /** A child's profile (profileUuid, name, ageGroup, avatar, ...) the group service answers details with. */
    public synchronized void putChildProfile(JSONObject child) throws Exception {
        childProfiles.put(child.getString("profileUuid"), child);
    }

    // The family group service's answer to one GraphQL operation.
    private synchronized String graphql(String body) throws Exception {
        JSONObject request = new JSONObject(body);
        String operation = request.optString("operationName");
        JSONObject variables = request.optJSONObject("variables");
        if ("GetUserProfileUuids".equals(operation)) {
            return new JSONObject().put("data", new JSONObject().put("getGroup", familyGroup == null ? JSONObject.NULL : familyGroup)).toString();
        }
        if ("GetChildUserProfilesDetails".equals(operation)) {
            org.json.JSONArray asked = variables == null ? new org.json.JSONArray() : variables.optJSONArray("profileUuids");
            org.json.JSONArray children = new org.json.JSONArray();
            org.json.JSONArray errors = new org.json.JSONArray();
            for (int i = 0; asked != null && i < asked.length(); i++) {
                JSONObject child = childProfiles.get(asked.getString(i));
                if (child != null) {
                    children.put(child);
                } else {
                    errors.put(new JSONObject().put("__typename", "ChildError").put("field", "profileUuids")
                            .put("error", new JSONObject().put("__typename", "ProfileError").put("profileUuid", asked.getString(i))
                                    .put("errorInfo", new JSONObject().put("__typename", "ErrorInfo").put("code", "PROFILE_UUID_NOT_FOUND")
                                            .put("status", 404).put("message", "profile not found").put("transactionId", UUID.randomUUID().toString()))));
                }
            }
            return new JSONObject().put("data", new JSONObject().put("getChildren", new JSONObject()
                    .put("__typename", "ChildrenResult").put("children", children).put("errors", errors))).toString();
        }
        return new JSONObject().put("errors", new org.json.JSONArray().put(new JSONObject().put("message", "Unknown operation " + operation))).toString();
    }

    // The doorman's service directory (any credentials will do): the DIS services (analytics, status, app-list
    // update) at this replacement, under /dis2/..., renewed after five hours.
    private static String doorman(String base) throws Exception {
        JSONObject dis2 = new JSONObject();
        for (String api : new String[]{"analytics", "status", "app-list-update"}) {
            dis2.put(api, new JSONObject().put("ttl", 18000).put("renew_after", 18000).put("serviceUrl", base + "/dis2/" + api)
                    .put("headers", new JSONObject()).put("params", new JSONObject()));
        }
        return new JSONObject().put("allowed_apis", new JSONObject().put("dis2", dis2)).put("denied_apis", new org.json.JSONArray()).toString();
    }

    // The rating as the SP API's NrsPolicyReporter reads it: its keys there are hidden strings, left empty.
    private synchronized String rating(String url) throws Exception {
        String host = url == null ? null : java.net.URI.create(url).getHost();
        JSONObject categories = urlRatings.get(host);
        JSONObject response = new JSONObject().put("", categories == null ? new JSONObject() : categories).put("ttl", "3600");
        return new JSONObject().put("", response).toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] raw = readAll(exchange.getRequestBody());
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            raw = readAll(new GZIPInputStream(new ByteArrayInputStream(raw)));
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        synchronized (this) {
            received.add(new Received(method, path, exchange.getRequestHeaders(), body));
        }
        try {
            String bearer = exchange.getRequestHeaders().getFirst("Authorization");
            if (path.endsWith("/ccr-login/token")) { // the token service: any client credentials get a fresh token
                String token = UUID.randomUUID().toString();
                synchronized (this) {
                    tokens.add(token);
                }
                answer(exchange, 200, new JSONObject().put("access_token", token).toString(), null);
            } else if ((path.endsWith("/settings") || path.endsWith("/graphql") || path.contains("/iframe/"))
                    && !issued(bearer)) { // the services that take a token: none, or one it did not issue, 401
                answer(exchange, 401, null, null);
            } else if (path.endsWith("/settings")) {
                settings(exchange, method, body);
            } else if (path.endsWith("/attributes")) {
                JSONObject request = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                String id = UUID.nameUUIDFromBytes(String.valueOf(request.opt("promotion_id")).getBytes(StandardCharsets.UTF_8)).toString();
                answer(exchange, 200, new JSONObject().put("attribution_id", id).toString(), null);
            } else if (path.endsWith("/register")) {
                answer(exchange, 200, new JSONObject().put("pns_id", UUID.randomUUID().toString()).toString(), null);
            } else if (path.endsWith("/nrs")) {
                answer(exchange, 200, rating(query(exchange, "url")), null);
            } else if (path.endsWith("/graphql")) {
                answer(exchange, 200, graphql(body), null);
            } else if (path.endsWith("/doorman/v1/tokens")) {
                answer(exchange, 200, doorman(exchange instanceof com.sun.net.httpserver.HttpsExchange ? secureUrl() : url()), null);
            } else if (path.contains("/iframe/")) { // the account's web pages (web UI): a plain page
                exchange.getResponseHeaders().set("Content-Type", "text/html");
                answer(exchange, 200, "<html><body>Account</body></html>", null);
            } else if ("POST".equals(method) && path.contains("/topic/") && path.contains("/contentformat/")) {
                // the DIS: an upload to a topic (analytics, status, app list) is taken when it is JSON, refused (400) when not
                Object upload = new org.json.JSONTokener(body).nextValue();
                answer(exchange, upload instanceof JSONObject || upload instanceof org.json.JSONArray ? 200 : 400, null, null);
            } else if (path.endsWith("/analyticsId")) {
                answer(exchange, 200, new JSONObject().put("analytics_id", UUID.randomUUID().toString()).toString(), null);
            } else { // a path it does not serve
                answer(exchange, 404, null, null);
            }
        } catch (Exception e) {
            answer(exchange, 400, "{}", null);
        }
    }

    private synchronized boolean issued(String bearer) {
        return bearer != null && bearer.startsWith("Bearer ") && tokens.contains(bearer.substring(7)) && !expired.contains(bearer.substring(7));
    }

    private synchronized void settings(HttpExchange exchange, String method, String body) throws IOException {
        String etag = "\"" + settingsVersion + "\"";
        if ("GET".equals(method)) {
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                answer(exchange, 304, null, etag);
                return;
            }
            String answer;
            try {
                answer = new JSONObject().put("data", new JSONObject().put("merged_values", settings).put("eff_schema", schema)).toString();
            } catch (Exception e) {
                answer = "{}";
            }
            answer(exchange, 200, answer, etag);
            return;
        }
        String ifMatch = exchange.getRequestHeaders().getFirst("If-Match");
        if (ifMatch != null && !etag.equals(ifMatch)) {
            answer(exchange, 412, null, etag);
            return;
        }
        JSONObject written;
        try {
            written = new JSONObject(body);
        } catch (Exception e) {
            answer(exchange, 422, null, etag);
            return;
        }
        settings = written;
        settingsVersion++;
        answer(exchange, 200, null, "\"" + settingsVersion + "\"");
    }

    private static void answer(HttpExchange exchange, int code, String body, String etag) throws IOException {
        if (etag != null) {
            exchange.getResponseHeaders().set("ETag", etag);
        }
        exchange.getResponseHeaders().putIfAbsent("Content-Type", List.of("application/json"));
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, code == 304 || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
