package app.di;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import androidx.core.widget.NestedScrollView;

/**
 * Public Wi-Fi row click of the VPN upsell screen (moved out of ScanSettingsPresenter, where the shrinker had nested it).
 */
public final class VpnUpsellPublicWifiClickListener implements View.OnClickListener {
   private ConstraintLayout presenter;
   private VpnUpsellFragment fragment;
   private NestedScrollView scrollView;
   private VpnUpsellPublicWifiClickListener() {}

   public VpnUpsellPublicWifiClickListener(ConstraintLayout presenter, VpnUpsellFragment fragment, NestedScrollView scrollView) {
      this.presenter = presenter;
      this.fragment = fragment;
      this.scrollView = scrollView;
   }

   @Override
   public final void onClick(View view) {
      VpnUpsellFragment.togglePublicWifi(this.presenter, this.fragment, this.scrollView);
   }
}
