package app.di;

import android.view.View;

/** The protected-mode screen's continue button click (ProtectedModeFragment names it SettingsWatcher.ClickHandler; no file held it). */
final class ProtectedModeContinueClickHandler implements View.OnClickListener {
    private final ProtectedModeFragment target;

    public ProtectedModeContinueClickHandler(ProtectedModeFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ProtectedModeFragment.onContinueClicked(target);
    }
}
