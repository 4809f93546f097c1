/*
 * Serves as the client step given to setUpWebView: it installs a ViewWebClient on the fragment's
 * web view, so page-load events reach the view model.
 */
package app.di;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SetClientAction extends Lambda implements Function0 {
    private WebViewFragment webViewFragment;

    @Override
    public final Object invoke() {
        WebView webView = WebViewFragment.getWebView(this.webViewFragment);
        // Does nothing when the fragment has no web view.
        if (webView != null) {
            webView.setWebViewClient((WebViewClient)new ViewWebClient(this.webViewFragment));
        }
        return Unit.INSTANCE;
    }

    SetClientAction(WebViewFragment webViewFragment) {
        super(0);
        this.webViewFragment = webViewFragment;
    }
}
