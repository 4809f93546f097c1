package app.di;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Posts the source's next request (a gzipped JSON array of events) to the configured endpoint and
 * reports the outcome back to the source, which schedules the next post.
 */
final class BatchUploadCallable implements Callable<Object> {

    interface BatchSource {
        enum UploadResult {
            SUCCESS,
            FAILURE,
            NO_EVENTS
        }

        UpstreamRequest nextRequest();

        boolean isConnected();

        void removeRequest(UpstreamRequest request);

        void onUploadResult(UploadResult result);

        void clearEndpoint();
    }

    private final BatchSource source;
    private final URL endpoint;
    private final String version;
    private final SSLSocketFactory socketFactory;
    private final HashMap<String, String> headers;

    BatchUploadCallable(BatchSource source, URL endpoint, String version, SSLSocketFactory socketFactory, HashMap<String, String> headers) {
        this.source = source;
        this.endpoint = endpoint;
        this.version = version;
        this.socketFactory = socketFactory;
        this.headers = headers;
    }

    @Override
    public final Object call() {
        this.source.onUploadResult(upload());
        return null;
    }

    private BatchSource.UploadResult upload() {
        if (!this.source.isConnected()) {
            return BatchSource.UploadResult.FAILURE;
        }
        UpstreamRequest request = this.source.nextRequest();
        if (request == null) {
            return BatchSource.UploadResult.NO_EVENTS;
        }
        byte[] body = request.toByteArray();
        if (body == null) {
            // Nothing could be written for this request: drop it rather than retry it forever.
            this.source.removeRequest(request);
            return BatchSource.UploadResult.SUCCESS;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) this.endpoint.openConnection();
            if (this.socketFactory != null && connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(this.socketFactory);
            }
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("User-Agent", "Upstream/" + this.version);
            if (this.headers != null) {
                for (Map.Entry<String, String> header : this.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            Logger4.debug("Upstream.BatchUploadCallable", String.format(Locale.US, "posted %d events, response %d", Integer.valueOf(request.events.size()), Integer.valueOf(code)));
            if ((code >= 200 && code < 300) || code == 400 || code == 413) {
                // Accepted, or refused for its content: either way this batch is not sent again.
                this.source.removeRequest(request);
                return BatchSource.UploadResult.SUCCESS;
            }
            if (code == 401 || code == 403 || code == 404 || code == 410) {
                // The configured endpoint or its headers are no longer valid: wait for a new configuration.
                this.source.clearEndpoint();
                return BatchSource.UploadResult.NO_EVENTS;
            }
            return BatchSource.UploadResult.FAILURE;
        } catch (IOException | RuntimeException e) {
            Logger4.error("Upstream.BatchUploadCallable", e.toString());
            Logger4.error("Upstream.BatchUploadCallable", Log.getStackTraceString(e));
            return BatchSource.UploadResult.FAILURE;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
