/*
 * Go-back button of the SSL warning dialog. Cancelling the dialog runs its cancel listener, which
 * rejects the certificate, and the choice is then reported.
 */
package app.di;

import android.content.DialogInterface;

final class SslGoBackClickListener implements DialogInterface.OnClickListener {
    private BrowserWebViewClient client;

    SslGoBackClickListener(BrowserWebViewClient client) {
        this.client = client;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        BrowserEventReporter.reportAction(this.client.bindingState.context, "browser_invalid_certificate_view", "go_back_action");
    }
}
