package app.di;

import android.view.View;

/** A click lambda of SubscriptionFragment that the shrinker merged into BooleanSettingHandler. */
public final class SubscriptionCancelClickListener implements View.OnClickListener {

    private SubscriptionFragment subscriptionFragment;

    private SubscriptionCancelClickListener() {
    }

    public SubscriptionCancelClickListener(SubscriptionFragment subscriptionFragment) {
        this.subscriptionFragment = subscriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment.handleClick(subscriptionFragment);
    }
}
