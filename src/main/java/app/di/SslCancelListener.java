/*
 * Cancel path of the SSL warning dialog. It rejects the request, marks the page not secure and
 * notifies the controller. Going back and dismissing the dialog both end here.
 */
package app.di;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

final class SslCancelListener implements DialogInterface.OnCancelListener {
    private BrowserWebViewClient client;
    private SslErrorHandler handler;

    SslCancelListener(BrowserWebViewClient client, SslErrorHandler sslErrorHandler) {
        this.client = client;
        this.handler = sslErrorHandler;
    }

    public final void onCancel(DialogInterface dialogInterface) {
        this.handler.cancel();
        BindingState.setSecurityState(this.client.bindingState, BindingState.SecurityState.SECURITY_STATE_NOT_SECURE);
        this.client.bindingState.controller.onSslErrorCanceled(this.client.bindingState);
    }
}
