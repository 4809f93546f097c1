/*
 * Runs as the load step given to setUpWebView. It exposes the view model's JavaScript bridge to
 * the page, then loads the view model's URL with a bearer authorization header.
 */
package app.di;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadUrlAction extends Lambda implements Function0 {
    private WebViewFragment webViewFragment;

    @Override
    public final Object invoke() {
        WebView webView = WebViewFragment.getWebView(this.webViewFragment);
        SignInWebViewModel sessionViewModel = null;
        if (webView != null) {
            SignInWebViewModel sessionViewModel2 = WebViewFragment.getViewModel(this.webViewFragment);
            if (sessionViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                sessionViewModel2 = null;
            }
            // Pages reach the bridge under the global name embed; registering it before loadUrl
            // lets the page that is about to load see it.
            webView.addJavascriptInterface((Object)sessionViewModel2.getJsBridge(), "embed");
        }
        SignInWebViewModel sessionViewModel2 = WebViewFragment.getViewModel(this.webViewFragment);
        if (sessionViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            sessionViewModel = sessionViewModel2;
        }
        String string = sessionViewModel.getUrl();
        // If the view model holds no URL, nothing is loaded and the web view keeps whatever it
        // shows.
        if (string != null) {
            WebViewFragment webViewFragment = this.webViewFragment;
            WebView webView2 = WebViewFragment.getWebView(webViewFragment);
            if (webView2 != null) {
                // The headers come from authHeaders, built from the latest token the fragment has
                // observed.
                webView2.loadUrl(string, WebViewFragment.authHeaders(webViewFragment));
            }
        }
        return Unit.INSTANCE;
    }

    LoadUrlAction(WebViewFragment webViewFragment) {
        super(0);
        this.webViewFragment = webViewFragment;
    }
}
