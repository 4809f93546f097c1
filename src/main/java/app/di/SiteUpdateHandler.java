/*
 * Success callback for the default-site result. It stores the emitted site as defaultSite, one of
 * updateReady's four conditions, then rechecks readiness.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SiteUpdateHandler extends Lambda implements Function1 {
   private SiteSelectionViewModel viewModel;

   SiteUpdateHandler(SiteSelectionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object it) {
      this.viewModel.defaultSite = (PrivacySite) it;
      SiteSelectionViewModel.updateReady(this.viewModel);
      return Unit.INSTANCE;
   }
}
