package app.di;

import androidx.fragment.app.FragmentResultListener;
import android.os.Bundle;

/**
 * Fragment result listener of the people screen (moved out of BuildConfigChecker, where the shrinker had nested it).
 */
public final class PeopleBundleCallback implements FragmentResultListener {

    private PeopleFragment fragment;

    private PeopleBundleCallback() {
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        PeopleFragment.onFragmentResult(fragment, requestKey, bundle);
    }

    public PeopleBundleCallback(PeopleFragment fragment) {
        this.fragment = fragment;
    }
}
