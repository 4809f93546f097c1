/*
 * Cancel button of the restricted-URL dialog. It closes the dialog and clears confirmedUrl, so a
 * later navigation to that URL asks again.
 */
package app.di;

import android.app.AlertDialog;
import android.view.View;

final class CancelUrlClickListener implements View.OnClickListener {
    private BrowserWebViewClient client;
    private AlertDialog dialog;

    CancelUrlClickListener(BrowserWebViewClient client, AlertDialog alertDialog) {
        this.client = client;
        this.dialog = alertDialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
        this.client.bindingState.confirmedUrl = "";
    }
}
