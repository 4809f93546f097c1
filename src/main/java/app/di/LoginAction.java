package app.di;

import android.view.View;

/**
 * The loginless SMS screen's regular-login action.
 */
public final class LoginAction {
    private LoginAction() {
    }

    /** The regular login button: skips loginless SMS, so the launch flow goes on to the login. */
    public static final class LoginClickListener implements View.OnClickListener {
        private final LoginlessSmsFragment fragment;

        public LoginClickListener(LoginlessSmsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            LoginlessSmsFragment.onSkipClick(this.fragment);
        }
    }
}
