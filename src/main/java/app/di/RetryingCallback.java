/*
 * An OkHttp callback that retries a request by enqueueing a new call on the executor's client. The
 * new call gets a new RetryingCallback with the same policy, app callback and request. Network
 * failures and error statuses are retried while the policy allows. Statuses 400, 401 and 403 are
 * never retried, and any status below 400 counts as success. The same policy object is consulted
 * on every attempt.
 */
package app.di;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

final class RetryingCallback implements okhttp3.Callback {
    private RetryingRequestExecutor executor;
    private RetryPolicy2 retryPolicy;
    private Request request;
    private Callback callback;

    RetryingCallback(RetryingRequestExecutor executor, RetryPolicy2 retryPolicy, Callback callback, Request request) {
        this.executor = executor;
        this.retryPolicy = retryPolicy;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        // When the policy declines, the IOException goes to the app callback's onFailure.
        if (this.retryPolicy.shouldRetry()) {
            OkHttpClient httpClient = this.executor.httpClient;
            Request httpRequest = this.request;
            Intrinsics.checkNotNullParameter(httpRequest, "request");
            ((Call) new RealCall(httpClient, httpRequest, false)).enqueue(new RetryingCallback(this.executor, this.retryPolicy, this.callback, this.request));
            return;
        }
        this.callback.onFailure(exception);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String responseBody;
        int statusCode = response.code();
        ResponseBody body = response.body();
        if (body != null) {
            // body.string() reads the whole body; an IOException from reading propagates to OkHttp
            // and no app callback runs.
            responseBody = body.string();
        } else {
            responseBody = "";
        }
        // Any status below 400, including redirects that reach here, is reported as success with
        // the body wrapped in an Outcome.
        if (statusCode < 400) {
            this.callback.onSuccess(new RegisterResponses.Outcome(responseBody));
        } else if (!this.retryPolicy.shouldRetry() || statusCode == 401 || statusCode == 403 || statusCode == 400) {
            this.callback.onError(statusCode, responseBody);
        } else {
            OkHttpClient httpClient = this.executor.httpClient;
            Request httpRequest = this.request;
            Intrinsics.checkNotNullParameter(httpRequest, "request");
            ((Call) new RealCall(httpClient, httpRequest, false)).enqueue(new RetryingCallback(this.executor, this.retryPolicy, this.callback, this.request));
        }
    }
}
