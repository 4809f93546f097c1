package app.di;

import android.view.View;

/**
 * The corporate activation screen's description tap counter, which the shrinker had nested in
 * AppControlSubscriber (moved here; handleClick -> the fragment's incrementClicks).
 */
public final class CorporateDescriptionClickListener implements View.OnClickListener {
        private CorporateActivationFragment fragment;

        private CorporateDescriptionClickListener() {
        }

        public CorporateDescriptionClickListener(CorporateActivationFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            CorporateActivationFragment.incrementClicks(fragment);
        }
    }
