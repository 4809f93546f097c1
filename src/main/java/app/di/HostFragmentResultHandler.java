package app.di;

import androidx.fragment.app.FragmentResultListener;
import android.os.Bundle;

/**
 * Fragment result listener of the web UI screen's action key (WebViewFragment; moved out of ScanStarter, where the
 * shrinker had nested it, over the fragment under the name HostFragment).
 */
public final class HostFragmentResultHandler implements FragmentResultListener {
    private WebViewFragment fragment;

    private HostFragmentResultHandler() {}

    public HostFragmentResultHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        WebViewFragment.onPersonViewAction(fragment, key, bundle);
    }
}
