/*
 * Observer that ignores the emitted value and, on every change, calls
 * FinderViewModel.onAdminChanged with the view model it was built with.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class AdminObserverFactory implements Observer {

    private FinderViewModel viewModel;

    public AdminObserverFactory(FinderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        FinderViewModel.onAdminChanged(this.viewModel);
    }
}
