/*
 * Uploads report payloads to an authenticated service, one at a time and with retries. upload
 * queues an UploadTask on a single-thread executor. Each task gets the service URL and auth
 * headers through authClient and sends the payload. On failure it waits on the shared backoffTimer
 * before trying again, using a retry-after header capped at 60 seconds. close sets the closed
 * flag, resets the timer's barrier and shuts the executor down, so queued tasks end with code 103.
 */
package app.di;

import android.content.Context;

import com.telteno.browser.R;
import com.telteno.ufo.doorman.UltralightAuthenticationException;

import java.io.Closeable;
import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class UltralightClient implements Closeable {
    final String userAgent;
    final AuthClient authClient;
    final BackoffTimer backoffTimer;
    private final ExecutorService executor;
    /**
     * Volatile so that a task's retry loop sees a close made from another thread.
     */
    volatile boolean closed = false;

    final class UploadTask implements Callable {
        private UltralightClient client = UltralightClient.this;
        private URL url;
        private final AuthManager.AuthDataSource source;
        private Map<String,String> headers;
        public UploadTask(AuthManager.AuthDataSource source){
            this.source = source;
        }

        /**
         * Leaves url and headers null when authentication throws, which call reports as 101.
         */
        private void prepare() {
            url = null;
            headers = null;
            String serviceName = this.source.serviceName();
            try {
                url = AuthManager.buildUrl(client.authClient, serviceName);
                headers = client.authClient.getAuthHeader("obus", serviceName);
            }catch(UltralightAuthenticationException e){

            }
        }

        // Result codes: 0 sent, 100 failed, 101 no upload URL, 103 client closed
        @Override
        public final Object call() {
            int result = 100;
            if (client.closed) {
                result = 103;
            } else {
                client.backoffTimer.barrier.reset();
                client.backoffTimer.index = client.backoffTimer.delays.length;
                prepare();
                if (url == null) {
                    result = 101;
                } else {
                    boolean retry = !client.closed;
                    boolean invalidated = false;
                    while (retry && !client.closed) {
                        R.Transfer request = R.RequestFactory.create(url, 5000,
                                "application/octet-stream", headers, client.userAgent);
                        try {
                            // An IOException ends the task at once with 100, with no backoff.
                            result = request.execute(source.getPayload().toString(), 0);
                        } catch (IOException pE) {
                            return 100;
                        }
                        if (result == 0)
                            break;
                        // retry-after is read as whole seconds; a missing or non-numeric value
                        // leaves -1. The local headers here are the response's, separate from the
                        // auth headers field.
                        long retryAfter = -1;
                        Map<String, String> headers = request.responseHeaders;
                        if (headers != null) {
                            try {
                                if (headers.containsKey("retry-after"))
                                    retryAfter = Long.parseLong(headers.get("retry-after"));
                            } catch (NumberFormatException e) {

                            }
                        }
                        // On a 401 the auth state is reset and the URL and headers are rebuilt.
                        // The first such 401 without a positive retry-after retries at once,
                        // skipping the wait; later ones go through the timer.
                        if (request.statusCode == 401) {
                            client.authClient.reset();
                            prepare();
                            if (url == null)
                                return 101;
                            if (!invalidated && retryAfter <= 0) {
                                invalidated = true;
                                continue;
                            }
                        }
                        // For example, retry-after 120 is capped to 60 and gives 60000 ms, while
                        // no header gives -1000. The value awaitNext returns decides whether the
                        // loop goes on.
                        if (retryAfter > 60)
                            retryAfter = 60;
                        client.backoffTimer.pendingMillis = retryAfter * 1000;
                        retry = client.backoffTimer.awaitNext();
                    }
                    // A close during the attempts replaces any result, success included, with 103.
                    if (client.closed) {
                        result = 103;
                    }
                }
            }
            return result;
        }
    }

    UltralightClient(Context pContext,AuthClient pAuthClient,BackoffTimer pBackoffTimer){
        userAgent = TlsProvider.userAgent(pContext);
        authClient = pAuthClient;
        backoffTimer = pBackoffTimer;
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns null if the executor has shut down and rejects the task. It locks the same monitor
     * as close, so a submit cannot interleave with shutdown.
     */
    public final Future<Integer> upload(AuthManager.AuthDataSource pSource) {
        synchronized(this) {
            Future<Integer> future = null;
            try {
                future = executor.submit(new UploadTask(pSource));
            }catch(RejectedExecutionException pE){

            }
            return future;
        }
    }

    @Override
    public final void close() {
        synchronized(this) {
            closed = true;
            backoffTimer.barrier.reset();
            executor.shutdown();
        }
    }
}
