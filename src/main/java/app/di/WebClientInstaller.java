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

final class WebClientInstaller extends LambdaBase implements Function0 {
  private ThirdPartyLicenseFragment fragment;

  public Object invoke() {
    WebView it = ThirdPartyLicenseFragment.getWebView(this.fragment);
    if (it != null) {
      it.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(@NonNull WebView pWebView, String pUrl, Bitmap pFavicon) {
              NullChecks.checkParameter(pWebView, "pWebView");
              NullChecks.checkParameter(pUrl, "pUrl");
              PageLoadTrace trace = PageLoadTrace.INSTANCE;
              AppLog.debug("ThirdPartyLicenseWebViewFragment", "onPageStarted", true);
              if (ThirdPartyLicenseFragment.getLoadState(fragment) == UrlLoadController.LoadState.ERROR)
                return; 
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                NullChecks.throwUninitialized("viewModel");
                urlLoadController = null;
              } 
              urlLoadController.onPageStarted(pUrl);
            }
            
            @Override
            public void onPageFinished(@NonNull WebView pWebView, String pUrl) {
              NullChecks.checkParameter(pWebView, "pWebView");
              NullChecks.checkParameter(pUrl, "pUrl");
              AppLog.debug("ThirdPartyLicenseWebViewFragment", "onPageFinished", true);
              if (ThirdPartyLicenseFragment.getLoadState(fragment) == UrlLoadController.LoadState.ERROR)
                return; 
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                NullChecks.throwUninitialized("viewModel");
                urlLoadController = null;
              } 
              urlLoadController.onPageFinished(pUrl);
              PageLoadTrace trace = PageLoadTrace.INSTANCE;
            }
            
            @Override
            public void onReceivedError(@NonNull WebView pWebView, int pErrorCode, @NonNull String pDescription, @NonNull String pFailingUrl) {
              NullChecks.checkParameter(pWebView, "pWebView");
              NullChecks.checkParameter(pDescription, "pDescription");
              NullChecks.checkParameter(pFailingUrl, "pFailingUrl");
              AppLog.error("ThirdPartyLicenseWebViewFragment", "onReceivedError: " + pDescription, true);
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                NullChecks.throwUninitialized("viewModel");
                urlLoadController = null;
              } 
              urlLoadController.onReceivedError(pFailingUrl);
            }
            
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
              AppLog.error("ThirdPartyLicenseWebViewFragment", builder.append((description != null) ? description : "").toString(), true);
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                NullChecks.throwUninitialized("viewModel");
                urlLoadController = null;
              } 
              String str1 = (pFailingUrl != null) ? pFailingUrl.toString() : null;
              urlLoadController.onReceivedError(str1);
            }
            
            @Override
            public void onReceivedSslError(@NonNull WebView pWebView, @NonNull SslErrorHandler pHandler, @NonNull SslError pError) {
              NullChecks.checkParameter(pWebView, "pWebView");
              NullChecks.checkParameter(pHandler, "pHandler");
              NullChecks.checkParameter(pError, "pError");
              pError.getUrl();
              StringBuilder builder = new StringBuilder("onReceivedSslError: ");
              AppLog.error("ThirdPartyLicenseWebViewFragment", builder.append(pError.getPrimaryError()).toString(), true);
              UrlLoadController urlLoadController = ThirdPartyLicenseFragment.getViewModel(fragment);
              if (urlLoadController == null) {
                NullChecks.throwUninitialized("viewModel");
                urlLoadController = null;
              } 
              urlLoadController.onReceivedSslError(pHandler);
            }
            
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
                  NullChecks.throwUninitialized("viewModel");
                  urlLoadController = null;
                } 
                String urlString = url.toString();
                NullChecks.checkExpression(urlString, "url.toString()");
                urlLoadController.onOverrideUrl(urlString);
              } 
              return true;
            }
          });
    } 
    return Unit.INSTANCE;
  }
  
  WebClientInstaller(ThirdPartyLicenseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
