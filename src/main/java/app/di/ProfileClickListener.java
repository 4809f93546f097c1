package app.di;

import android.view.View;

/** A SubscriptionFragment click, moved out of UserProfileController, where the shrinker nested it; SubscriptionFragment.kt holds it inline. */
public final class ProfileClickListener implements View.OnClickListener {
    private SubscriptionFragment subscriptionFragment;

    private ProfileClickListener() {
    }

    public ProfileClickListener(SubscriptionFragment subscriptionFragment) {
        this.subscriptionFragment = subscriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment.handleProfileClick(subscriptionFragment);
    }
}
