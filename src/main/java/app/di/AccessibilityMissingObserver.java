/*
 * Observer that ignores the emitted value and, on every change, calls
 * AppControlPermissionViewModel.reload on the view model given at construction.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class AccessibilityMissingObserver implements Observer {
    private AppControlPermissionViewModel viewModel;

    public AccessibilityMissingObserver(AppControlPermissionViewModel appControlPermissionViewModel) {
        this.viewModel = appControlPermissionViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AppControlPermissionViewModel.reload(this.viewModel);
    }
}
