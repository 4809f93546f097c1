/*
 * Shows the bundled third-party license page in a web view. onCreateView binds the layout's views,
 * gets a UrlLoadController through Koin and the AndroidX view-model lazy helper, observes its load
 * state and sets its URL. When the state reaches INIT_READY, or the handler receives message 100,
 * setUpWebView gets a WebClientInstaller and an HtmlLoader. These load the page that getPageHtml
 * assembles from assets and string resources. Each state change is stored in loadState, decides
 * which views are visible, and is reported to the hosting context when that context is a
 * VaultItemStore.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.core.content.ContextCompat;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telteno.ucf.utils.FileUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class ThirdPartyLicenseFragment extends BaseWebFragment {
    /**
     * Assigned in onCreateView and read through getViewModel by the web client; a callback that
     * runs before then finds it null and throws the uninitialized-property exception.
     */
    private UrlLoadController viewModel;

    /**
     * Starts as WAIT_INIT and is overwritten by every state the view model emits. The web client
     * reads it to drop page events while it is ERROR.
     */
    private UrlLoadController.LoadState loadState = UrlLoadController.LoadState.WAIT_INIT;

    /**
     * These static accessors let the separate helper classes WebClientInstaller and HtmlLoader
     * reach this fragment's private members and state.
     */
    public static final WebView getWebView(ThirdPartyLicenseFragment fragment) {
        return fragment.getWebView();
    }

    public static final UrlLoadController.LoadState getLoadState(ThirdPartyLicenseFragment fragment) {
        return fragment.loadState;
    }

    public static final String getPageHtml(ThirdPartyLicenseFragment fragment) {
        return fragment.getPageHtml();
    }

    public static final UrlLoadController getViewModel(ThirdPartyLicenseFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Builds the license page from the bundled HTML and CSS assets, filling in
     * the localized texts, the view id, the orientation and the primary color.
     */
    @NonNull
    private final String getPageHtml() {
        // One stream variable is reused for both assets, so the catch blocks and the final close
        // act on whichever stream was assigned last.
        InputStream inputStream = null;
        // The empty defaults remain when an asset has no content, so the later replacements still
        // work on empty text.
        String htmlBody = "";
        String cssBody = "";
        try {
            FragmentActivity activity = getActivity();
            AssetManager assets;
            // The stream is null when the fragment is not attached to an activity.
            inputStream = activity != null && (assets = activity.getAssets()) != null
                    ? assets.open("inline/inline_style.css") : null;
            Scanner cssScanner = new Scanner(inputStream, "UTF-8").useDelimiter("");
            Intrinsics.checkNotNullExpressionValue(cssScanner, "Scanner(inputStream!!, \"\u2026F-8\").useDelimiter(\"\\\\A\")");
            if (cssScanner.hasNext()) {
                cssBody = cssScanner.next();
            }
            // The CSS stream is closed here, before the variable is reused for the HTML asset.
            FileUtility.closeQuietly(inputStream);
            FragmentActivity activity2 = getActivity();
            AssetManager assets2;
            inputStream = activity2 != null && (assets2 = activity2.getAssets()) != null
                    ? assets2.open("inline/inline_third_party_licenses.html") : null;
            Scanner htmlScanner = new Scanner(inputStream, "UTF-8").useDelimiter("");
            Intrinsics.checkNotNullExpressionValue(htmlScanner, "Scanner(inputStream!!, \"\u2026F-8\").useDelimiter(\"\\\\A\")");
            if (htmlScanner.hasNext()) {
                htmlBody = htmlScanner.next();
            }
        } catch (IOException iOException) {
            FileUtility.closeQuietly(inputStream);
            return "";
        } catch (Throwable th) {
            FileUtility.closeQuietly(inputStream);
            throw th;
        }
        FileUtility.closeQuietly(inputStream);
        String staticHtmlBody = htmlBody;
        String staticInlinedCss = cssBody;
        Intrinsics.checkNotNull((Object) staticHtmlBody);
        Intrinsics.checkNotNull((Object) staticInlinedCss);
        // Each placeholder comment in the template is replaced in turn. Matching is
        // case-sensitive, and a missing marker leaves the text unchanged.
        String htmlWithIncludedStyle = StringsKt.replace(staticHtmlBody, "/*style*/", staticInlinedCss, false);
        StringBuffer sb = new StringBuffer();
        sb.append("var StringResources = {");
        sb.append("ABOUT_THIRD_PARTY_SOFTWARE_TITLE:'");
        // This is the same title resource that getTitle returns.
        String title = getResources().getString(2131953438);
        Intrinsics.checkNotNullExpressionValue((Object) title, "resources.getString(R.st\u2026arty_licenses_view_title)");
        sb.append(TextUtils.htmlEncode(title));
        sb.append("',");
        sb.append("INFO_THIRD_PARTY_PARAGRAPH_1:'");
        // Paragraph 1 is a format string whose single argument is a fixed string supplied here.
        Object[] formatArgs = new Object[1];
        getResources();
        formatArgs[0] = "My Security";
        String paragraph1 = getResources().getString(2131953436, formatArgs);
        Intrinsics.checkNotNullExpressionValue((Object) paragraph1, "resources.getString(\n   \u2026NG)\n                    )");
        sb.append(TextUtils.htmlEncode(paragraph1));
        sb.append("',");
        sb.append("INFO_THIRD_PARTY_PARAGRAPH_2:'");
        String paragraph2 = getResources().getString(2131953437);
        Intrinsics.checkNotNullExpressionValue((Object) paragraph2, "resources.getString(R.st\u2026y_licenses_description_2)");
        sb.append(TextUtils.htmlEncode(paragraph2));
        sb.append("',");
        sb.append("INFO_THIRD_PARTY_PARAGRAPH_3:'");
        String paragraph3 = getResources().getString(2131951894);
        Intrinsics.checkNotNullExpressionValue((Object) paragraph3, "resources.getString(R.st\u2026rty_software_description)");
        sb.append(TextUtils.htmlEncode(paragraph3));
        // The last entry has no trailing comma, which keeps the literal well formed.
        sb.append("'");
        sb.append("}");
        String literalString = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) literalString, "");
        String htmlWithStringResources = StringsKt.replace(htmlWithIncludedStyle, "/*StringResources*/", literalString, false);
        String resolvedViewId = "about_third_party_licenses_view";
        String htmlWithViewId = StringsKt.replace(htmlWithStringResources, "/*viewId*/", resolvedViewId, false);
        FragmentActivity activity3 = getActivity();
        // The orientation stays null when the activity, its resources or its configuration is
        // missing. The null check before intValue avoids an unboxing NullPointerException.
        Integer orientation = null;
        if (activity3 != null) {
            Resources resources = activity3.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    orientation = configuration.orientation;
                }
            }
        }
        String hashEmulatedBodyAttributes = StringsKt.replace(htmlWithViewId, "initialBodyOrientaion",
                orientation != null && orientation.intValue() == 2 ? "" : "", false);
        // requireActivity throws IllegalStateException when the fragment is detached, unlike the
        // getActivity calls above, which tolerate null.
        int colorPrimary = ContextCompat.getColor((Context) requireActivity(), 2131099711);
        StringCompanionObject constants = StringCompanionObject.INSTANCE;
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte and keeps the 24 RGB bits; for
        // example, 0xFF2196F3 becomes 0x2196F3.
        String getColorString = String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(colorPrimary & 16777215)}, 1));
        Intrinsics.checkNotNullExpressionValue((Object) getColorString, "format(format, *args)");
        return StringsKt.replace(hashEmulatedBodyAttributes, "/*color_primary*/", getColorString, false);
    }

    @Override
    @NonNull
    public String getScreenName() {
        return "about_third_party_licenses_view";
    }

    /**
     * Message 100 repeats the web-view setup that the INIT_READY state triggers. Returning false
     * for other messages lets the Handler fall back to its own handleMessage.
     */
    @Override
    public final boolean handleMessage(@NonNull Message msg) {
        Intrinsics.checkNotNullParameter((Object) msg, "msg");
        LogFileWriter.log("ThirdPartyLicenseWebViewFragment", "handleMessage() " + msg.what, true);
        if (msg.what == 100) {
            setUpWebView(
                    false,
                    (Function0) new WebClientInstaller(this),
                    (Function0) new HtmlLoader(this));
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public CharSequence getTitle() {
        Context context = getContext();
        // Falls back to an empty title when there is no context or the lookup yields null.
        String x = context != null ? context.getString(2131953438) : null;
        return x != null ? x : "";
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) inflater, "inflater");
        // Each of the five views is checked with checkNotNullExpressionValue, so a layout missing
        // any of these ids throws here.
        View inflate = inflater.inflate(2131558502, container, false);
        // The Handler is bound to the looper of the thread running onCreateView, and its messages
        // reach handleMessage because the fragment is the callback.
        Handler handler = new Handler((Handler.Callback) this);
        View errorButton = inflate.findViewById(R.id.error_button);
        Intrinsics.checkNotNullExpressionValue(errorButton, "view.findViewById(R.id.error_button)");
        setErrorButton((Button) errorButton);
        View webViewHolder = inflate.findViewById(R.id.web_view_holder);
        Intrinsics.checkNotNullExpressionValue(webViewHolder, "view.findViewById(R.id.web_view_holder)");
        setWebViewHolder((FrameLayout) webViewHolder);
        View progressLayout = inflate.findViewById(R.id.progress_layout);
        Intrinsics.checkNotNullExpressionValue(progressLayout, "view.findViewById(R.id.progress_layout)");
        setProgressLayout(progressLayout);
        View loadingProgressView = inflate.findViewById(R.id.loading_progress_view);
        Intrinsics.checkNotNullExpressionValue(loadingProgressView, "view.findViewById(R.id.loading_progress_view)");
        setLoadingProgressView(loadingProgressView);
        View failedLabel = inflate.findViewById(R.id.failed_label);
        Intrinsics.checkNotNullExpressionValue(failedLabel, "view.findViewById(R.id.failed_label)");
        setFailedLabel((TextView) failedLabel);
        // Mirrors the Kotlin viewModel delegate. The fragment is both the owner and the store
        // source, and the factory comes from the fragment's Koin scope. getValue creates the
        // instance or reuses the one already held in the fragment's ViewModelStore.
        Fragment fragment = (Fragment) this;
        Function0 ownerProducer = (Function0) new FragmentSupplier(fragment);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) fragment);
        Function0 factoryProducer = (Function0) new ViewModelInitializer(ownerProducer, null, null, scope);
        this.viewModel = (UrlLoadController) FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(UrlLoadController.class),
                (Function0) new ViewModelStoreSupplier(ownerProducer), (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer).getValue();
        UrlLoadController urlLoadController = this.viewModel;
        // This is reached only if the lazy yields null; the throw then reports the unset viewModel
        // property.
        if (urlLoadController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            urlLoadController = null;
        }
        // Every emitted state is routed to onLoadStateChanged.
        urlLoadController.getState().observe((LifecycleOwner) this, state -> onLoadStateChanged(this, state));
        setHandler(handler);
        UrlLoadController urlLoadController2 = this.viewModel;
        if (urlLoadController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            urlLoadController2 = null;
        }
        // This URL is only handed to the controller. The page content itself comes from
        // HtmlLoader, not from this address.
        urlLoadController2.setUrl("https://localhost");
        return inflate;
    }

    /**
     * Runs for each emitted state. INIT_READY first installs the web client and loads the HTML,
     * then the state is stored, the views are updated and the host is notified.
     */
    private static final void onLoadStateChanged(ThirdPartyLicenseFragment fragment, UrlLoadController.LoadState state) {
        Intrinsics.checkNotNullParameter((Object) fragment, "");
        // Setup happens before loadState is updated, so any web-client callback that runs during
        // it still reads the previous state.
        if (state == UrlLoadController.LoadState.INIT_READY) {
            fragment.setUpWebView(
                    false,
                    (Function0) new WebClientInstaller(fragment),
                    (Function0) new HtmlLoader(fragment));
        }
        Intrinsics.checkNotNullExpressionValue(state, "");
        fragment.loadState = state;
        LogFileWriter.log("ThirdPartyLicenseWebViewFragment", "initUi to state: " + fragment.loadState, true);
        // Show the web view, the progress indicator or the error views for the current state
        switch (fragment.loadState) {
            // WAIT_INIT changes no views.
            case WAIT_INIT: {
                break;
            }
            case INIT_READY:
            case LOADING: {
                // 8 is View.GONE and 0 is View.VISIBLE. While INIT_READY or LOADING, the web view
                // is hidden and only the spinner shows.
                fragment.getWebViewHolder().setVisibility(8);
                fragment.getProgressLayout().setVisibility(0);
                fragment.getLoadingProgressView().setVisibility(0);
                fragment.getFailedLabel().setVisibility(8);
                fragment.getErrorButton().setVisibility(8);
                break;
            }
            // ACTIVE reveals the web view and hides the whole progress layout. The inner spinner,
            // label and button keep their previous visibility.
            case ACTIVE: {
                fragment.getWebViewHolder().setVisibility(0);
                fragment.getProgressLayout().setVisibility(8);
                break;
            }
            // ERROR keeps the progress layout but swaps the spinner for the failure label and
            // error button. It also stops any load still running in the web view.
            case ERROR: {
                fragment.getWebViewHolder().setVisibility(8);
                fragment.getProgressLayout().setVisibility(0);
                fragment.getLoadingProgressView().setVisibility(8);
                fragment.getFailedLabel().setVisibility(0);
                fragment.getErrorButton().setVisibility(0);
                WebView webView = fragment.getWebView();
                if (webView != null) {
                    webView.stopLoading();
                }
                break;
            }
            // Any other state is only logged.
            default: {
                LogFileWriter.log("ThirdPartyLicenseWebViewFragment", "Unhandled state: " + fragment.loadState, true);
                break;
            }
        }
        // After every state change, a hosting context that is a VaultItemStore is notified with
        // this fragment.
        Context context = fragment.getContext();
        if (context instanceof VaultItemStore) {
            ((VaultItemStore) context).onFragmentStateChanged((BaseNavigationFragment) fragment);
        }
    }

}
