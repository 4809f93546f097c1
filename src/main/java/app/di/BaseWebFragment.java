package app.di;

import android.os.Handler;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Base of the screens that show one web page: holds the views the subclasses look up (web view
 * holder, progress and error views), the handler their retry messages go through, and the WebView
 * that setUpWebView puts into the holder; it tears that WebView down with the view. Subclasses
 * handle the messages (Handler.Callback).
 */
public abstract class BaseWebFragment extends BaseNavigationFragment implements Handler.Callback {

    private Button errorButton;
    private FrameLayout webViewHolder;
    private View progressLayout;
    private View loadingProgressView;
    private TextView failedLabel;
    private Handler handler;
    private WebView webView;

    public final Button getErrorButton() {
        return this.errorButton;
    }

    public final void setErrorButton(Button button) {
        this.errorButton = button;
    }

    public final FrameLayout getWebViewHolder() {
        return this.webViewHolder;
    }

    public final void setWebViewHolder(FrameLayout holder) {
        this.webViewHolder = holder;
    }

    public final View getProgressLayout() {
        return this.progressLayout;
    }

    public final void setProgressLayout(View view) {
        this.progressLayout = view;
    }

    public final View getLoadingProgressView() {
        return this.loadingProgressView;
    }

    public final void setLoadingProgressView(View view) {
        this.loadingProgressView = view;
    }

    public final TextView getFailedLabel() {
        return this.failedLabel;
    }

    public final void setFailedLabel(TextView label) {
        this.failedLabel = label;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** The WebView made by the last setUpWebView, or null before that and after the view is gone. */
    public final WebView getWebView() {
        return this.webView;
    }

    /**
     * Puts a new WebView (JavaScript on: the pages talk to the app through a JavaScript bridge) into
     * the holder in place of the old one, then runs setClient and load on it. With clearCookies the
     * cookies of an earlier session are removed first, and the rest runs once that is done.
     */
    public final void setUpWebView(boolean clearCookies, final Function0 setClient, final Function0 load) {
        Function0 setUp = () -> {
            replaceWebView();
            setClient.invoke();
            load.invoke();
            return kotlin.Unit.INSTANCE;
        };
        if (clearCookies) {
            CookieManager.getInstance().removeAllCookies(value -> runCallback(this, setUp));
        } else {
            setUp.invoke();
        }
    }

    /** Continues a set-up that waited for a WebKit callback (see ProtectionController.ValueCallbackAdapter). */
    public static final void runCallback(BaseWebFragment fragment, Function0 callback) {
        callback.invoke();
    }

    private void replaceWebView() {
        destroyWebView();
        WebView view = new WebView(requireContext());
        view.getSettings().setJavaScriptEnabled(true);
        this.webViewHolder.addView(view, new FrameLayout.LayoutParams(-1, -1));
        this.webView = view;
    }

    private void destroyWebView() {
        WebView view = this.webView;
        if (view != null) {
            if (this.webViewHolder != null) {
                this.webViewHolder.removeView(view);
            }
            view.destroy();
            this.webView = null;
        }
    }

    @Override
    public void onDestroyView() {
        destroyWebView();
        super.onDestroyView();
    }
}
