/*
 * Forwards every change of the observed value to SubscriptionFragment.onContactInfoChanged for the
 * held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ContactInfoObserver implements Observer {
    private SubscriptionFragment fragment;

    public ContactInfoObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onContactInfoChanged(this.fragment);
    }
}
