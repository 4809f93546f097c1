package app.di;

import androidx.fragment.app.FragmentResultListener;
import android.os.Bundle;

/**
 * Fragment result listener of the host fragment (moved out of ScanStarter, where the shrinker had nested it).
 */
public final class HostFragmentResultHandler implements FragmentResultListener {
    private HostFragment fragment;

    private HostFragmentResultHandler() {}

    public HostFragmentResultHandler(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        HostFragment.onFragmentResult(fragment, key, bundle);
    }
}
