package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * The sign-in screen that LOGIN_VIEW and its variants open (argument "LoginType": the ProvisioningStep's
 * ordinal, LOGIN when none is given). It asks the view model for the sign-in page's parameters (LoginSession),
 * posts to the page AuthUrlParser builds from them, and catches the page's redirect to REDIRECT_HOST: an
 * error there shows the page's own error description, otherwise the answer goes to the view model, which
 * keeps it and hands on to the launch flow.
 */
public final class SafeLoginFragment extends BaseWebFragment {
    /** The host the sign-in page is told to redirect to when it is done; the screen catches it, never loads it. */
    static final String REDIRECT_HOST = "login.redirect";
    /** The arguments' key of the sign-in kind (MenuViewModel puts it so). */
    static final String LOGIN_TYPE_KEY = "LoginType";

    private SafeLoginViewModel viewModel;
    private ProvisioningStep loginType = ProvisioningStep.LOGIN;

    /** Arguments for a sign-in of the given kind. */
    public static Bundle arguments(ProvisioningStep loginType) {
        Bundle bundle = new Bundle();
        bundle.putInt(LOGIN_TYPE_KEY, loginType.ordinal());
        return bundle;
    }

    @Override
    public final String getScreenName() {
        return "login_view";
    }

    @Override
    public final boolean handleMessage(Message message) {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_web_page, container, false);
        setErrorButton((Button) view.findViewById(R.id.error_button));
        setWebViewHolder((FrameLayout) view.findViewById(R.id.web_view_holder));
        setProgressLayout(view.findViewById(R.id.progress_layout));
        setLoadingProgressView(view.findViewById(R.id.loading_progress_view));
        setFailedLabel((TextView) view.findViewById(R.id.failed_label));
        setHandler(new Handler(Looper.getMainLooper(), this));
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(LOGIN_TYPE_KEY)) {
            this.loginType = ProvisioningStep.values()[arguments.getInt(LOGIN_TYPE_KEY)];
        }
        this.viewModel = (SafeLoginViewModel) new ViewModelProvider(this, GetViewModelFactoryKt.getViewModelFactory(
                (ViewModelStoreOwner) this, Reflection.getOrCreateKotlinClass(SafeLoginViewModel.class), null, null, null,
                AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) this))).get(SafeLoginViewModel.class);
        getErrorButton().setOnClickListener(v -> start());
        this.viewModel.getUrlParams().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof Result.Success) {
                load((SafeLoginUrlInitParams) ((Result.Success) result).data);
            }
        });
        this.viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showError);
        start();
        return view;
    }

    /** Shows the progress and asks for the sign-in page's parameters again. */
    private void start() {
        getWebViewHolder().setVisibility(View.GONE);
        getProgressLayout().setVisibility(View.VISIBLE);
        getLoadingProgressView().setVisibility(View.VISIBLE);
        getFailedLabel().setVisibility(View.GONE);
        getErrorButton().setVisibility(View.GONE);
        this.viewModel.start(this.loginType);
    }

    private void load(SafeLoginUrlInitParams params) {
        String url = AuthUrlParser.buildAuthUrl(this.loginType, params, REDIRECT_HOST);
        byte[] form = AuthUrlParser.buildFeaturesUrl(this.loginType, params.vpnSupported).getBytes(StandardCharsets.UTF_8);
        // A user switch starts from a clean page: the cookies of the earlier account go first.
        setUpWebView(this.loginType == ProvisioningStep.SWITCH_USER, () -> {
            getWebView().setWebViewClient(new RedirectClient());
            getWebView().getSettings().setUserAgentString(this.viewModel.getUserAgent());
            return Unit.INSTANCE;
        }, () -> {
            getWebView().postUrl(url, form);
            return Unit.INSTANCE;
        });
    }

    private void showError(String message) {
        if (message == null) {
            return;
        }
        getWebViewHolder().setVisibility(View.GONE);
        getProgressLayout().setVisibility(View.VISIBLE);
        getLoadingProgressView().setVisibility(View.GONE);
        getFailedLabel().setText(message);
        getFailedLabel().setVisibility(View.VISIBLE);
        getErrorButton().setVisibility(View.VISIBLE);
    }

    /** Catches the page's redirect to REDIRECT_HOST; the answer is handled once the WebView's callback is over. */
    final boolean catchRedirect(String url) {
        if (!AuthUrlParser.hasAuthority(url, REDIRECT_HOST)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new SafeLoginDeferredCall(this, url,
                AuthUrlParser.getErrorCode(url), AuthUrlParser.getErrorDescription(url)));
        return true;
    }

    /** The redirect's answer: the page's error, the user's abort, or the signed-in account. */
    public static final void handleLogin(SafeLoginFragment fragment, String url, String errorCode, String errorDescription) {
        FinishSafeLoginParams params;
        if (errorCode != null) {
            params = new FinishSafeLoginParams(fragment.loginType, AuthOutcome.ERROR_RECEIVED, null, errorDescription);
        } else if (AuthUrlParser.isAborted(url)) {
            params = new FinishSafeLoginParams(fragment.loginType, AuthOutcome.ABORTED_BY_USER, null, null);
        } else {
            params = new FinishSafeLoginParams(fragment.loginType, AuthOutcome.SUCCESS, AuthUrlParser.parseResult(url), null);
        }
        fragment.viewModel.finish(params);
    }

    private final class RedirectClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return catchRedirect(request.getUrl().toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            getProgressLayout().setVisibility(View.GONE);
            getWebViewHolder().setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                showError(getString(R.string.web_page_load_failed));
            }
        }
    }
}
