/*
 * Forwards WebView page events to the fragment's view model: page start and finish, load errors
 * and TLS certificate errors. Each callback logs the event, then reads the view model through the
 * fragment's static accessors. Start and finish events are dropped while the fragment's state is
 * ERROR. The error callbacks do not check state, and the request-based one forwards only
 * main-frame errors.
 */
package app.di;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class ViewWebClient extends WebViewClient {
    private WebViewFragment webViewFragment;

    ViewWebClient(WebViewFragment webViewFragment) {
        this.webViewFragment = webViewFragment;
    }

    @Override
    public final void onPageStarted(WebView webView, String string, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(webView, "pWebView");
        Intrinsics.checkNotNullParameter(string, "pUrl");
        SharedInstance instance = SharedInstance.INSTANCE;
        LogFileWriter.log("AvenueWebViewFragment", "onPageStarted", true);
        // Skipped in ERROR, so start events that follow a failure don't reach the view model until
        // a retry moves the state away from ERROR.
        if (WebViewFragment.getState(this.webViewFragment) == SignInWebViewModel.State.ERROR) {
            return;
        }
        SignInWebViewModel sessionViewModel = WebViewFragment.getViewModel(this.webViewFragment);
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel = null;
        }
        sessionViewModel.onPageStarted(string);
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {
        Intrinsics.checkNotNullParameter(webView, "pWebView");
        Intrinsics.checkNotNullParameter(string, "pUrl");
        LogFileWriter.log("AvenueWebViewFragment", "onPageFinished", true);
        // Same guard as onPageStarted: a finish event after a failure must not report a loaded
        // page.
        if (WebViewFragment.getState(this.webViewFragment) == SignInWebViewModel.State.ERROR) {
            return;
        }
        SignInWebViewModel sessionViewModel = WebViewFragment.getViewModel(this.webViewFragment);
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel = null;
        }
        sessionViewModel.onPageFinished(string);
        SharedInstance instance = SharedInstance.INSTANCE;
    }

    @Override
    public final void onReceivedError(WebView webView, int n, String string, String string2) {
        Intrinsics.checkNotNullParameter(webView, "pWebView");
        Intrinsics.checkNotNullParameter(string, "pDescription");
        Intrinsics.checkNotNullParameter(string2, "pFailingUrl");
        LogFileWriter.log("AvenueWebViewFragment", "onReceivedError: " + string, true);
        SignInWebViewModel sessionViewModel = WebViewFragment.getViewModel(this.webViewFragment);
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel = null;
        }
        sessionViewModel.onPageError();
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (webResourceRequest != null) {
            webResourceRequest.getUrl();
        }
        StringBuilder stringBuilder = new StringBuilder("onReceivedError: ");
        SignInWebViewModel sessionViewModel = null;
        // A missing error or a missing description is logged as an empty string after the prefix.
        CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
        LogFileWriter.log("AvenueWebViewFragment", stringBuilder.append(description == null ? (Object)"" : (Object)description).toString(), true);
        // Errors from subresources or subframes are only logged. A null request counts as
        // main-frame, so it fails the page.
        if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
            return;
        }
        SignInWebViewModel sessionViewModel2 = WebViewFragment.getViewModel(this.webViewFragment);
        if (sessionViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            sessionViewModel = sessionViewModel2;
        }
        sessionViewModel.onPageError();
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "pWebView");
        Intrinsics.checkNotNullParameter(sslErrorHandler, "pHandler");
        Intrinsics.checkNotNullParameter(sslError, "pError");
        sslError.getUrl();
        LogFileWriter.log("AvenueWebViewFragment", "onReceivedSslError: " + sslError.getPrimaryError(), true);
        SignInWebViewModel sessionViewModel = WebViewFragment.getViewModel(this.webViewFragment);
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel = null;
        }
        // The handler is passed on unresolved, so the outcome for the page's certificate rests
        // with the view model.
        sessionViewModel.onSslError(sslErrorHandler);
    }
}
