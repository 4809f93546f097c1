package app.di;

import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view model of the account's web pages (the Avenue web UI screen, WebViewFragment, which names it
 * SessionViewModel; SessionViewModelDefinition builds it, SessionModule2 registers it): the page address (its SSO
 * iframe address, formed from the product's iframe format, base URL and app version, unless the screen is given
 * another), the signed-in session's bearer token the page is loaded with, the screen's states as the page loads, the
 * messages queued for the page, and back. Its members are written from the fragment's calls.
 */
public final class SignInWebViewModel extends ViewModel {
    /** The screen's states: waiting for the token, ready to load, loading, the page shown, failed. */
    public enum State {
        WAIT_INIT,
        INIT_READY,
        LOADING,
        ACTIVE,
        ERROR
    }

    private final String ssoUrl;
    private final SessionRepository sessionRepository;
    private final ManualNavigationUseCase navigationUseCase;
    private final ResetApplicationUseCase resetApplicationUseCase;
    private final SubscriptionStatusViewModel subscriptionStatus;
    private final NotificationRepository notificationRepository;
    private final MutableLiveData<State> uiState = new MutableLiveData<>(State.WAIT_INIT);
    private final MutableLiveData<String> token = new MutableLiveData<>();
    private final MutableLiveData<Boolean> backEnabled = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> internalNavigation = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Unit> messageSignal = new MutableLiveData<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final JsBridge jsBridge = new JsBridge();
    private String url;
    private String awaitedReply;

    public SignInWebViewModel(String ssoUrl, SessionRepository sessionRepository, ManualNavigationUseCase navigationUseCase,
            ResetApplicationUseCase resetApplicationUseCase, SubscriptionStatusViewModel subscriptionStatus,
            NotificationRepository notificationRepository) {
        Intrinsics.checkNotNullParameter(ssoUrl, "ssoUrl");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        Intrinsics.checkNotNullParameter(navigationUseCase, "navigationUseCase");
        Intrinsics.checkNotNullParameter(resetApplicationUseCase, "resetApplicationUseCase");
        Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        this.ssoUrl = ssoUrl;
        this.sessionRepository = sessionRepository;
        this.navigationUseCase = navigationUseCase;
        this.resetApplicationUseCase = resetApplicationUseCase;
        this.subscriptionStatus = subscriptionStatus;
        this.notificationRepository = notificationRepository;
        this.url = ssoUrl;
        // The token is read off the main thread (the session may ask its server again); the page loads once it is had.
        new Thread(() -> {
            try {
                this.token.postValue(this.sessionRepository.getAccessToken());
                this.uiState.postValue(State.INIT_READY);
            } catch (RuntimeException e) {
                this.uiState.postValue(State.ERROR);
            }
        }, "web-ui-token").start();
    }

    public final MutableLiveData<State> getUiState() {
        return this.uiState;
    }

    public final LiveData<String> getToken() {
        return this.token;
    }

    public final LiveData<Boolean> getBackEnabled() {
        return this.backEnabled;
    }

    public final LiveData<Boolean> getInternalNavigation() {
        return this.internalNavigation;
    }

    /** Tells the screen that messages wait for the page (takeMessages). */
    public final LiveData<Unit> getMessageSignal() {
        return this.messageSignal;
    }

    /** The messages queued for the page, in order; the queue is then empty. */
    public final List<JSONObject> takeMessages() {
        synchronized (this.messages) {
            List<JSONObject> taken = new ArrayList<>(this.messages);
            this.messages.clear();
            return taken;
        }
    }

    /** The page's side of the JavaScript bridge ("embed"). */
    public final Object getJsBridge() {
        return this.jsBridge;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final void onPageStarted(String url) {
        this.uiState.setValue(State.LOADING);
    }

    public final void onPageFinished(String url) {
        this.uiState.setValue(State.ACTIVE);
    }

    public final void onPageError() {
        this.uiState.setValue(State.ERROR);
    }

    /** A page whose certificate fails is not loaded. */
    public final void onSslError(SslErrorHandler handler) {
        handler.cancel();
        this.uiState.setValue(State.ERROR);
    }

    /** The screen shows the failure; its retry loads the page again. */
    public final void handleError() {
    }

    /** The page was asked to go back (a message with this reply id); its answer ends the wait. */
    public final void awaitReply(String replyId) {
        this.awaitedReply = replyId;
    }

    /** The screen's view is gone: a new one loads the page again once the token is had. */
    public final void onViewDestroyed() {
        if (this.uiState.getValue() != State.WAIT_INIT) {
            this.uiState.setValue(State.INIT_READY);
        }
    }

    /** The person view was cancelled: the screen is left. */
    public final void cancelPersonView() {
        this.navigationUseCase.executeSync(new NavigationParams(ScreenId.ACTION_BACK));
    }

    /** The bridge the page posts its messages to. */
    public final class JsBridge {
        @JavascriptInterface
        public void postMessage(String message) {
            try {
                JSONObject json = new JSONObject(message);
                if (awaitedReply != null && awaitedReply.equals(json.optString("replyId"))) {
                    awaitedReply = null;
                }
            } catch (JSONException e) {
                LogFileWriter.log("AvenueWebViewFragment", "page message not read: " + e.getMessage(), true);
            }
        }
    }
}
