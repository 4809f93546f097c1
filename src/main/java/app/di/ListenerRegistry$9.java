/*
 * Request that passes a successful reply to a Canceller's onResponse and, on error, calls its
 * cancel without passing the ApiError. The canceller is used without a null check, so it must be
 * non-null.
 */
package app.di;

import org.json.JSONObject;

final class ListenerRegistry$9 extends ApiJsonRequest {

    private ListenerRegistry.Canceller canceller;

    ListenerRegistry$9(String url,JSONObject jsonobject, ListenerRegistry.Canceller callback) {
        super(url,jsonobject);
        canceller=callback;
    }

    @Override
    public final void onResponse(JSONObject jsonobject) {

        canceller.onResponse(jsonobject);
    }

    @Override
    public final void onError(ApiError apierror) {

        canceller.cancel();
    }
}
