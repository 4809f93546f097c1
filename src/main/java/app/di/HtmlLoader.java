/*
 * Builds the license page HTML from the fragment and Base64-encodes its UTF-8 bytes. It then loads
 * the result into the fragment's web view as base64 text/html. ThirdPartyLicenseFragment passes it
 * to setUpWebView as the content loader.
 */
package app.di;

import android.util.Base64;
import android.webkit.WebView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.Charsets;

final class HtmlLoader extends Lambda implements Function0 {
  private ThirdPartyLicenseFragment fragment;

  public Object invoke() {
    String pageHtml = ThirdPartyLicenseFragment.getPageHtml(this.fragment);
    int flags = 1;
    byte[] data = pageHtml.getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
    String encodedHtml = Base64.encodeToString(data, flags);
    String mimeType = "text/html";
    String encoding = "base64";
    WebView webView = ThirdPartyLicenseFragment.getWebView(this.fragment);
    // When the web view does not exist yet, the page is built but discarded, and the call still
    // returns Unit.
    if (webView != null)
      webView.loadData(encodedHtml, mimeType, encoding); 
    return Unit.INSTANCE;
  }
  
  HtmlLoader(ThirdPartyLicenseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
