/*
 * Drives one browser tab's WebView by turning its page, navigation, error, SSL, authentication and
 * key callbacks into updates of a shared BindingState and calls into that state's controller. When
 * a page starts, progress and per-page state are reset. When a page finishes, its security level
 * is settled and the load is reported. Each URL override runs redirect-loop detection,
 * restricted-URL confirmation and cross-origin reloading before a UrlFilterManager filter gets the
 * final say. A redirect state machine kept in BindingState ties these steps together: a navigation
 * begun here is marked REDIRECT_STARTED, each onPageFinished advances it, and it is cleared once
 * done.
 */
package app.di;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.telteno.browser.homepages.HomeProvider;
import com.telteno.ms.swisscom.sa.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.AbstractCollection;

final class BrowserWebViewClient extends WebViewClient implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    final BindingState bindingState;
    /**
     * Held pair for the form-resubmission dialog. A non-null dontResendMessage means a dialog is
     * already open, and both fields are cleared once one message has been sent.
     */
    Message dontResendMessage;
    Message resendMessage;
    /**
     * Last error from onReceivedError, kept until onPageFinished sees the same URL and consumes
     * it.
     */
    private String failingUrl = null;
    private Integer errorCode = null;
    private String errorDescription = null;

    BrowserWebViewClient(BindingState bindingState) {
        super();
        this.bindingState = bindingState;
    }

    /**
     * Resets per-page state before WebView loads. A finished redirect is cleared, progress starts
     * at 5 so the bar shows at once, and pageInfo is rebuilt from the private-browsing flag and
     * the new URL.
     */
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (this.bindingState.redirectState == BindingState.RedirectState.REDIRECT_DONE) {
            this.bindingState.redirectSourceUrl = null;
            this.bindingState.redirectState = BindingState.RedirectState.NOT_A_REDIRECT;
        }
        this.bindingState.isLoading = true;
        this.bindingState.showProgress = true;
        this.bindingState.progress = 5;
        this.bindingState.pageInfo = new BindingState.PageInfo(webView.isPrivateBrowsingEnabled(), url, null);
        // A pending request is detached by clearing its target before the reference is dropped.
        if (this.bindingState.pendingRequest != null) {
            this.bindingState.pendingRequest.target = null;
            this.bindingState.pendingRequest = null;
        }
        // Results from the previous page are emptied, through the adapter with a change
        // notification when one is used, or through the raw entries collection otherwise. A
        // visible list is then moved to state 2.
        if (this.bindingState.resultList != null) {
            PageResultList resultList = this.bindingState.resultList;
            if (resultList.usesAdapter) {
                PageResultList.ListHolder.ResultAdapter adapter = resultList.holder.adapter;
                adapter.items.clear();
                adapter.notifyDataSetChanged();
            } else {
                AbstractCollection entries = resultList.entries;
                if (entries != null) {
                    entries.clear();
                }
            }
            if (this.bindingState.controller.isResultListVisible()) {
                this.bindingState.resultList.updateState(2);
            }
        }
        // An open fullscreen holder is unlinked from its listener, and the controller is told it
        // closed, so fullscreen does not carry into the new page.
        if (this.bindingState.fullscreenHolder != null) {
            this.bindingState.fullscreenHolder.listener.holder = null;
            this.bindingState.fullscreenHolder = null;
            this.bindingState.controller.onFullscreenClosed(this.bindingState);
        }
        this.bindingState.controller.onPageStarted(this.bindingState, webView, null);
        this.bindingState.updateState();
    }

    /**
     * The redirect state machine advances one step per finished page: STARTED becomes ONGOING, and
     * ONGOING becomes DONE. For example, after a restricted URL parks the tab on about:blank, that
     * blank page's finish moves STARTED to ONGOING and is not reported. The next finished page
     * moves it to DONE and reaches onPageLoaded and the controller.
     */
    public final void onPageFinished(WebView webView, String url) {
        BindingState.SecurityState securityState;
        BindingState.finishLoading(this.bindingState);
        switch (this.bindingState.redirectState) {
            case REDIRECT_STARTED:
                this.bindingState.redirectState = BindingState.RedirectState.REDIRECT_ONGOING;
                break;
            case REDIRECT_ONGOING:
                this.bindingState.redirectState = BindingState.RedirectState.REDIRECT_DONE;
                break;
            default:
                break;
        }
        // The base level comes only from the final URL's scheme. onLoadResource may later lower a
        // secure page to mixed.
        if (URLUtil.isHttpsUrl(url)) {
            securityState = BindingState.SecurityState.SECURITY_STATE_SECURE;
        } else {
            securityState = BindingState.SecurityState.SECURITY_STATE_NOT_SECURE;
        }
        // An error recorded for this same URL (compared case-insensitively) with a negative code
        // marks the page not secure. It is then consumed so it cannot affect the next load.
        if (this.failingUrl != null && this.errorCode != null && this.failingUrl.equalsIgnoreCase(url) && this.errorCode.intValue() < 0) {
            String description = this.errorDescription;
            if (description == null) {
                description = "NA";
            }
            new StringBuilder("Loading ").append(this.failingUrl).append(" failed with error ").append(description).append("\n");
            securityState = BindingState.SecurityState.SECURITY_STATE_NOT_SECURE;
            this.failingUrl = null;
            this.errorCode = null;
        }
        this.bindingState.pageInfo.securityState = securityState;
        // While a redirect is ONGOING the page is an intermediate step, so neither onPageLoaded
        // nor the controller hears about it.
        if (this.bindingState.redirectState != BindingState.RedirectState.REDIRECT_ONGOING) {
            this.bindingState.onPageLoaded(webView, url);
            this.bindingState.controller.onPageFinished(this.bindingState);
        }
    }

    /**
     * Returns false to let WebView load the URL itself, or true when the app takes over. The
     * checks run in order: redirect-loop detection, restricted-URL handling, then controller and
     * filter handling. Cross-origin navigations are reloaded in this view as a new redirect.
     */
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        if (webView != null) {
            boolean redirectLoop;
            String url = webView.getUrl();
            // Without both URLs there is nothing to compare, so loop tracking is left untouched.
            if (uri == null || url == null) {
                redirectLoop = false;
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                // Repeated navigation to the same URL within a short interval counts towards a redirect loop
                if ((uri.equals(this.bindingState.lastRequestedUrl) || url.equals(this.bindingState.lastPageUrl)) && BindingState.getRedirectCheckTime(this.bindingState) != null && currentTimeMillis - BindingState.getRedirectCheckTime(this.bindingState).longValue() < BindingState.getRedirectIntervalMillis()) {
                    // The count is compared before it is incremented, so a loop is flagged only
                    // once the count already exceeds the maximum. With a maximum of 3, the repeat
                    // that finds a count of 4 triggers it.
                    if (this.bindingState.redirectCount > BindingState.getMaxRedirectCount()) {
                        redirectLoop = true;
                    } else {
                        redirectLoop = false;
                    }
                    BindingState bindingState2 = this.bindingState;
                    bindingState2.redirectCount = bindingState2.redirectCount + 1;
                    this.bindingState.lastNavigationTime = currentTimeMillis;
                    this.bindingState.lastRequestedUrl = uri;
                    this.bindingState.lastPageUrl = url;
                } else {
                    BindingState.resetRedirectCount(this.bindingState);
                    this.bindingState.lastRequestedUrl = uri;
                    this.bindingState.lastPageUrl = url;
                    this.bindingState.lastNavigationTime = currentTimeMillis;
                    redirectLoop = false;
                }
            }
            // A detected loop replaces the page with about:blank, shows a toast and consumes the
            // navigation.
            if (redirectLoop) {
                this.bindingState.controller.getNavigator().openUrl(this.bindingState, "about:blank");
                Toast.makeText(this.bindingState.context, 2131952159, 1).show();
                return true;
            }
        }
        // A restricted URL requested by a subframe is never offered for confirmation; the whole
        // tab goes to about:blank instead.
        if (!webResourceRequest.isForMainFrame() && this.bindingState.controller.isRestrictedUrl(uri)) {
            this.bindingState.controller.getNavigator().openUrl(this.bindingState, "about:blank");
            Toast.makeText(this.bindingState.context, 2131952159, 1).show();
            return true;
        } else if (this.bindingState.controller.isRestrictedUrl(uri)) {
            // A main-frame restricted URL passes once when the user already confirmed exactly this
            // URL from the same source page. confirmedUrl is then reset so the next attempt asks
            // again.
            if (this.bindingState.lastPageUrl.equals(this.bindingState.redirectSourceUrl) && this.bindingState.confirmedUrl != "" && uri.equals(this.bindingState.confirmedUrl)) {
                this.bindingState.confirmedUrl = "";
            } else {
                // Otherwise the confirmation dialog is shown and the tab parks on about:blank. The
                // current page is recorded as the redirect source, which ConfirmUrlClickListener
                // later reloads.
                View inflate = View.inflate(this.bindingState.context, 2131558456, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this.bindingState.context);
                builder.setView(inflate);
                AlertDialog create = builder.create();
                ((Button) inflate.findViewById(R.id.cancel_button)).setOnClickListener(new CancelUrlClickListener(this, create));
                ((Button) inflate.findViewById(R.id.ok_button)).setOnClickListener(new ConfirmUrlClickListener(this, create, uri, webView));
                create.show();
                this.bindingState.redirectState = BindingState.RedirectState.REDIRECT_STARTED;
                this.bindingState.redirectSourceUrl = this.bindingState.lastPageUrl;
                webView.loadUrl("about:blank");
                return true;
            }
        }
        // A destroyed or inactive tab returns false and leaves loading to WebView.
        if (!this.bindingState.isDestroyed && BindingState.isActive(this.bindingState)) {
            // When the controller handles the URL, true is returned without touching the redirect
            // state.
            if (!this.bindingState.controller.handleUrl(this.bindingState, webView, uri)) {
                // Three kinds of URL go to the filter, whose answer is returned: same-origin URLs,
                // URLs isDifferentOrigin cannot judge, and URLs containing either marker string. A
                // finished redirect is cleared first.
                if (!isDifferentOrigin(webView, uri) || uri.contains("urltoenteranyway") || uri.contains("http://urltolaunchfsmsbuyintent/")) {
                    boolean shouldOverride = UrlFilterManager.getInstance().filter.shouldOverrideUrl(this.bindingState, uri);
                    if (this.bindingState.redirectState == BindingState.RedirectState.REDIRECT_DONE) {
                        this.bindingState.redirectSourceUrl = null;
                        this.bindingState.redirectState = BindingState.RedirectState.NOT_A_REDIRECT;
                    }
                    return shouldOverride;
                }
                // A cross-origin URL is loaded explicitly in this view as a new redirect, with the
                // current page as its source, and the original navigation is cancelled.
                this.bindingState.redirectState = BindingState.RedirectState.REDIRECT_STARTED;
                this.bindingState.redirectSourceUrl = webView.getUrl();
                webView.loadUrl(uri);
            }
            return true;
        }
        return false;
    }

    private static boolean isDifferentOrigin(WebView webView, String url) {
        if (url == null || webView == null || webView.getUrl() == null || !URLUtil.isValidUrl(url)) {
            return false;
        }
        try {
            URI uri = new URI(url);
            URI uri2 = new URI(webView.getUrl());
            if (TextUtils.equals(uri.getHost(), uri2.getHost()) && uri.getPort() == uri2.getPort() && TextUtils.equals(uri.getScheme(), uri2.getScheme())) {
                return false;
            }
            return true;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Marks a secure page as mixed when any subresource loads without https; data: and about: URLs
     * are exempt. Only SECURE is ever changed, so a not-secure page stays not secure.
     */
    public final void onLoadResource(WebView webView, String url) {
        if (url != null && url.length() > 0 && this.bindingState.pageInfo.securityState == BindingState.SecurityState.SECURITY_STATE_SECURE && !URLUtil.isHttpsUrl(url) && !URLUtil.isDataUrl(url) && !URLUtil.isAboutUrl(url)) {
            this.bindingState.pageInfo.securityState = BindingState.SecurityState.SECURITY_STATE_MIXED;
        }
    }

    /**
     * Every error is recorded for onPageFinished, but codes -2, -6, -12, -10 and -13 skip
     * onLoadError and the view refresh.
     */
    public final void onReceivedError(WebView webView, int i, String description, String url) {
        this.failingUrl = url;
        this.errorCode = Integer.valueOf(i);
        this.errorDescription = description;
        if (i != -2 && i != -6 && i != -12 && i != -10 && i != -13) {
            BindingState.onLoadError(this.bindingState, i, description);
            this.bindingState.refreshView();
        }
    }

    /**
     * Only one resubmission dialog is shown at a time. An inactive tab, or a second request while
     * dontResendMessage is still held, is answered at once with the don't-resend message.
     * Otherwise the positive button sends resendMessage. The negative button and cancelling reach
     * this class's onClick and onCancel, which send dontResendMessage. Every path clears both
     * fields.
     */
    public final void onFormResubmission(final WebView webView, Message message, Message message2) {
        if (!BindingState.isActive(this.bindingState)) {
            message.sendToTarget();
        } else if (this.dontResendMessage != null) {
            message.sendToTarget();
        } else {
            this.dontResendMessage = message;
            this.resendMessage = message2;
            new AlertDialog.Builder(this.bindingState.context).setTitle(2131952090).setMessage(2131952091).setPositiveButton(2131952983, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int i) {
                    if (BrowserWebViewClient.this.resendMessage != null) {
                        BrowserWebViewClient.this.resendMessage.sendToTarget();
                        BrowserWebViewClient.this.resendMessage = null;
                        BrowserWebViewClient.this.dontResendMessage = null;
                    }
                }
            }).setNegativeButton(2131952211, this).setOnCancelListener(this).show();
        }
    }

    /**
     * Every history update, reloads included, is forwarded to the controller.
     */
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        this.bindingState.controller.onHistoryUpdated(this.bindingState);
    }

    /**
     * An SSL error is resolved one of four ways. An inactive tab cancels the load and is marked
     * not secure. An error for a URL other than the page's own cancels it and marks the page
     * mixed. When the show_security_warnings preference is on (the default if unset), a dialog
     * offers proceed, details or go back. With it off, the load proceeds silently.
     */
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (!BindingState.isActive(this.bindingState)) {
            sslErrorHandler.cancel();
            BindingState.setSecurityState(this.bindingState, BindingState.SecurityState.SECURITY_STATE_NOT_SECURE);
        } else if (!webView.getUrl().equalsIgnoreCase(sslError.getUrl())) {
            sslErrorHandler.cancel();
            BindingState.setSecurityState(this.bindingState, BindingState.SecurityState.SECURITY_STATE_MIXED);
        } else if (this.bindingState.settings.preferences.getBoolean("show_security_warnings", true)) {
            new AlertDialog.Builder(this.bindingState.context).setTitle(2131953236).setMessage(2131953290).setIconAttribute(android.R.attr.alertDialogIcon).setPositiveButton(2131953281, new ProceedAnywayClickListener(this, sslErrorHandler, sslError)).setNeutralButton(2131953494, new SslShowDetailsClickListener(this, webView, sslErrorHandler, sslError)).setNegativeButton(2131953284, new SslGoBackClickListener(this)).setOnCancelListener(new SslCancelListener(this, sslErrorHandler)).show();
            BrowserEventReporter.reportView(this.bindingState.context, "browser_invalid_certificate_view");
        } else {
            sslErrorHandler.proceed();
        }
    }

    /**
     * Authentication prompts are left entirely to the controller.
     */
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        this.bindingState.controller.onHttpAuthRequest(this.bindingState, webView, httpAuthHandler, host, realm);
    }

    /**
     * Main-frame requests are first offered to the filter. mainFrameIntercepted is reset on each
     * one and set only when the filter answers, so it always describes the latest main-frame
     * request. Declined requests and all subframe requests fall through to the URL overload.
     */
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest.isForMainFrame()) {
            this.bindingState.mainFrameIntercepted = false;
            UrlFilterManager filterManager = UrlFilterManager.getInstance();
            BindingState bindingState = this.bindingState;
            String uri = webResourceRequest.getUrl().toString();
            WebResourceResponse response = filterManager.filter.interceptRequest(bindingState, uri);
            if (response != null) {
                this.bindingState.mainFrameIntercepted = true;
                return response;
            }
        }
        return shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
    }

    /**
     * Serves home-page resources through HomeProvider and blocks file: URLs inside the app's data
     * directory with an empty HTML page. The path is canonicalized first, so .. segments that lead
     * back into that directory are caught. A canonicalization failure also yields the empty page.
     * Every other URL gets whatever HomeProvider.loadResource returns.
     */
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (!HomeProvider.isHomeUrl(url)) {
            Uri parse = Uri.parse(url);
            if (parse.getScheme().toLowerCase().equals("file")) {
                File file = new File(parse.getPath());
                try {
                    // Local files inside the app's data directory are never served to pages
                    if (file.getCanonicalPath().startsWith(this.bindingState.context.getApplicationContext().getApplicationInfo().dataDir)) {
                        return new WebResourceResponse("text/html", "UTF-8", new ByteArrayInputStream("<html><body></body></html>".getBytes("UTF-8")));
                    }
                } catch (Exception e) {
                    try {
                        return new WebResourceResponse("text/html", "UTF-8", new ByteArrayInputStream("<html><body></body></html>".getBytes("UTF-8")));
                    } catch (UnsupportedEncodingException e2) {
                    }
                }
            }
        }
        return HomeProvider.loadResource(this.bindingState.context, url);
    }

    /**
     * An inactive tab never claims key events; an active one lets the controller decide.
     */
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (!BindingState.isActive(this.bindingState)) {
            return false;
        }
        return this.bindingState.controller.shouldOverrideKeyEvent(keyEvent);
    }

    /**
     * Default handling runs only for an active tab whose controller declined the event. For an
     * inactive tab the event is dropped.
     */
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (BindingState.isActive(this.bindingState) && !this.bindingState.controller.handleUnhandledKeyEvent(keyEvent)) {
            super.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    /**
     * Looks up accounts whose type equals the realm, and does nothing when there are none. An
     * account named accountName has its token requested at once, with loginRequest as the
     * callback; otherwise the user picks one via chooseAccount. A null args gives the token type
     * weblogin:null.
     */
    public final void onReceivedLoginRequest(WebView webView, String realm, String accountName, String args) {
        Activity activity = this.bindingState.controller.getActivity();
        BindingState bindingState = this.bindingState;
        WebLoginRequest loginRequest = new WebLoginRequest(activity, webView, bindingState, bindingState.controller);
        loginRequest.accounts = loginRequest.accountManager.getAccountsByType(realm);
        loginRequest.authTokenType = "weblogin:" + String.valueOf(args);
        if (loginRequest.accounts.length != 0) {
            Account[] accountArr = loginRequest.accounts;
            int length = accountArr.length;
            int i = 0;
            while (i < length) {
                Account account = accountArr[i];
                if (!account.name.equals(accountName)) {
                    i++;
                } else {
                    loginRequest.accountManager.getAuthToken(account, loginRequest.authTokenType, null, loginRequest.activity, loginRequest, null);
                    return;
                }
            }
            loginRequest.chooseAccount();
        }
    }

    /**
     * Returns true whether or not the renderer crashed, which tells WebView the loss was handled.
     * A toast appears only for a real crash.
     */
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        if (!renderProcessGoneDetail.didCrash()) {
            return true;
        }
        Toast.makeText(this.bindingState.context, 2131952171, 1).show();
        return true;
    }

    /**
     * Cancel path of the resubmission dialog: it sends the don't-resend message and clears both
     * messages.
     */
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.dontResendMessage != null) {
            this.dontResendMessage.sendToTarget();
            this.resendMessage = null;
            this.dontResendMessage = null;
        }
    }

    /**
     * Negative button of the resubmission dialog, with the same effect as onCancel.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.dontResendMessage != null) {
            this.dontResendMessage.sendToTarget();
            this.resendMessage = null;
            this.dontResendMessage = null;
        }
    }
}
