/*
 * Observer that SiteObserverHandler attaches to the available-sites stream. On each change,
 * whatever the emitted value, it reruns the current-site, all-sites and site-groups use cases
 * through SiteObserverHandler.observeSites. The four fields are set once in the constructor and
 * only forwarded, so every rerun writes into the same view model's holders.
 */
package app.di;

import androidx.lifecycle.Observer;

public final class SitesChangeObserver implements Observer {
   private ResultTask getCurrentSiteUseCase;
   private SiteSelectionViewModel viewModel;
   private PrivacyInstallManager getAllSitesUseCase;
   private SplitListTask getSiteGroupsUseCase;

   public SitesChangeObserver(ResultTask getCurrentSiteUseCase, SiteSelectionViewModel viewModel, PrivacyInstallManager getAllSitesUseCase, SplitListTask getSiteGroupsUseCase) {
      this.getCurrentSiteUseCase = getCurrentSiteUseCase;
      this.viewModel = viewModel;
      this.getAllSitesUseCase = getAllSitesUseCase;
      this.getSiteGroupsUseCase = getSiteGroupsUseCase;
   }

   @Override
   public final void onChanged(Object it) {
      SiteObserverHandler.observeSites(this.getCurrentSiteUseCase, this.viewModel, this.getAllSitesUseCase, this.getSiteGroupsUseCase);
   }
}
