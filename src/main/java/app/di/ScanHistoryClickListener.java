package app.di;

import android.view.View;

/**
 * OK click of the VPN set-up-failed dialog (VpnUnlockFailedFragment): hands the click to the
 * fragment's onOkClicked.
 */
public final class ScanHistoryClickListener implements View.OnClickListener {
    private final VpnUnlockFailedFragment fragment;

    public ScanHistoryClickListener(VpnUnlockFailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VpnUnlockFailedFragment.onOkClicked(this.fragment);
    }
}
