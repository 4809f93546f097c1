/*
 * Observer that ignores the emitted value and, on every change, calls
 * ScanStatusViewModel.setupObservers$lambda$16 with the view model captured at construction.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class CancelObserver2 implements Observer {
    private ScanStatusViewModel $viewModel;

    public CancelObserver2(ScanStatusViewModel scanStatusViewModel) {
        this.$viewModel = scanStatusViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanStatusViewModel.setupObservers$lambda$16($viewModel);
    }
}
