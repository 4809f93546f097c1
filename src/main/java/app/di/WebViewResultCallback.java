package app.di;

import androidx.fragment.app.FragmentResultListener;
import android.os.Bundle;

/**
 * Fragment result listener of the web view screen (moved out of AntiVirusAction, where the shrinker had nested it).
 */
public final class WebViewResultCallback implements FragmentResultListener {

    private WebViewResultCallback() {
    }

    private WebViewFragment fragment;

    public WebViewResultCallback(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        WebViewFragment.onPersonViewCancel(this.fragment, key, bundle);
    }
}
