/*
 * Observer that ignores the emitted value and, on every change, calls
 * AppControlPermissionViewModel.clearState on the view model passed to its constructor.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ClearStateObserver implements Observer {
    private AppControlPermissionViewModel viewModel;

    public ClearStateObserver(AppControlPermissionViewModel appControlPermissionViewModel) {
        this.viewModel = appControlPermissionViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AppControlPermissionViewModel.clearState(this.viewModel);
    }
}
