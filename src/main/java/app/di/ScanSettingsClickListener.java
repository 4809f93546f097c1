package app.di;

import android.view.View;

/**
 * Click listener of the scan screen's toolbar settings button: opens the antivirus settings (moved out of
 * AppControlForegroundService, where the shrinker had nested it).
 */
public final class ScanSettingsClickListener implements View.OnClickListener {

    private AppControlFragment fragment;

    private ScanSettingsClickListener() {
    }

    public ScanSettingsClickListener(final AppControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppControlFragment.onCancelClick(fragment);
    }
}
