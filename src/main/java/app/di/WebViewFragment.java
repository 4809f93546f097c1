/*
 * Shows one web page whose URL and type come from the fragment arguments. It switches between a
 * progress view, an error view with a retry button and the web view as the view model's UI state
 * changes. onCreateView binds the views, gets the view model from the fragment's own view-model
 * store, and observes its state, outgoing messages, token, back-enabled flag and internal
 * navigation for the life of the view. When the state becomes INIT_READY, or a retry message
 * arrives, setUpWebView is given SetClientAction and LoadUrlAction. shouldKeepState sends a
 * navigateBack message to the page while the page navigates internally, and fragment results from
 * the person view either restart or cancel the flow.
 */
package app.di;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import org.json.JSONObject;
import org.koin.core.scope.Scope;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Hosts a single web page in a WebView and drives its placeholder, error and content views from
 * the SignInWebViewModel's UI state.
 */
public final class WebViewFragment extends BaseWebFragment {
    /**
     * Holder instance for createArgs; the byte argument only selects the public constructor.
     */
    public static final WebViewArgs ARGS = new WebViewArgs((byte) 0);
    /**
     * The type of the screen about to be opened, set by its opener (or createArgs) just before it
     * navigates here; each fragment keeps it in its arguments when its first view is made, and
     * getJson reads it from there.
     */
    public static WebViewArgs.WebViewType viewType;
    /**
     * Latest token from the view model; authHeaders reads it whenever a URL is loaded.
     */
    private String bearerToken;
    /**
     * Mirrors the view model's back-enabled flag; isActive combines it with state.
     */
    private boolean backEnabled;
    private SignInWebViewModel viewModel;
    /**
     * Stays WAIT_INIT until the first UI state arrives; ViewWebClient reads it to drop page events
     * while in ERROR.
     */
    private SignInWebViewModel.State state = SignInWebViewModel.State.WAIT_INIT;
    /**
     * Resolved from the Koin scope on the first getValue, under a lock, then reused; only getJson
     * uses it.
     */
    private final Lazy eventTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) new WebViewModelFactory(this, null, null));

    @Override
    public final boolean isActive() {
        // Both conditions must hold: for example, ACTIVE with back disabled gives false, and so
        // does any other state.
        return this.state == SignInWebViewModel.State.ACTIVE && this.backEnabled;
    }

    @Override
    public final boolean isContentVisible() {
        SignInWebViewModel sessionViewModel = this.viewModel;
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel = null;
        }
        // True only when the page reports internal navigation and the WebView has history to go
        // back to; a missing web view counts as having no history.
        if (Intrinsics.areEqual(sessionViewModel.getInternalNavigation().getValue(), Boolean.TRUE)) {
            WebView webView = this.getWebView();
            if (webView == null ? false : webView.canGoBack()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131558497, viewGroup, false);
        // Main-looper handler that calls back into this fragment's handleMessage; the retry button
        // posts to it.
        Handler handler = new Handler(Looper.getMainLooper(), (Handler.Callback)this);
        View view2 = view.findViewById(2131362154);
        Intrinsics.checkNotNullExpressionValue((Object)view2, "view.findViewById(R.id.error_button)");
        this.setErrorButton((Button)view2);
        View view3 = view.findViewById(2131362960);
        Intrinsics.checkNotNullExpressionValue((Object)view3, "view.findViewById(R.id.web_view_holder)");
        this.setWebViewHolder((FrameLayout)view3);
        View view4 = view.findViewById(2131362624);
        Intrinsics.checkNotNullExpressionValue((Object)view4, "view.findViewById(R.id.progress_layout)");
        this.setProgressLayout(view4);
        View view5 = view.findViewById(2131362384);
        Intrinsics.checkNotNullExpressionValue((Object)view5, "view.findViewById(R.id.loading_progress_view)");
        this.setLoadingProgressView(view5);
        View view6 = view.findViewById(2131362180);
        Intrinsics.checkNotNullExpressionValue((Object)view6, "view.findViewById(R.id.failed_label)");
        this.setFailedLabel((TextView)view6);
        Fragment fragment = this;
        // The same provider serves as owner for both the store and the Koin-backed creator, so the
        // view model is scoped to this fragment rather than to the activity.
        FragmentProvider fragmentProvider = new FragmentProvider(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks)fragment);
        SignInWebViewModel sessionViewModel2 = null;
        SessionViewModelCreator viewModelCreator = new SessionViewModelCreator((Function0)fragmentProvider, null, null, scope);
        // getValue creates or fetches the view model at once; a later view of the same fragment
        // gets the same instance back from the store.
        this.viewModel = (SignInWebViewModel)FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(SignInWebViewModel.class), (Function0)new ViewModelStoreProvider((Function0)fragmentProvider), (Function0) fragment::getDefaultViewModelCreationExtras, (Function0)viewModelCreator).getValue();
        SignInWebViewModel sessionViewModel = this.viewModel;
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel = null;
        }
        LiveData<SignInWebViewModel.State> liveData = sessionViewModel.getUiState();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        WebViewFragment webViewFragment = this;
        // On INIT_READY, setup and loading start before setState runs, so setState shows the
        // progress view while the page loads.
        liveData.observe(lifecycleOwner, state -> {
            Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
            if (state == SignInWebViewModel.State.INIT_READY) {
                webViewFragment.setUpWebView(true, (Function0)new SetClientAction(webViewFragment), (Function0)new LoadUrlAction(webViewFragment));
            }
            Intrinsics.checkNotNullExpressionValue(state, "it");
            webViewFragment.setState(state);
        });
        SignInWebViewModel sessionViewModel3 = this.viewModel;
        if (sessionViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel3 = null;
        }
        // Each signal drains the view model's queued messages and posts them to the page in order;
        // a null signal is ignored.
        sessionViewModel3.getMessageSignal().observe(lifecycleOwner, signal -> {
            Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
            if (signal != null) {
                SignInWebViewModel messageViewModel = webViewFragment.viewModel;
                if (messageViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    messageViewModel = null;
                }
                for (JSONObject jSONObject2 : messageViewModel.takeMessages()) {
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "message");
                    webViewFragment.postMessage(jSONObject2);
                }
            }
        });
        SignInWebViewModel sessionViewModel4 = this.viewModel;
        if (sessionViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel4 = null;
        }
        sessionViewModel4.getToken().observe(lifecycleOwner, string -> {
            Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
            // Only stored: a new token takes effect on the next load and is not sent to the
            // current page.
            webViewFragment.bearerToken = string;
        });
        SignInWebViewModel sessionViewModel5 = this.viewModel;
        if (sessionViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel5 = null;
        }
        sessionViewModel5.getBackEnabled().observe(lifecycleOwner, bl -> {
            Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
            // Compares before storing so the host is told only on a real change: starting from
            // false, false then true notifies once, and a second true does not.
            boolean bl2 = Intrinsics.areEqual((Object)webViewFragment.backEnabled, (Object)bl);
            Intrinsics.checkNotNullExpressionValue((Object)bl, "it");
            webViewFragment.backEnabled = bl;
            if (!bl2) {
                Context context = webViewFragment.getContext();
                if (context instanceof VaultItemStore) {
                    ((VaultItemStore)context).onFragmentStateChanged((BaseNavigationFragment)webViewFragment);
                }
            }
        });
        SignInWebViewModel sessionViewModel6 = this.viewModel;
        if (sessionViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel6 = null;
        }
        // Any change of internal navigation makes the host re-read this fragment's state through
        // NavigateUpObserver.
        sessionViewModel6.getInternalNavigation().observe(lifecycleOwner, new NavigateUpObserver(this));
        this.setHandler(handler);
        // A retry click goes through onErrorButtonClicked with this same handler.
        this.getErrorButton().setOnClickListener(new WebViewErrorClickHandler(this, handler));
        Bundle bundle2 = this.getArguments();
        // The type this fragment was opened with stays with it (and its saved state), whatever opens the next one.
        if (bundle2 == null) {
            bundle2 = new Bundle();
            this.setArguments(bundle2);
        }
        if (!bundle2.containsKey("web_view_type_key")) {
            bundle2.putSerializable("web_view_type_key", viewType);
        }
        if (bundle2 != null) {
            // The URL is handed to the view model on every view creation; LoadUrlAction reads it
            // back when loading.
            String url = bundle2.getString("url_key");
            if (url != null) {
                SignInWebViewModel sessionViewModel7 = this.viewModel;
                if (sessionViewModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                } else {
                    sessionViewModel2 = sessionViewModel7;
                }
                sessionViewModel2.setUrl(url);
            }
        }
        // Listeners are tied to this view's lifecycle; a result set while the view is gone waits
        // for the next view's listeners.
        this.requireActivity().getSupportFragmentManager().setFragmentResultListener("person_view_fragment_result_action_key", lifecycleOwner, new HostFragmentResultHandler(this));
        this.requireActivity().getSupportFragmentManager().setFragmentResultListener("person_view_fragment_result_cancel_key", lifecycleOwner, new WebViewResultCallback(this));
        return view;
    }

    /**
     * Records the new state and shows the matching views, with visibility 0 shown and 8 removed
     * from layout. It then tells a VaultItemStore host in every case, so the host can refresh.
     */
    private final void setState(SignInWebViewModel.State state) {
        this.state = state;
        LogFileWriter.log("AvenueWebViewFragment", "initUi to state: " + this.state, true);
        switch (this.state) {
            case LOADING:
            case INIT_READY:
                this.getWebViewHolder().setVisibility(8);
                this.getProgressLayout().setVisibility(0);
                this.getLoadingProgressView().setVisibility(0);
                this.getFailedLabel().setVisibility(8);
                this.getErrorButton().setVisibility(8);
                break;
            // Shows the failure text and the retry button in place of the page; loading stops.
            case ERROR: {
                this.getWebViewHolder().setVisibility(8);
                this.getProgressLayout().setVisibility(0);
                this.getLoadingProgressView().setVisibility(8);
                this.getFailedLabel().setVisibility(0);
                this.getErrorButton().setVisibility(0);
                SignInWebViewModel sessionViewModel = this.viewModel;
                if (sessionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    sessionViewModel = null;
                }
                // handleError runs each time ERROR is applied, including repeated ERROR values.
                sessionViewModel.handleError();
                WebView webView = this.getWebView();
                if (webView != null) {
                    webView.stopLoading();
                }
                break;
            }
            // Only the holder and the progress layout change; the loading spinner, the failure
            // label and the retry button keep their last visibility.
            case ACTIVE: {
                this.getWebViewHolder().setVisibility(0);
                this.getProgressLayout().setVisibility(8);
                break;
            }
            // WAIT_INIT and any other state leave the views untouched but still notify the host
            // below.
            default:
                break;
        }
        Context context = this.getContext();
        if (context instanceof VaultItemStore) {
            ((VaultItemStore)context).onFragmentStateChanged((BaseNavigationFragment)this);
        }
    }

    @Override
    public final boolean shouldKeepState() {
        // While the page navigates internally, asks the page to go back and returns true so the
        // caller keeps this screen; otherwise returns false.
        try {
            SignInWebViewModel sessionViewModel = this.viewModel;
            SignInWebViewModel sessionViewModel2 = null;
            if (sessionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                sessionViewModel = null;
            }
            if (Intrinsics.areEqual(sessionViewModel.getInternalNavigation().getValue(), Boolean.TRUE)) {
                LogFileWriter.log("avenue_web_ui_view", "Navigating up internally", true);
                JSONObject jSONObject = new JSONObject();
                // A random reply id lets the view model match the page's answer to this request
                // through awaitReply.
                String string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "randomUUID().toString()");
                jSONObject.put("name", (Object)"navigateBack");
                jSONObject.put("replyId", string);
                this.postMessage(jSONObject);
                SignInWebViewModel sessionViewModel3 = this.viewModel;
                if (sessionViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                } else {
                    sessionViewModel2 = sessionViewModel3;
                }
                sessionViewModel2.awaitReply(string);
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions, such as JSONException from put, leave unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        LogFileWriter.log("AvenueWebViewFragment", "handleMessage() " + message.what, true);
        // 100 is the retry message that onErrorButtonClicked posts one second after a click; other
        // messages return false, so the Handler treats them as unhandled.
        if (message.what == 100) {
            this.setUpWebView(true, (Function0)new SetClientAction(this), (Function0)new LoadUrlAction(this));
            return true;
        }
        return false;
    }

    private final void postMessage(JSONObject jSONObject) {
        // Builds window.postMessage(json, "url"): for example, a navigateBack message on a page
        // whose original URL is U gives window.postMessage({"name":"navigateBack","replyId":...},
        // "U");.
        StringBuilder stringBuilder = new StringBuilder().append("window.postMessage(").append(jSONObject).append(", \"");
        WebView webView = this.getWebView();
        stringBuilder = stringBuilder.append(webView != null ? webView.getOriginalUrl() : null);
        String string = new StringBuilder().append(stringBuilder).append("\");").toString();
        WebView webView2 = this.getWebView();
        if (webView2 != null) {
            // The result callback is null, so any value the script returns is dropped.
            webView2.evaluateJavascript(string, null);
        }
    }

    @Override
    public final JSONObject getJson() {
        JSONObject jSONObject;
        Bundle arguments = this.getArguments();
        // Reads the type stored in this fragment's own arguments rather than the static, so each
        // instance reports its own screen; a missing type throws.
        WebViewArgs.WebViewType webViewType = arguments != null ? (WebViewArgs.WebViewType) arguments.getSerializable("web_view_type_key") : null;
        if (webViewType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewType");
            webViewType = null;
        }
        // Each type maps to one web_ui_name value in the event tracker's payload.
        switch (webViewType) {
            case PERSON_VIEW: {
                jSONObject = ((EventTracker)this.eventTracker.getValue()).buildPayload("web_ui_name", "person_view");
                break;
            }
            case ADD_DEVICE: {
                jSONObject = ((EventTracker)this.eventTracker.getValue()).buildPayload("web_ui_name", "add_device_view");
                break;
            }
            case ID_MONITORING: {
                jSONObject = ((EventTracker)this.eventTracker.getValue()).buildPayload("web_ui_name", "id_monitoring_view");
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return jSONObject;
    }

    @Override
    public final String getScreenName() {
        return "avenue_web_ui_view";
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean hasToolbar() {
        return true;
    }

    @Override
    public final void onDestroyView() {
        SignInWebViewModel sessionViewModel = this.viewModel;
        if (sessionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            sessionViewModel = null;
        }
        // The view model is told about the destroyed view before the superclass call.
        sessionViewModel.onViewDestroyed();
        super.onDestroyView();
    }

    public static void onPersonViewAction(WebViewFragment webViewFragment, String string, Bundle bundle) {
        Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
        Intrinsics.checkNotNullParameter(string, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The hash test is a quick pre-check and equals confirms the key. A matching action result
        // sets INIT_READY, which the state observer turns into a fresh setup and load.
        if (string.hashCode() == -14836999 && string.equals("person_view_fragment_result_action_key")) {
            SignInWebViewModel sessionViewModel = webViewFragment.viewModel;
            if (sessionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                sessionViewModel = null;
            }
            sessionViewModel.getUiState().setValue(SignInWebViewModel.State.INIT_READY);
        }
    }

    public static void onPersonViewCancel(WebViewFragment webViewFragment, String string, Bundle bundle) {
        Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
        Intrinsics.checkNotNullParameter(string, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Same pre-check as onPersonViewAction; a matching cancel result is handed to the view
        // model.
        if (string.hashCode() == 21924157 && string.equals("person_view_fragment_result_cancel_key")) {
            SignInWebViewModel sessionViewModel = webViewFragment.viewModel;
            if (sessionViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                sessionViewModel = null;
            }
            sessionViewModel.cancelPersonView();
        }
    }

    public static void onBackNavigated(WebViewFragment webViewFragment) {
        Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
        Context context = webViewFragment.getContext();
        if (context instanceof VaultItemStore) {
            ((VaultItemStore)context).onFragmentStateChanged((BaseNavigationFragment)webViewFragment);
        }
    }

    public static void onErrorButtonClicked(WebViewFragment webViewFragment, Handler handler) {
        Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
        Intrinsics.checkNotNullParameter(handler, "$handler");
        // Shows the progress view at once. After 1000 ms the handler delivers message 100 and
        // handleMessage sets up the web view again; each click queues another message.
        webViewFragment.setState(SignInWebViewModel.State.LOADING);
        handler.sendEmptyMessageDelayed(100, 1000L);
    }

    /**
     * These static accessors let the callback classes in this package read the fragment's web
     * view, view model and state.
     */
    public static final WebView getWebView(WebViewFragment webViewFragment) {
        return webViewFragment.getWebView();
    }

    public static final SignInWebViewModel getViewModel(WebViewFragment webViewFragment) {
        return webViewFragment.viewModel;
    }

    public static final SignInWebViewModel.State getState(WebViewFragment webViewFragment) {
        return webViewFragment.state;
    }

    public static final Map authHeaders(WebViewFragment webViewFragment) {
        // Builds a fresh map on each call with a single Authorization entry; for example, token
        // abc gives Bearer abc.
        Map map = (Map) new HashMap();
        map.put((Object)"Authorization", (Object)new StringBuilder().append("Bearer ").append(webViewFragment.bearerToken).toString());
        return map;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the Throwable leaves as it is and the declared RuntimeException
        // is never returned.
        throw (T) thrown;
    }

    public static final class WebViewArgs {
        private WebViewArgs() {
        }

        public WebViewArgs(byte b) {
            this();
        }

        public static Bundle createArgs(String string, WebViewType webViewType) {
            Intrinsics.checkNotNullParameter(string, "url");
            Intrinsics.checkNotNullParameter((Object)webViewType, "webViewType");
            Bundle bundle = new Bundle();
            Intrinsics.checkNotNullParameter(webViewType, "<set-?>");
            // Also sets the static viewType, so the next fragment whose arguments lack a type
            // picks up this one.
            viewType = webViewType;
            bundle.putString("url_key", string);
            // The type is stored in the bundle as well, so onCreateView finds it there and keeps
            // it instead of the static.
            bundle.putSerializable("web_view_type_key", webViewType);
            return bundle;
        }

        public enum WebViewType {
            PERSON_VIEW,
            ADD_DEVICE,
            ID_MONITORING
        }
    }
}
