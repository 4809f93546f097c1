package app.di;

import android.view.View;

/** The buy button of SubscriptionPlanFragment (its click lambda, merged by the shrinker into ProvisioningPresenter). */
public final class PlanBuyClickListener implements View.OnClickListener {
    private SubscriptionPlanFragment fragment;

    private PlanBuyClickListener() {}

    public PlanBuyClickListener(SubscriptionPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionPlanFragment.onBuyButtonClicked(fragment);
    }
}
