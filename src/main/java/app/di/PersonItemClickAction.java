package app.di;

import android.view.View;

/**
 * Click on a person row of the people list (moved out of ScanStateUpdater, where the shrinker had nested it).
 */
public final class PersonItemClickAction implements View.OnClickListener {
    private PeopleFragment fragment;
    private PeopleFragment.PersonAdapter personAdapter;
    private PeopleFragment.PersonViewHolder holder;

    private PersonItemClickAction() {
    }

    @Override
    public final void onClick(View view) {
        PeopleFragment.PersonAdapter.onItemClicked(fragment, personAdapter, holder);
    }

    public PersonItemClickAction(PeopleFragment peopleFragment, PeopleFragment.PersonAdapter personAdapter,
            PeopleFragment.PersonViewHolder personViewHolder) {
        this.fragment = peopleFragment;
        this.personAdapter = personAdapter;
        this.holder = personViewHolder;
    }
}
