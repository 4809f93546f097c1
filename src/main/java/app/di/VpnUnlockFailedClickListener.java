package app.di;

import android.view.View;

/**
 * Click handler of the VPN unlock-failed screen (moved out of ScanHistoryViewModel, where the shrinker had nested it).
 */
public final class VpnUnlockFailedClickListener implements View.OnClickListener {
    private VpnUnlockFailedFragment fragment;
    private VpnUnlockFailedClickListener() {
    }
    public VpnUnlockFailedClickListener(VpnUnlockFailedFragment vpnUnlockFailedFragment) {
        this.fragment = vpnUnlockFailedFragment;
    }
    @Override
    public final void onClick(View view) {
        VpnUnlockFailedFragment.handleClick(this.fragment);
    }
}
