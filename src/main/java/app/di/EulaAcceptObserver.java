/*
 * LiveData observer that ignores each new value and calls ChildRulesDetailsFragment.refresh with
 * the stored view and fragment, so every emission, whatever it holds, triggers the same refresh.
 */
package app.di;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Observer;

public final class EulaAcceptObserver implements Observer {
    private ChildRulesDetailsFragment fragment;
    private ComposeView view;

    public EulaAcceptObserver(ComposeView view, ChildRulesDetailsFragment childRulesDetailsFragment) {
        this.view = view;
        this.fragment = childRulesDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildRulesDetailsFragment.refresh(this.view, this.fragment);
    }
}
