/*
 * Adapts an ApiClientBase for callers that never connect. The looper and request enqueueing are
 * delegated to the wrapped client, and adding or removing pending results does nothing. The base
 * class is given the message for methods such a client does not support.
 */
package app.di;

import com.google.android.gms.common.api.Result;
import android.os.Looper;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionlessApiClient<O extends ApiClient2.ApiOptions>
        extends UnsupportedConnectionlessClient {

    @NotOnlyInitialized
    private final ApiClientBase<O> client;

    public ConnectionlessApiClient(ApiClientBase<O> client) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.client = client;
    }

    @Override
    public final Looper getLooper() {
        return client.getLooper();
    }

    @Override
    public final <A extends ApiClient2.ClientType, T extends Requests.RequestCall<? extends Result, A>> T enqueue(T request) {
        return client.enqueue(request);
    }

    /**
     * No-op: this adapter keeps no record of pending results.
     */
    @Override
    public final void addPendingResult(TransformedResultImpl transformedResult) {
    }

    @Override
    public final void removePendingResult(TransformedResultImpl transformedResult) {
    }
}
