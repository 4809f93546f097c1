/*
 * Lifecycle observer that ignores the emitted value and, on each change, calls
 * PeopleViewModel.update with the view model given at construction.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ForegroundObserver implements Observer {
    private PeopleViewModel viewModel;

    public ForegroundObserver(PeopleViewModel peopleViewModel) {
        this.viewModel = peopleViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        PeopleViewModel.update(this.viewModel);
    }
}
