package app.di;

import android.view.View;

/**
 * Click listener of the Xiaomi instructions screen (moved out of ContentBlockingController, where the
 * shrinker had nested it as ClickHandler).
 */
public final class XiaomiInstructionsClickHandler implements View.OnClickListener {
        private XiaomiInstructionsFragment fragment;

        private XiaomiInstructionsClickHandler() {}

        public XiaomiInstructionsClickHandler(XiaomiInstructionsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            XiaomiInstructionsFragment.handleClick(fragment);
        }
}
