package app.di;

import android.widget.CompoundButton;

/**
 * A settings switch listener the shrinker had nested in CaptionStateProvider (moved here as it
 * stood). Nothing builds it.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        private SettingsBaseFragment fragment;

        private CheckedChangeHandler() {
        }

        public CheckedChangeHandler(SettingsBaseFragment settingsBaseFragment) {
            this.fragment = settingsBaseFragment;
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            SettingsBaseFragment.applyCaptionChecked(this.fragment, z);
        }
}
