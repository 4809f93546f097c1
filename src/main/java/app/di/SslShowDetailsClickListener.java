/*
 * Details button of the SSL warning dialog. It leaves the SSL handler unresolved and passes the
 * WebView, handler and error to the controller's showSslDetails, which decides what happens next.
 * The choice is reported under the same event name as the dialog's view.
 */
package app.di;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

final class SslShowDetailsClickListener implements DialogInterface.OnClickListener {
    private SslError error;
    private BrowserWebViewClient client;
    private SslErrorHandler handler;
    private WebView view;

    SslShowDetailsClickListener(BrowserWebViewClient client, WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        this.client = client;
        this.view = webView;
        this.handler = sslErrorHandler;
        this.error = sslError;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.client.bindingState.controller.showSslDetails(this.view, this.handler, this.error);
        BrowserEventReporter.reportAction(this.client.bindingState.context, "browser_invalid_certificate_view", "show_details_action");
    }
}
