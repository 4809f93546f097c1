/*
 * Forwards every change of the observed value to SubscriptionFragment.onRegistrationResultChanged
 * for the held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class RegistrationResultObserver implements Observer {
    private SubscriptionFragment fragment;

    public RegistrationResultObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onRegistrationResultChanged(this.fragment);
    }
}
