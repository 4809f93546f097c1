/*
 * Success callback for the observed-site stream. It asks SiteSelectionViewModel to navigate when
 * the emitted site's id differs from the loaded site's id.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SiteChangeHandler extends Lambda implements Function1 {
   private SiteSelectionViewModel viewModel;

   SiteChangeHandler(SiteSelectionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object it) {
      PrivacySite newSite = (PrivacySite) it;
      PrivacySite currentSite = this.viewModel.currentSite;
      // Navigate only when the observed site differs from the loaded one.
      if (currentSite != null && !Intrinsics.areEqual(currentSite.id, newSite.id)) {
         this.viewModel.selectSite(newSite.id);
      }

      return Unit.INSTANCE;
   }
}
