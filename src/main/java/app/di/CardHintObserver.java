/*
 * Forwards every change of the observed value to SubscriptionFragment.onCardHintChanged for the
 * held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class CardHintObserver implements Observer {
    private SubscriptionFragment fragment;

    public CardHintObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onCardHintChanged(this.fragment);
    }
}
