/*
 * Forwards every change of the observed value to SubscriptionFragment.onCardStateChanged for the
 * held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class CardStateObserver implements Observer {
    private SubscriptionFragment fragment;

    public CardStateObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onCardStateChanged(this.fragment);
    }
}
