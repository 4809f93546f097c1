/*
 * Forwards every change of the observed value to SubscriptionFragment.onProviderImageChanged for
 * the held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ProviderImageObserver implements Observer {
    private SubscriptionFragment fragment;

    public ProviderImageObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onProviderImageChanged(this.fragment);
    }
}
