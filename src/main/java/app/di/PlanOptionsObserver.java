/*
 * Forwards every change of the observed value to SubscriptionFragment.onPlanOptionsChanged for the
 * held fragment, ignoring the value itself.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class PlanOptionsObserver implements Observer {
    private SubscriptionFragment fragment;

    public PlanOptionsObserver(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // app.di.Observer
    public final void onChanged(Object obj) {
        SubscriptionFragment.onPlanOptionsChanged(this.fragment);
    }
}
