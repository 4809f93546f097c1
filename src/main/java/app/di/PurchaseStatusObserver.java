/*
 * Forwards every change of the observed value to SubscriptionFragment.onPurchaseStatusChanged for
 * the held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class PurchaseStatusObserver implements Observer {
    private SubscriptionFragment fragment;

    public PurchaseStatusObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onPurchaseStatusChanged(this.fragment);
    }
}
