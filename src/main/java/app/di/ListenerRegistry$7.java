/*
 * Request that reports to an optional ResponseCallback. It reports success when the reply's result
 * field is empty or missing, failure with a fixed message otherwise, and on a transport error the
 * ApiError's message.
 */
package app.di;

import org.json.JSONObject;

public final class ListenerRegistry$7 extends ApiJsonRequest {

    private ListenerRegistry.ResponseCallback callback;

    public ListenerRegistry$7(String s, ListenerRegistry.ResponseCallback s2) {
        super(s);
        callback=s2;
    }

    @Override
    public final void onResponse(JSONObject jsonobject) {

        if(callback!=null)
            if (!"".equals(jsonobject.optString("result"))) {
                // The server's actual result value is not passed on; callers only ever see this
                // fixed text.
                callback.onFailure("Invalid response data");
            } else {
                callback.onSuccess();
            }
    }

    @Override
    public final void onError(ApiError apierror) {

        if(callback!=null)
            callback.onFailure(apierror.getErrorMessage());
    }
}
