/*
 * Observer that ignores each emitted value and, on every change, calls FinderViewModel.cancel with
 * the view model given at construction.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class CancelOnChangeListener implements Observer {
    private FinderViewModel viewModel;

    public CancelOnChangeListener(FinderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        FinderViewModel.cancel(this.viewModel);
    }
}
