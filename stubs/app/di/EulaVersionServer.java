// Replacement, on this machine's loopback, for the server that publishes the EULA version file
// (eula/latest/version.json), which can't be had here. It serves the version file it is given:
// GET <url()>/eula/latest/version.json answers {"version": "<the version set>"}; any other path 404.
// The app reaches it through the EULA manager's version URL (EulaManager's eulaUrl, the address
// EulaWorker reads), set to versionFileUrl().
package app.di;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class EulaVersionServer {
    private static final String PATH = "/eula/latest/version.json";

    private final HttpServer server;
    private volatile String version;

    private EulaVersionServer(HttpServer server, String version) {
        this.server = server;
        this.version = version;
    }

    /** Starts serving the given version on a free loopback port. */
    public static EulaVersionServer start(String version) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        EulaVersionServer replacement = new EulaVersionServer(server, version);
        server.createContext("/", exchange -> {
            byte[] body;
            int status;
            if ("GET".equals(exchange.getRequestMethod()) && PATH.equals(exchange.getRequestURI().getPath())) {
                try {
                    body = new JSONObject().put("version", replacement.version).toString().getBytes(StandardCharsets.UTF_8);
                } catch (org.json.JSONException e) {
                    throw new IOException(e);
                }
                status = 200;
                exchange.getResponseHeaders().add("Content-Type", "application/json");
            } else {
                body = new byte[0];
                status = 404;
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return replacement;
    }

    /** The version file's address. */
    public String versionFileUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** The version the file names from now on. */
    public void setVersion(String version) {
        this.version = version;
    }

    public void stop() {
        server.stop(0);
    }
}
