package app.di;

import android.view.View;

/**
 * The loginless SMS screen's activate action.
 */
public final class ActivateAction {
    private ActivateAction() {
    }

    /** The activate button: starts waiting for the SMS and opens the SMS app. */
    public static final class ActivateClickListener implements View.OnClickListener {
        private final LoginlessSmsFragment fragment;

        public ActivateClickListener(LoginlessSmsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            LoginlessSmsFragment.onActivateClick(this.fragment);
        }
    }
}
