package app.di;

import android.view.View;

/**
 * The welcome screen's create-account link listener, which the shrinker had nested in AppInitializer (moved here).
 */
public final class WelcomeCreateAccountClickListener implements View.OnClickListener {

        private WelcomeFragment welcomeFragment;

        private WelcomeCreateAccountClickListener() {
        }

        public WelcomeCreateAccountClickListener(WelcomeFragment welcomeFragment) {
            this.welcomeFragment = welcomeFragment;
        }

        @Override
        public final void onClick(View v) {
            // Delegates to the fragment's static dismiss, so a listener made with the no-argument
            // constructor passes null.
            WelcomeFragment.onCreateAccountClick(welcomeFragment);
        }
    }
