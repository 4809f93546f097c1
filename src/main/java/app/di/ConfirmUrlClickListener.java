/*
 * OK button of the restricted-URL dialog. It stores the URL as confirmed and reloads the page that
 * was open before the tab went to about:blank. When that page requests the same URL again,
 * shouldOverrideUrlLoading lets it through once.
 */
package app.di;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

final class ConfirmUrlClickListener implements View.OnClickListener {
    private BrowserWebViewClient client;
    private AlertDialog dialog;
    private String url;
    private WebView webView;

    ConfirmUrlClickListener(BrowserWebViewClient client, AlertDialog alertDialog, String url, WebView webView) {
        this.client = client;
        this.dialog = alertDialog;
        this.url = url;
        this.webView = webView;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
        this.client.bindingState.confirmedUrl = this.url;
        this.webView.loadUrl(this.client.bindingState.lastPageUrl);
    }
}
