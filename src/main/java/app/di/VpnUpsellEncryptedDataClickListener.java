package app.di;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import androidx.core.widget.NestedScrollView;

/**
 * Encrypted-data row click of the VPN upsell screen (moved out of AntiVirusCardBinder, where the shrinker had nested it).
 */
public final class VpnUpsellEncryptedDataClickListener implements View.OnClickListener {
    private ConstraintLayout presenter;
    private VpnUpsellFragment fragment;
    private NestedScrollView scrollView;

    private VpnUpsellEncryptedDataClickListener() {
    }

    public VpnUpsellEncryptedDataClickListener(ConstraintLayout presenter, VpnUpsellFragment fragment, NestedScrollView scrollView) {
        this.presenter = presenter;
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        VpnUpsellFragment.toggleEncryptedData(this.presenter, this.fragment, this.scrollView);
    }
}
