package app.di;

import android.view.View;

/**
 * Opens the protection log (moved out of ScanHistoryObserver, where the shrinker had nested it).
 */
public final class ProtectionLogOpenClickListener implements View.OnClickListener {
    private ProtectionLogFragment2 protectionLogFragment;

    private ProtectionLogOpenClickListener() {}

    public ProtectionLogOpenClickListener(ProtectionLogFragment2 protectionLogFragment) {
        this.protectionLogFragment = protectionLogFragment;
    }

    @Override
    public final void onClick(View view) {
        ProtectionLogFragment2.openProtectionLog(protectionLogFragment);
    }
} // ViewClickForwarder
