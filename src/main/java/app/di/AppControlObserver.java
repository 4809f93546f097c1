package app.di;

import androidx.lifecycle.Observer;

public final class AppControlObserver implements Observer {
    private AppControlViewModel viewModel;

    public AppControlObserver(AppControlViewModel appControlViewModel) {
        this.viewModel = appControlViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AppControlViewModel.notifyChanged(this.viewModel);
    }
}
