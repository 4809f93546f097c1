/*
 * A LiveData observer that ignores the delivered value and has the fragment repaint, through
 * onStatusChanged, from the view model's current state.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class SubscriptionStatusObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        CorporateSubscriptionFragment.onStatusChanged(this.fragment);
    }

    private CorporateSubscriptionFragment fragment;

    public SubscriptionStatusObserver(CorporateSubscriptionFragment fragment) {
        this.fragment = fragment;
    }
}
