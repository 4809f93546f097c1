/*
 * Observer that ignores the emitted value and, on every change, calls
 * FinderViewModel.onFinderChanged with the view model given at construction.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class FinderObserver implements Observer {

    private FinderViewModel viewModel;

    public FinderObserver(FinderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        FinderViewModel.onFinderChanged(this.viewModel);
    }
}
