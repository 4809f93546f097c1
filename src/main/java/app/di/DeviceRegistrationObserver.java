/*
 * Forwards every change of the observed value to SubscriptionFragment.onDeviceRegistrationChanged
 * for the held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class DeviceRegistrationObserver implements Observer {
    private SubscriptionFragment fragment;

    public DeviceRegistrationObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onDeviceRegistrationChanged(this.fragment);
    }
}
