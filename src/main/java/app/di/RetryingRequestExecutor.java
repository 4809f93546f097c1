package app.di;

/**
 * Runs a request asynchronously, retrying according to a policy fetched once per execute.
 */
public final class RetryingRequestExecutor implements ResultListener2 {
    private RetryPolicyProvider policyProvider;
    HttpClient httpClient;

    public RetryingRequestExecutor(RetryPolicyProvider provider, HttpClient client) {
        this.policyProvider = provider;
        this.httpClient = client;
    }

    @Override
    public final void execute(HttpRequest request, Callback<RegisterResponses.Outcome> callback) {
        // One policy object is shared by every retry of this request, so its shouldRetry state
        // counts across attempts.
        RetryPolicy2 policy = this.policyProvider.getRetryPolicy();
        HttpClient httpClient = this.httpClient;
        Checks.requireNotNull(request, "request");
        ((HttpCall) new HttpCallImpl(httpClient, request, false)).enqueue(new RetryingCallback(this, policy, callback, request));
    }
}
