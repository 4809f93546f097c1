/*
 * Forwards every change of the observed value to SubscriptionFragment.onCardStateHintChanged for
 * the held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class CardStateHintObserver implements Observer {
    private SubscriptionFragment fragment;

    public CardStateHintObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onCardStateHintChanged(this.fragment);
    }
}
