package app.di;

import androidx.lifecycle.Observer;

/**
 * Ignores the emitted value; forwards to the ScanStatusViewModel callback.
 */
public final class SelectionObserver implements Observer {
    private ScanStatusViewModel $viewModel;

    public SelectionObserver(ScanStatusViewModel scanStatusViewModel) {
        this.$viewModel = scanStatusViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanStatusViewModel.setupObservers$lambda$12($viewModel);
    }
}
