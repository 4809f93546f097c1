package app.di;

import android.view.View;

/**
 * The corporate activation screen's send-log button listener, which the shrinker had nested in
 * ResetWorker (moved here; retry -> the fragment's sendLog).
 */
public final class CorporateSendLogClickListener implements View.OnClickListener {

        private CorporateActivationFragment fragment;

        private CorporateSendLogClickListener() {
        }

        public CorporateSendLogClickListener(final CorporateActivationFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            CorporateActivationFragment.sendLog(fragment);
        }
    }
