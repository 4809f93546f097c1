/*
 * Forwards every change of the observed value to SubscriptionFragment.onProviderLogoChanged for
 * the held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class ProviderLogoObserver implements Observer {
    private SubscriptionFragment fragment;

    public ProviderLogoObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onProviderLogoChanged(this.fragment);
    }
}
