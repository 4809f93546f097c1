package app.di;

import android.view.View;
import android.widget.CheckBox;

/**
 * Click listeners of the app's view-based screens.
 */
public final class ViewClickListeners {
    private ViewClickListeners() {
    }

    /** The EULA update screen's accept button: hands the consent box to the fragment. */
    public static final class EulaAcceptListener implements View.OnClickListener {
        private final EulaUpdateFragment fragment;
        private final CheckBox checkBox;

        public EulaAcceptListener(EulaUpdateFragment fragment, CheckBox checkBox) {
            this.fragment = fragment;
            this.checkBox = checkBox;
        }

        @Override
        public final void onClick(View view) {
            EulaUpdateFragment.onAcceptClicked(this.fragment, this.checkBox);
        }
    }
}
