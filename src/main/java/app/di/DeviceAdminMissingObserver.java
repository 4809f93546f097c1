/*
 * Observer that ignores the emitted value and, on every change, calls
 * AppControlPermissionViewModel.refresh on the view model passed to its constructor.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class DeviceAdminMissingObserver implements Observer {
    private AppControlPermissionViewModel viewModel;

    public DeviceAdminMissingObserver(AppControlPermissionViewModel appControlPermissionViewModel) {
        this.viewModel = appControlPermissionViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AppControlPermissionViewModel.refresh(this.viewModel);
    }
}
