package app.di;

import android.view.View;

/**
 * The welcome screen's log-in button listener, which the shrinker had nested in CosmosSetupController (moved here).
 */
public final class WelcomeLogInClickListener implements View.OnClickListener {
        private WelcomeFragment welcomeFragment;

        private WelcomeLogInClickListener() {
        }

        public WelcomeLogInClickListener(WelcomeFragment fragment) {
            this.welcomeFragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            WelcomeFragment.onLogInClick(this.welcomeFragment);
        }
    }
