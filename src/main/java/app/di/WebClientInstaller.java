/*
 * Installs a WebViewClient on the fragment's web view. The client forwards page start and finish,
 * load errors, SSL errors and link navigations to the fragment's UrlLoadController. Start and
 * finish events are dropped while the fragment's stored state is ERROR, but error callbacks are
 * always forwarded. Nothing is installed when the web view does not exist yet.
 */
package app.di;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class WebClientInstaller extends Lambda implements Function0 {
  private ThirdPartyLicenseFragment fragment;

  public Object invoke() {
    WebView it = ThirdPartyLicenseFragment.getWebView(this.fragment);
    // A new client replaces the previous one each time this runs, which happens on INIT_READY and
    // on message 100.
    if (it != null) {
      it.setWebViewClient(new WebViewClient() {
            // checkNotNullParameter throws if the framework passes a null URL.
            @Override
            public void onPageStarted(@NonNull WebView pWebView, String pUrl, Bitmap pFavicon) {
              Intrinsics.checkNotNullParameter(pWebView, "pWebView");
              Intrinsics.checkNotNullParameter(pUrl, "pUrl");
              SharedInstance trace = SharedInstance.INSTANCE;
              LogFileWriter.log("ThirdPartyLicenseWebViewFragment", "onPageStarted", true);
              // While the stored state is ERROR, page events are not passed on, so they cannot
              // move the controller out of its error handling.
              if (ThirdPartyLicenseFragment.getLoadState(fragment) == UrlLoadController.LoadState.ERROR)
                return; 
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                // Reached when onCreateView has not yet assigned the view model; the throw names
                // the missing property.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                urlLoadController = null;
              } 
              urlLoadController.onPageStarted(pUrl);
            }
            
            // Uses the same ERROR guard and null handling as onPageStarted before forwarding the
            // finished URL.
            @Override
            public void onPageFinished(@NonNull WebView pWebView, String pUrl) {
              Intrinsics.checkNotNullParameter(pWebView, "pWebView");
              Intrinsics.checkNotNullParameter(pUrl, "pUrl");
              LogFileWriter.log("ThirdPartyLicenseWebViewFragment", "onPageFinished", true);
              if (ThirdPartyLicenseFragment.getLoadState(fragment) == UrlLoadController.LoadState.ERROR)
                return; 
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                urlLoadController = null;
              } 
              urlLoadController.onPageFinished(pUrl);
              SharedInstance trace = SharedInstance.INSTANCE;
            }
            
            // This is the older error callback; only the failing URL reaches the controller, and
            // the description is logged.
            @Override
            public void onReceivedError(@NonNull WebView pWebView, int pErrorCode, @NonNull String pDescription, @NonNull String pFailingUrl) {
              Intrinsics.checkNotNullParameter(pWebView, "pWebView");
              Intrinsics.checkNotNullParameter(pDescription, "pDescription");
              Intrinsics.checkNotNullParameter(pFailingUrl, "pFailingUrl");
              LogFileWriter.log("ThirdPartyLicenseWebViewFragment", "onReceivedError: " + pDescription, true);
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                urlLoadController = null;
              } 
              urlLoadController.onError(pFailingUrl);
            }
            
            // In the API 23 overload the request and error may be null. A missing URL is forwarded
            // as null, and a missing description is logged as empty text.
            @TargetApi(23)
            @Override
            public void onReceivedError(WebView pWebView, WebResourceRequest pRequest, WebResourceError pError) {
              Uri url;
              if (pRequest != null) {
                url = pRequest.getUrl();
              } else {
                url = null;
              } 
              Uri pFailingUrl = url;
              StringBuilder builder = new StringBuilder("onReceivedError: ");
              CharSequence description = (pError != null) ? pError.getDescription() : null;
              LogFileWriter.log("ThirdPartyLicenseWebViewFragment", builder.append((description != null) ? description : "").toString(), true);
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                urlLoadController = null;
              } 
              String str1 = (pFailingUrl != null) ? pFailingUrl.toString() : null;
              urlLoadController.onError(str1);
            }
            
            // Only the primary SSL error code is logged. The handler goes to the controller
            // unchanged, and this method itself neither proceeds nor cancels it.
            @Override
            public void onReceivedSslError(@NonNull WebView pWebView, @NonNull SslErrorHandler pHandler, @NonNull SslError pError) {
              Intrinsics.checkNotNullParameter(pWebView, "pWebView");
              Intrinsics.checkNotNullParameter(pHandler, "pHandler");
              Intrinsics.checkNotNullParameter(pError, "pError");
              pError.getUrl();
              StringBuilder builder = new StringBuilder("onReceivedSslError: ");
              LogFileWriter.log("ThirdPartyLicenseWebViewFragment", builder.append(pError.getPrimaryError()).toString(), true);
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                urlLoadController = null;
              } 
              urlLoadController.onSslError(pHandler);
            }
            
            // Returns true for every request, so the web view never navigates by itself. Each
            // non-null URL is passed to onOverrideUrl instead, and a null request is simply
            // swallowed.
            @TargetApi(24)
            @Override
            public boolean shouldOverrideUrlLoading(WebView pWebView, WebResourceRequest pRequest) {
              Uri url;
              if (pRequest != null) {
                url = pRequest.getUrl();
              } else {
                url = null;
              } 
              if (url != null) {
                UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
                if (urlLoadController == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  urlLoadController = null;
                } 
                String urlString = url.toString();
                Intrinsics.checkNotNullExpressionValue(urlString, "url.toString()");
                urlLoadController.onOverrideUrl(urlString);
              } 
              return true;
            }
          });
    } 
    // Returns Unit, as the Function0 contract that setUpWebView is given requires.
    return Unit.INSTANCE;
  }
  
  WebClientInstaller(ThirdPartyLicenseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
