/*
 * Shows one URL in a WebView and switches between loading, page and error views according to the
 * load state published by a UrlLoadController from Koin. onCreateView binds the views, obtains the
 * controller, gives it the url argument and observes its state; each new state goes through
 * setLoadState, which sets view visibility and tells the host context when it is a VaultItemStore.
 * When the state becomes INIT_READY, loadPage installs a PageWebViewClient and loads the
 * controller's URL. scheduleLoading shows the loading view and, one second later, message 100
 * reaches handleMessage, which calls loadPage again. Static accessors let the client and the local
 * loaders read the private controller, state and WebView.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.lifecycle.LifecycleOwner;

public final class WebPageFragment extends BaseWebFragment {
    private static int seedA = 1;
    /**
     * Key used by decode; it is set in the static initializer before any tag is decoded.
     */
    private static long xorKey;
    /**
     * Shared holder whose newBundle builds the arguments this fragment reads in onCreateView.
     */
    public static final WebPageArgs ARGS;
    private static int seedB;
    /**
     * Starts as WAIT_INIT and changes only in setLoadState; PageWebViewClient reads it through
     * loadStateOf.
     */
    private UrlLoadController.LoadState loadState = UrlLoadController.LoadState.WAIT_INIT;
    /**
     * Null until onCreateView assigns it, so every accessor that reads it before then meets null.
     */
    private UrlLoadController viewModel;
    /**
     * title and trackingId stay null until onCreateView reads them from the arguments; the getters
     * then return an empty string.
     */
    private String title;
    private String trackingId;

    static {
        // Must run first, because any decode that came before it would use a zero key.
        initXorKey();
        ARGS = new WebPageArgs((byte) 0);
        int i = seedA + 19;
        seedB = i % 128;
        int i1 = i % 2;
    }

    public static final class WebPageArgs {
        private WebPageArgs() {
        }

        public WebPageArgs(byte b) {
            this();
        }

        /**
         * Rejects null for each value; the three keys must match the ones read in onCreateView, or
         * the fragment gets no URL, title or tracking id.
         */
        public static Bundle newBundle(String url, String title, String trackingId) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(trackingId, "trackingId");
            Bundle bundle = new Bundle();
            bundle.putString("url_key", url);
            bundle.putString("title_key", title);
            bundle.putString("tracking_id_key", trackingId);
            return bundle;
        }
    }

    /**
     * Gives PageWebViewClient and the local loaders access to the private controller, which is
     * null before onCreateView.
     */
    public static final UrlLoadController viewModelOf(WebPageFragment fragment) {
        try {
            int i = seedB + 33;
            seedA = i % 128;
            if ((i % 2 == 0 ? ' ' : 18) != ' ') {
                return fragment.viewModel;
            }
        } catch (Exception e) {
            throw e;
        }
        UrlLoadController controller = fragment.viewModel;
        try {
            int i2 = 67 / 0;
            return controller;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Lets PageWebViewClient check for the ERROR state before it forwards page events.
     */
    public static final UrlLoadController.LoadState loadStateOf(WebPageFragment fragment) {
        int i = seedA + 41;
        seedB = i % 128;
        UrlLoadController.LoadState v;
        if ((i % 2 != 0 ? 25 : 71) != 71) {
            v = fragment.loadState;
            try {
                int i2 = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            v = fragment.loadState;
        }
        int i3 = seedB + 27;
        seedA = i3 % 128;
        if ((i3 % 2 == 0 ? 89 : 22) != 89) {
            return v;
        }
        Object obj = null;
        obj.hashCode();
        return v;
    }

    /**
     * Returns the base class's WebView, which can be null, so every caller checks it before use.
     */
    public static final WebView webViewOf(WebPageFragment fragment) {
        try {
            int i = seedA + 101;
            seedB = i % 128;
            boolean z = i % 2 != 0;
            WebView webView = fragment.getWebView();
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
            return webView;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Uses the tracking id from the arguments as the screen name, or an empty string when none was
     * given.
     */
    @Override
    public final String getScreenName() {
        int i = seedB + 11;
        seedA = i % 128;
        int i1 = i % 2;
        String str = this.trackingId;
        if ((str == null ? 28 : 84) != 84) {
            str = "";
            int i2 = seedB + 97;
            seedA = i2 % 128;
            int i3 = i2 % 2;
        }
        return str;
    }

    /**
     * Title from the arguments, or an empty string when it was absent or before onCreateView.
     */
    @Override
    public final CharSequence getTitle() {
        int i = seedA + 97;
        seedB = i % 128;
        int i1 = i % 2;
        String str = this.title;
        if ((str == null ? 35 : 54) != 54) {
            int i2 = seedA + 29;
            seedB = i2 % 128;
            if ((i2 % 2 != 0 ? 54 : 15) == 54) {
                try {
                    int i3 = 23 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            str = "";
        }
        CharSequence sequence = str;
        int i4 = seedB + 89;
        seedA = i4 % 128;
        int i5 = i4 % 2;
        return sequence;
    }

    /**
     * The order matters: the views are bound before the state observer can call setLoadState, and
     * the controller is assigned before anything reads it.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558497, viewGroup, false);
        // The fragment is this handler's callback, so message 100 arrives at handleMessage on the
        // thread that created the view.
        Handler handler = new Handler(this);
        View findViewById = inflate.findViewById(R.id.error_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.error_button)");
        setErrorButton((Button) findViewById);
        View findViewById2 = inflate.findViewById(R.id.web_view_holder);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.web_view_holder)");
        setWebViewHolder((FrameLayout) findViewById2);
        View findViewById3 = inflate.findViewById(R.id.progress_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.progress_layout)");
        setProgressLayout(findViewById3);
        View findViewById4 = inflate.findViewById(R.id.loading_progress_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.loading_progress_view)");
        setLoadingProgressView(findViewById4);
        View findViewById5 = inflate.findViewById(R.id.failed_label);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.failed_label)");
        setFailedLabel((TextView) findViewById5);
        Fragment fragment = this;
        // The fragment is both the owner of the ViewModelStore and the owner passed to the Koin
        // factory, so the controller lives as long as the fragment's store.
        Function0 fragmentSupplier = new FragmentSupplier(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        UrlLoadController controller2 = null;
        // No qualifier and no parameters are given, so Koin resolves the default UrlLoadController
        // definition in the fragment's scope.
        Function0 factoryProducer = new ViewModelCreator(fragmentSupplier, null, null, scope);
        // getValue is called right away, so the controller exists before the state observer is
        // registered.
        UrlLoadController controller = (UrlLoadController) FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(UrlLoadController.class),
                new ViewModelStoreSupplier(fragmentSupplier), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer).getValue();
        this.viewModel = controller;
        if ((controller == null ? 73 : 19) == 73) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            controller = null;
        }
        // Scoped to the view's lifecycle owner, so state updates stop arriving once the view is
        // destroyed.
        controller.getState().observe(getViewLifecycleOwner(), state -> {
            int i3 = seedB + 121;
            seedA = i3 % 128;
            int i4 = i3 % 2;
            onLoadStateChanged(this, state);
            int i5 = seedB + 15;
            seedA = i5 % 128;
            if ((i5 % 2 == 0 ? 14 : 4) != 14) {
                return;
            }
            int i6 = 94 / 0;
        });
        setHandler(handler);
        getErrorButton().setOnClickListener(new WebPageLoadClickListener(this, handler));
        Bundle arguments = getArguments();
        decode(new char[4], Gravity.getAbsoluteGravity(0, 0)).intern();
        // Without arguments no URL is set and title and trackingId stay null.
        if (arguments != null) {
            String str = arguments.getString("url_key");
            if (str != null) {
                int i = seedA + 21;
                seedB = i % 128;
                int i1 = i % 2;
                UrlLoadController current = this.viewModel;
                if ((current == null ? 36 : 14) != 14) {
                    int i2 = seedA + 31;
                    seedB = i2 % 128;
                    if (i2 % 2 != 0) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        Object obj = null;
                        obj.hashCode();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }
                } else {
                    controller2 = current;
                }
                // The URL is handed to the controller here, and loadPage later reads it back
                // through getUrl.
                controller2.setUrl(str);
            }
            this.title = arguments.getString("title_key");
            this.trackingId = arguments.getString("tracking_id_key");
        }
        return inflate;
    }

    /**
     * INIT_READY starts the page load before the state is applied to the views; every state,
     * including INIT_READY, then goes through setLoadState.
     */
    private static final void onLoadStateChanged(WebPageFragment fragment, UrlLoadController.LoadState v) {
        Intrinsics.checkNotNullParameter(fragment, "");
        if ((v == UrlLoadController.LoadState.INIT_READY ? 94 : 92) == 94) {
            fragment.loadPage();
            int i = seedB + 9;
            seedA = i % 128;
            int i1 = i % 2;
        }
        Intrinsics.checkNotNullExpressionValue(v, "");
        fragment.setLoadState(v);
        int i2 = seedA + 57;
        seedB = i2 % 128;
        if ((i2 % 2 != 0 ? 46 : 35) != 35) {
            try {
                int i3 = 88 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Shows the loading views at once and posts message 100 one second later; handleMessage
     * answers that message by calling loadPage.
     */
    private static final void postLoadingDelayed(WebPageFragment fragment, Handler handler) {
        int i = seedB + 23;
        seedA = i % 128;
        if ((i % 2 == 0 ? 50 : 2) != 2) {
            try {
                Intrinsics.checkNotNullParameter(fragment, "");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                fragment.setLoadState(UrlLoadController.LoadState.LOADING);
                handler.sendEmptyMessageDelayed(100, 1000L);
            } catch (Exception e) {
                throw e;
            }
        } else {
            Intrinsics.checkNotNullParameter(fragment, "");
            Intrinsics.checkNotNullParameter(handler, "$handler");
            fragment.setLoadState(UrlLoadController.LoadState.LOADING);
            handler.sendEmptyMessageDelayed(100, 1000L);
        }
        int i2 = seedB + 79;
        seedA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Maps the state ordinal to views: 0 only notifies the host; 1 and 2 show the loading spinner;
     * 3 shows the WebView; 4 shows the failure label and retry button and stops loading; any other
     * ordinal is logged as unhandled. For example, ordinal 2 sets i1 to 1, fails the ordinal != 2
     * test and reaches the loading layout.
     */
    private final void setLoadState(UrlLoadController.LoadState v) {
        this.loadState = v;
        // lastIndexOf("", '0') is -1, so the length passed to decode is -1 - (-1) = 0.
        LogFileWriter.log(decode(new char[4], -1 - TextUtils.lastIndexOf("", '0')).intern(),
                new StringBuilder("initUi to state: ").append(this.loadState).toString(), true);
        int ordinal = this.loadState.ordinal();
        int i1;
        switch (ordinal) {
            case 0:
                notifyHost();
                return;
            case 1:
                i1 = 0;
                break;
            default:
                i1 = 1;
                break;
        }
        if (i1 != 0) {
            int i2 = seedB + 121;
            seedA = i2 % 128;
            int i3 = i2 % 2;
            if (ordinal != 2) {
                int i4 = seedA + 39;
                seedB = i4 % 128;
                int i5 = i4 % 2;
                if (ordinal != 3) {
                    int i7 = seedA + 97;
                    seedB = i7 % 128;
                    // Falls through to the error views when the state is ERROR
                    errorState: {
                        if (i7 % 2 != 0) {
                            if (ordinal == 4) {
                                break errorState;
                            }
                        } else {
                            if (ordinal == 4) {
                                break errorState;
                            }
                        }
                        LogFileWriter.log(decode(new char[4], View.resolveSize(0, 0)).intern(),
                                new StringBuilder("Unhandled state: ").append(this.loadState).toString(), true);
                        notifyHost();
                        return;
                    }
                    // Visibility 8 is GONE and 0 is VISIBLE: the WebView is hidden and the failure
                    // label and retry button are shown.
                    getWebViewHolder().setVisibility(8);
                    getProgressLayout().setVisibility(0);
                    getLoadingProgressView().setVisibility(8);
                    getFailedLabel().setVisibility(0);
                    getErrorButton().setVisibility(0);
                    WebView webView = getWebView();
                    if (webView != null) {
                        // Stops the current load so that no late page events follow the error.
                        webView.stopLoading();
                    }
                    notifyHost();
                    return;
                }
                // Loaded state: the WebView is shown and the whole progress layout is hidden.
                getWebViewHolder().setVisibility(0);
                getProgressLayout().setVisibility(8);
                notifyHost();
                return;
            }
        }
        // Loading layout: only the spinner inside the progress layout is visible.
        getWebViewHolder().setVisibility(8);
        getProgressLayout().setVisibility(0);
        getLoadingProgressView().setVisibility(0);
        getFailedLabel().setVisibility(8);
        getErrorButton().setVisibility(8);
        notifyHost();
    }

    /**
     * Reports a state change only when the fragment's context is a VaultItemStore; a detached
     * fragment has no context, fails the instanceof test and notifies nobody.
     */
    private final void notifyHost() {
        int i = seedA + 125;
        seedB = i % 128;
        int i1 = i % 2;
        Context context;
        if (i1 == 0) {
            context = getContext();
            if (!(context instanceof VaultItemStore)) {
                return;
            }
        } else {
            context = getContext();
            boolean z = context instanceof VaultItemStore;
            Object obj = null;
            obj.hashCode();
            if (!z) {
                return;
            }
        }
        ((VaultItemStore) context).onFragmentStateChanged((BaseNavigationFragment) this);
        int i2 = seedB + 115;
        seedA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Passes two callbacks to setUpWebView: one installs a PageWebViewClient for this fragment,
     * and the other loads the controller's URL.
     */
    private final void loadPage() {
        final class WebViewClientInstaller extends Lambda implements Function0 {
            private WebPageFragment fragment;

            WebViewClientInstaller(WebPageFragment webPageFragment) {
                super(0);
                this.fragment = webPageFragment;
            }

            @Override
            public final Object invoke() {
                // With no WebView, nothing is installed, and page events from it never reach the
                // controller.
                WebView webView = WebPageFragment.webViewOf(this.fragment);
                if (webView != null) {
                    webView.setWebViewClient(new PageWebViewClient(this.fragment));
                }
                return Unit.INSTANCE;
            }
        }

        final class PageUrlLoader extends Lambda implements Function0 {
            private WebPageFragment fragment;

            PageUrlLoader(WebPageFragment webPageFragment) {
                super(0);
                this.fragment = webPageFragment;
            }

            @Override
            public final Object invoke() {
                UrlLoadController controller = WebPageFragment.viewModelOf(this.fragment);
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    controller = null;
                }
                // A null URL, as when no url argument was given, means nothing is loaded.
                String url = controller.getUrl();
                if (url != null) {
                    WebView webView = WebPageFragment.webViewOf(this.fragment);
                    if (webView != null) {
                        webView.loadUrl(url);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        setUpWebView(false, new WebViewClientInstaller(this), new PageUrlLoader(this));
        int i = seedA + 31;
        seedB = i % 128;
        if ((i % 2 != 0 ? 86 : 97) != 86) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Only message 100 is handled, by calling loadPage again; any other message returns false, so
     * the Handler's own handleMessage gets it.
     */
    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        LogFileWriter.log(decode(new char[4], TextUtils.indexOf("", "", 0)).intern(),
                new StringBuilder("handleMessage() ").append(message.what).toString(), true);
        if ((message.what == 100 ? 1 : 0) != 1) {
            return false;
        }
        int i = seedB + 3;
        seedA = i % 128;
        loadPage();
        int i4 = seedB + 51;
        seedA = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    /**
     * partition gives a buffer whose first four chars act as seeds; from index 4 on, each char is
     * XORed with the seed at index % 4 and with step * xorKey, cut to its low 16 bits. For
     * example, index 5 has step 1 and uses seed 1 and xorKey. The four seeds are dropped from the
     * result, and the static CharPartitioner fields are why the lock is held.
     */
    private static String decode(char[] chars, int i) {
        String str;
        synchronized (CharPartitioner.LOCK) {
            char[] partition = CharPartitioner.partition(xorKey, chars, i);
            CharPartitioner.index = 4;
            while (CharPartitioner.index < partition.length) {
                CharPartitioner.step = CharPartitioner.index - 4;
                partition[CharPartitioner.index] = (char) (partition[CharPartitioner.index] ^ (partition[CharPartitioner.index % 4] ^ (CharPartitioner.step * xorKey)));
                CharPartitioner.index++;
            }
            str = new String(partition, 4, partition.length - 4);
        }
        return str;
    }

    static void initXorKey() {
        xorKey = 4219633254390891308L;
    }

	/**
	 * Public entry point that other classes use to start the delayed reload through
	 * postLoadingDelayed.
	 */
	public static void scheduleLoading(WebPageFragment fragment, Handler handler) {
		try {
			int i = seedA + 111;
			seedB = i % 128;
			int i1 = i % 2;
		} catch (Exception e) {
			throw e;
		}
		try {
			postLoadingDelayed(fragment, handler);
		} catch (Exception e) {
			throw e;
		}
		int i2 = seedA + 31;
		seedB = i2 % 128;
		int i3 = i2 % 2;
	}

}
