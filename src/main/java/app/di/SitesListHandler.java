/*
 * Success callback for the all-sites result. It copies the list into SiteSelectionViewModel.sites
 * and then calls updateReady.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SitesListHandler extends Lambda implements Function1 {
   private SiteSelectionViewModel viewModel;

   SitesListHandler(SiteSelectionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object it) {
      List list = (List) it;
      // toMutableList makes a new list for the field. An empty result keeps sites empty, so ready
      // stays unset.
      this.viewModel.sites = CollectionsKt.toMutableList(list);
      SiteSelectionViewModel.updateReady(this.viewModel);
      return Unit.INSTANCE;
   }
}
