package app.di;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import androidx.core.widget.NestedScrollView;

/**
 * Hide-IP row click of the VPN upsell screen (moved out of InfectedFilesPresenter, where the shrinker had nested it).
 */
public final class VpnUpsellHideIpClickListener implements View.OnClickListener {
   private ConstraintLayout presenter;
   private VpnUpsellFragment fragment;
   private NestedScrollView scrollView;

   private VpnUpsellHideIpClickListener(){}
   public VpnUpsellHideIpClickListener(ConstraintLayout presenter, VpnUpsellFragment fragment, NestedScrollView scrollView) {
      this.presenter = presenter;
      this.fragment = fragment;
      this.scrollView = scrollView;
   }

   @Override
   public final void onClick(View view) {
      VpnUpsellFragment.toggleHideIp(this.presenter, this.fragment, this.scrollView);
   }
}
