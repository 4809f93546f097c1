/*
 * Lifecycle Observer that ignores each emitted value and calls
 * AntivirusSettingsViewModel.onEnabledChanged with the view model given to its constructor.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class EnabledChangeObserver implements Observer {
    private AntivirusSettingsViewModel viewModel;

    public EnabledChangeObserver(AntivirusSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AntivirusSettingsViewModel.onEnabledChanged(this.viewModel);
    }
}
