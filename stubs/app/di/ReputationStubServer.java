package app.di;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Loopback replacement for the cloud file reputation service (KARMA) that the scan SDK asks
 * through ReputationLookup: answers GET {base}/bin/{algorithm}:{hash} with the verdict the table
 * it was given holds for that hash ({"safety_verdict": {"value": ..., "detection_name": ...}}),
 * and "unknown" for a hash the table does not hold. The app reaches it through the scan SDK's
 * service discovery address (IScanManager.setServiceDiscoveryAddress) set to {@link #start()}'s
 * result.
 */
public final class ReputationStubServer {
    /** One table row: the verdict value ("malicious", "pu", "unwanted", "known_clean", "undetected") and its detection name. */
    public static final class Verdict {
        final String value;
        final String detectionName;

        public Verdict(String value, String detectionName) {
            this.value = value;
            this.detectionName = detectionName;
        }
    }

    private final Map<String, Verdict> table = new HashMap<>();
    private final Map<String, Integer> hits = new HashMap<>();
    private HttpServer server;

    /** The table maps lower-case hex hashes to their verdicts. */
    public ReputationStubServer(Map<String, Verdict> table) {
        for (Map.Entry<String, Verdict> entry : table.entrySet()) {
            this.table.put(entry.getKey().toLowerCase(Locale.US), entry.getValue());
        }
    }

    /** Starts serving on 127.0.0.1 and returns the base address. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** How many lookups asked for this hash. */
    public synchronized int lookups(String hash) {
        Integer count = hits.get(hash.toLowerCase(Locale.US));
        return count == null ? 0 : count;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String last = path.substring(path.lastIndexOf('/') + 1);
        int colon = last.indexOf(':');
        String hash = (colon >= 0 ? last.substring(colon + 1) : last).toLowerCase(Locale.US);
        int status = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 404;
            body = "";
        } else {
            synchronized (this) {
                hits.put(hash, lookups(hash) + 1);
            }
            Verdict verdict = table.get(hash);
            try {
                JSONObject value = new JSONObject();
                value.put("value", verdict != null ? verdict.value : "unknown");
                if (verdict != null && verdict.detectionName != null) {
                    value.put("detection_name", verdict.detectionName);
                }
                body = new JSONObject().put("safety_verdict", value).toString();
            } catch (JSONException e) {
                status = 500;
                body = "";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
