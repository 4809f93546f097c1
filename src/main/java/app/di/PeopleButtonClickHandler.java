package app.di;

import android.view.View;

/**
 * Button click handler of the people screen (moved out of ScanCountReader, where the shrinker had nested it).
 */
public final class PeopleButtonClickHandler implements View.OnClickListener {
    private PeopleFragment fragment;

    private PeopleButtonClickHandler() {}

    public PeopleButtonClickHandler(PeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PeopleFragment.onButtonClicked(fragment);
    }
}
