/*
 * Completion adapter that forwards both outcomes to an optional network request callback. An error
 * passes its ApiError, and success passes the value of ListenerRegistry.getDefaultError().
 */
package app.di;

import com.telteno.vpn.sdk.FSVpn;

public final class ListenerRegistry$20 implements ListenerRegistry.Completion {

    private FSVpn.NetworkRequestCallback callback;

    public ListenerRegistry$20(FSVpn.NetworkRequestCallback networkrequestcallback) {
        callback=networkrequestcallback;
    }

    @Override
    public final void onError(ApiError apierror) {

        if(callback!=null)
            callback.onRequestFinished(apierror);
    }

    @Override
    public final void onSuccess() {

        if(callback!=null)
            callback.onRequestFinished(ListenerRegistry.getDefaultError());
    }
}
