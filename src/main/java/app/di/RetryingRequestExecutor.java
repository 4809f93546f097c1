/*
 * Starts an asynchronous OkHttp call for a request. It takes a fresh retry policy from the
 * provider for each request and leaves result handling and retries to a RetryingCallback.
 */
package app.di;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlin.jvm.internal.Intrinsics;

public final class RetryingRequestExecutor implements ResultListener2 {
    private RetryPolicyProvider policyProvider;
    /**
     * Package-private so RetryingCallback can send its retries through the same client.
     */
    OkHttpClient httpClient;

    public RetryingRequestExecutor(RetryPolicyProvider provider, OkHttpClient client) {
        this.policyProvider = provider;
        this.httpClient = client;
    }

    @Override
    public final void execute(Request request, Callback<RegisterResponses.Outcome> callback) {
        RetryPolicy2 policy = this.policyProvider.getRetryPolicy();
        OkHttpClient httpClient = this.httpClient;
        Intrinsics.checkNotNullParameter(request, "request");
        ((Call) new RealCall(httpClient, request, false)).enqueue(new RetryingCallback(this, policy, callback, request));
    }
}
