package app.di;

import android.view.View;

/**
 * View click handler of the people screen (moved out of ScanResultMapper, where the shrinker had nested it).
 */
public final class PeopleViewClickHandler implements View.OnClickListener {
    private PeopleFragment fragment;

    private PeopleViewClickHandler() {}

    public PeopleViewClickHandler(PeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PeopleFragment.onViewClicked(fragment);
    }
}
