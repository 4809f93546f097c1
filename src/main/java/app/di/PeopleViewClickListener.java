package app.di;

import android.view.View;

/**
 * View click listener of the people screen (moved out of ScanHistoryJobFinder, where the shrinker had nested it).
 */
public final class PeopleViewClickListener implements View.OnClickListener {
    private PeopleFragment fragment;

    private PeopleViewClickListener() {
    }

    public PeopleViewClickListener(PeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PeopleFragment.onViewClicked(fragment);
    }
}
