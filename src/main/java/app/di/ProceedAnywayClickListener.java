/*
 * Proceed-anyway button of the SSL warning dialog. The load continues despite the error, the error
 * is stored in the tab's BindingState, and the choice is reported under the same event name as the
 * dialog's view.
 */
package app.di;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

final class ProceedAnywayClickListener implements DialogInterface.OnClickListener {
    private SslError error;
    private BrowserWebViewClient client;
    private SslErrorHandler handler;

    ProceedAnywayClickListener(BrowserWebViewClient client, SslErrorHandler handler, SslError error) {
        this.client = client;
        this.handler = handler;
        this.error = error;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.handler.proceed();
        BindingState.setSslError(this.client.bindingState, this.error);
        BrowserEventReporter.reportAction(this.client.bindingState.context, "browser_invalid_certificate_view", "proceed_anyway_action");
    }
}
