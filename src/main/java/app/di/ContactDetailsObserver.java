/*
 * Forwards every change of the observed value to SubscriptionFragment.onContactDetailsChanged for
 * the held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ContactDetailsObserver implements Observer {
    private SubscriptionFragment fragment;

    public ContactDetailsObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onContactDetailsChanged(this.fragment);
    }
}
