package app.di;

import androidx.lifecycle.Observer;

/**
 * Ignores the emitted value; forwards to the ScanStatusViewModel callback.
 */
public final class DefaultObserver implements Observer {
    private ScanStatusViewModel $viewModel;

    public DefaultObserver(ScanStatusViewModel scanStatusViewModel) {
        this.$viewModel = scanStatusViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanStatusViewModel.setupObservers$lambda$13($viewModel);
    }
}
