/*
 * Forwards any change of an observed LiveData to the view model, which recomputes its UI state;
 * the emitted value itself is ignored.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

public final class SafeBrowsingObserver implements Observer {

    @NonNull
    private final SafeBrowsingViewModel viewModel;

    public SafeBrowsingObserver(@NonNull SafeBrowsingViewModel safeBrowsingViewModel) {
        this.viewModel = safeBrowsingViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        SafeBrowsingViewModel.refreshUiState(viewModel);
    }
}
