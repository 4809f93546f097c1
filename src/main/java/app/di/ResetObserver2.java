package app.di;

import androidx.lifecycle.Observer;

/**
 * Ignores the emitted value and only runs the matching ScanStatusViewModel callback.
 */
public final class ResetObserver2 implements Observer {
    private ScanStatusViewModel $viewModel;

    public ResetObserver2(ScanStatusViewModel scanStatusViewModel) {
        this.$viewModel = scanStatusViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanStatusViewModel.setupObservers$lambda$10($viewModel);
    }
}
