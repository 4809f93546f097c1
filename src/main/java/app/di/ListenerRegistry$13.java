/*
 * JSON request that reports its reply to a Pending object, tagged with the request id given at
 * construction.
 */
package app.di;

import org.json.JSONObject;

public final class ListenerRegistry$13 extends ApiJsonRequest {

    private ListenerRegistry.Pending pending;
    private long requestId;

    public ListenerRegistry$13(String url, ListenerRegistry.Pending pending, long requestId) {
        super(url);
        this.pending = pending;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(JSONObject jsonobject) {
      // The stored requestId is passed along with the body on each response.
      pending.onResponse(requestId,jsonobject);
    }

    @Override
    public final void onError(ApiError apierror) {
       // The ApiError is dropped and the pending request is cancelled instead.
       pending.cancel();
    }
}
