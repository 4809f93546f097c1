package app.di;

import android.view.View;

/** The reconnect button of CorporateSubscriptionFragment (its click lambda). */
final class CorporateReconnectClickListener implements View.OnClickListener {
    private final CorporateSubscriptionFragment fragment;

    CorporateReconnectClickListener(CorporateSubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CorporateSubscriptionFragment.onReconnectClicked(this.fragment);
    }
}
