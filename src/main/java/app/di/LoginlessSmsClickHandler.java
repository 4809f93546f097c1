package app.di;

import android.view.View;

/**
 * Click listener of the loginless SMS screen (moved out of SafeBrowsingClient, where the shrinker had
 * nested it as ClickHandler).
 */
public final class LoginlessSmsClickHandler implements View.OnClickListener {
        private LoginlessSmsFragment fragment;

        /**
         * Leaves fragment null.
         */
        private LoginlessSmsClickHandler() {
        }

        public LoginlessSmsClickHandler(LoginlessSmsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            LoginlessSmsFragment.handleClick(this.fragment);
        }
}
