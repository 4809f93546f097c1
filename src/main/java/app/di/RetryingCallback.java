package app.di;

import java.io.IOException;

/**
 * Handles one attempt and enqueues a fresh callback for each retry. Each retry reuses the same
 * request object.
 */
final class RetryingCallback implements HttpCallback {
    private RetryingRequestExecutor executor;
    private RetryPolicy2 retryPolicy;
    private HttpRequest request;
    private Callback callback;

    RetryingCallback(RetryingRequestExecutor executor, RetryPolicy2 retryPolicy, Callback callback, HttpRequest request) {
        this.executor = executor;
        this.retryPolicy = retryPolicy;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onFailure(HttpCall call, IOException exception) {
        // I/O failures retry for as long as the policy allows. After that, only the last exception
        // is reported.
        if (this.retryPolicy.shouldRetry()) {
            HttpClient httpClient = this.executor.httpClient;
            HttpRequest httpRequest = this.request;
            Checks.requireNotNull(httpRequest, "request");
            ((HttpCall) new HttpCallImpl(httpClient, httpRequest, false)).enqueue(new RetryingCallback(this.executor, this.retryPolicy, this.callback, this.request));
            return;
        }
        this.callback.onFailure(exception);
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        String responseBody;
        int statusCode = response.code;
        ResponseContent body = response.body;
        if (body != null) {
            // A missing body is treated as an empty string.
            responseBody = body.readText();
        } else {
            responseBody = "";
        }
        // Every status below 400, including redirects, counts as success.
        if (statusCode < 400) {
            this.callback.onSuccess(new RegisterResponses.Outcome(responseBody));
        } else if (!this.retryPolicy.shouldRetry() || statusCode == 401 || statusCode == 403 || statusCode == 400) {
            this.callback.onError(statusCode, responseBody);
        } else {
            HttpClient httpClient = this.executor.httpClient;
            HttpRequest httpRequest = this.request;
            Checks.requireNotNull(httpRequest, "request");
            ((HttpCall) new HttpCallImpl(httpClient, httpRequest, false)).enqueue(new RetryingCallback(this.executor, this.retryPolicy, this.callback, this.request));
        }
    }
}
