package app.di;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar offset listener of the people screen (moved out of ScanHistoryLoader, where the shrinker had nested it).
 */
public final class PeopleOffsetListener implements AppBarLayout.BaseOnOffsetChangedListener {
    private PeopleFragment fragment;

    private PeopleOffsetListener() {}

    public PeopleOffsetListener(PeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        PeopleFragment.onAppBarOffsetChanged(fragment, appBarLayout, offset);
    }
}
