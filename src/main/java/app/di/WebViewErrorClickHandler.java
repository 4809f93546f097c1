package app.di;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WebViewErrorClickHandler implements View.OnClickListener {
    private Handler handler;

    private WebViewFragment fragment;

    private WebViewErrorClickHandler() {
    }

    @Override
    public final void onClick(View view) {
        WebViewFragment.onErrorButtonClicked(this.fragment, this.handler);
    }

    public WebViewErrorClickHandler(WebViewFragment webViewFragment, Handler handler) {
        this.fragment = webViewFragment;
        this.handler = handler;
    }
}
