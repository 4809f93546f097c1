/*
 * Success callback for currentSiteResult. It stores the emitted site as currentSite, which
 * SiteChangeHandler compares against, then calls updateReady.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SiteSetHandler extends Lambda implements Function1 {
   private SiteSelectionViewModel viewModel;

   SiteSetHandler(SiteSelectionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object it) {
      this.viewModel.currentSite = (PrivacySite) it;
      SiteSelectionViewModel.updateReady(this.viewModel);
      return Unit.INSTANCE;
   }
}
