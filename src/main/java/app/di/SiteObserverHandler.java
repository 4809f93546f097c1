/*
 * Success callback for the isCorporateBuildUseCase result, holding the view model and the three
 * load use cases. It stores the flag in started. When the flag is true it adds two sources and
 * calls refresh on each one's use case right after attaching it. Each available-sites emission
 * reruns the loads through observeSites. Each observed-site result is folded by SiteChangeHandler,
 * which may navigate. When the flag is false nothing is wired, and onCleared skips its removals
 * because started stays false.
 */
package app.di;

import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.lifecycle.Observer;

final class SiteObserverHandler extends Lambda implements Function1 {
   private SiteSelectionViewModel viewModel;
   private ResultTask getCurrentSiteUseCase;
   private PrivacyInstallManager getAllSitesUseCase;
   private SplitListTask getSiteGroupsUseCase;

   SiteObserverHandler(SiteSelectionViewModel viewModel, ResultTask getCurrentSiteUseCase, PrivacyInstallManager getAllSitesUseCase, SplitListTask getSiteGroupsUseCase) {
      super(1);
      this.viewModel = viewModel;
      this.getCurrentSiteUseCase = getCurrentSiteUseCase;
      this.getAllSitesUseCase = getAllSitesUseCase;
      this.getSiteGroupsUseCase = getSiteGroupsUseCase;
   }

   @Override
   public final Object invoke(Object it) {
      // Unboxing throws NullPointerException if the folded value is null.
      this.viewModel.started = (Boolean) it;
      if (this.viewModel.started) {
         // Reload the current site, sites and groups whenever the available sites change.
         SiteSelectionViewModel.access$getSitesResult$p(this.viewModel).addSource((LiveData)SiteSelectionViewModel.access$getObserveAvailableSites$p(this.viewModel).availableSitesLive, (Observer)(new SitesChangeObserver(this.getCurrentSiteUseCase, this.viewModel, this.getAllSitesUseCase, this.getSiteGroupsUseCase)));
         SiteSelectionViewModel.access$getObserveAvailableSites$p(this.viewModel).refresh(Unit.INSTANCE);
         SiteSelectionViewModel viewModel = this.viewModel;
         // The lambda captures the local viewModel; its second and third callbacks ignore their
         // inputs.
         SiteSelectionViewModel.access$getCurrentSiteResult$p(viewModel).addSource((LiveData)SiteSelectionViewModel.access$getObserveSite$p(viewModel).siteLive, (Observer<Result>) (result) -> {
            ResultFold.fold(result, new SiteChangeHandler(viewModel), IgnoreErrorHandler.INSTANCE, NoOpAction.INSTANCE);
         });
         SiteSelectionViewModel.access$getObserveSite$p(this.viewModel).refresh(Unit.INSTANCE);
      }

      return Unit.INSTANCE;
   }

   /**
    * Reruns the current-site, all-sites and site-groups use cases into the same holders the
    * constructor used. Their sources in ready then refill the fields and call updateReady again.
    */
   public static void observeSites(ResultTask getCurrentSiteUseCase, SiteSelectionViewModel viewModel, PrivacyInstallManager getAllSitesUseCase, SplitListTask getSiteGroupsUseCase) {
      getCurrentSiteUseCase.execute(Unit.INSTANCE, SiteSelectionViewModel.access$getCurrentSiteResult$p(viewModel));
      getAllSitesUseCase.execute(Unit.INSTANCE, SiteSelectionViewModel.access$getSitesResult$p(viewModel));
      getSiteGroupsUseCase.execute(Unit.INSTANCE, SiteSelectionViewModel.access$getSiteGroupsResult$p(viewModel));
   }
}
