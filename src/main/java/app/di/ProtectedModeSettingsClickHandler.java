package app.di;

import android.view.View;

/** The protected-mode screen's settings button click (ProtectedModeFragment), moved out of PackageWatcher, where the shrinker nested it. */
final class ProtectedModeSettingsClickHandler implements View.OnClickListener {
    private ProtectedModeFragment target;

    private ProtectedModeSettingsClickHandler() {}

    public ProtectedModeSettingsClickHandler(ProtectedModeFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ProtectedModeFragment.onSettingsClicked(target);
    }
}
