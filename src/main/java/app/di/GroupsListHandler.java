/*
 * Success callback for the site-groups result. It copies the list into
 * SiteSelectionViewModel.siteGroups and then calls updateReady.
 */
package app.di;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GroupsListHandler extends Lambda implements Function1 {
   private SiteSelectionViewModel viewModel;

   GroupsListHandler(SiteSelectionViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object it) {
      List list = (List) it;
      // toMutableList builds a new list, so the field never shares the emitted list. An empty list
      // still leaves ready unset.
      this.viewModel.siteGroups = CollectionsKt.toMutableList(list);
      SiteSelectionViewModel.updateReady(this.viewModel);
      return Unit.INSTANCE;
   }
}
