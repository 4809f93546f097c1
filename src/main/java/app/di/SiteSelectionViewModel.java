/*
 * Collects the current site, the default site, the full site list and the site groups, and sets
 * ready to true once all four are present. The constructor registers five result holders as
 * sources of ready. Each source is folded with a package handler that stores its success value in
 * a field and calls updateReady. Then the four load use cases run. A true isCorporateBuildUseCase
 * result also subscribes to the available-sites and observed-site streams, which reload data or
 * call selectSite. onCleared removes those links only when started shows they were made.
 */
package app.di;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;

public final class SiteSelectionViewModel extends BaseViewModel {
   private final AccountLoader observeAvailableSites;
   private final StoreSync observeSite;
   final TokenRefresher loadFlag;
   final ListTask lastUsedSites;
   final SetPrivacyModeUseCase setFlagCache;
   private final ManualNavigationUseCase navigateManually;
   /**
    * updateReady only ever sets this to true, so observers get nothing until all four values are
    * present.
    */
   final MediatorLiveData<Boolean> ready;
   private final MediatorLiveData<Result<PrivacySite>> currentSiteResult;
   private final MutableLiveData<Result<List<SiteGroup>>> siteGroupsResult;
   private final MediatorLiveData<Result<List<PrivacySite>>> sitesResult;
   /**
    * Written by SiteObserverHandler from the corporate-build flag and read by onCleared.
    */
   boolean started;
   PrivacySite defaultSite;
   /**
    * Null until the first current-site success; SiteChangeHandler skips navigation while it is
    * null.
    */
   PrivacySite currentSite;
   /**
    * Both lists start empty, which keeps ready unset until the list handlers store non-empty
    * copies.
    */
   List<PrivacySite> sites;
   List<SiteGroup> siteGroups;

   public SiteSelectionViewModel(ResultTask getCurrentSiteUseCase, NativeLibraryCleaner getDefaultSiteUseCase, PrivacyInstallManager getAllSitesUseCase, SplitListTask getSiteGroupsUseCase, DisabledUseCase isCorporateBuildUseCase, ListTask getLastUsedSitesUseCase, TokenRefresher loadFlagUseCase, SetPrivacyModeUseCase setFlagCacheUseCase, ManualNavigationUseCase navigateManuallyUseCase, StoreSync observeSiteUseCase, AccountLoader observeAvailableSitesUseCase) {
      super();
      this.lastUsedSites = getLastUsedSitesUseCase;
      this.loadFlag = loadFlagUseCase;
      this.setFlagCache = setFlagCacheUseCase;
      this.navigateManually = navigateManuallyUseCase;
      this.observeSite = observeSiteUseCase;
      this.observeAvailableSites = observeAvailableSitesUseCase;
      this.ready = new MediatorLiveData<>();
      this.sites = (List)(new ArrayList());
      this.siteGroups = (List)(new ArrayList());
      this.currentSiteResult = new MediatorLiveData<>();
      // Kept local because only the constructor fills it; observeSites reruns only the other three
      // holders.
      MutableLiveData<Result<PrivacySite>> defaultSiteResult = new MutableLiveData<>();
      this.sitesResult = new MediatorLiveData<>();
      this.siteGroupsResult = new MutableLiveData<>();
      // A failure of this flag is rethrown by ExceptionRethrower; a success goes to
      // SiteObserverHandler.
      this.ready.addSource(isCorporateBuildUseCase.executeAsLiveData(Unit.INSTANCE), (result) -> {
         ResultFold.fold(result, new SiteObserverHandler(this, getCurrentSiteUseCase, getAllSitesUseCase, getSiteGroupsUseCase), ExceptionRethrower.INSTANCE, UnitAction.INSTANCE);
      });
      // Each of the other four sources stores its success value through a handler that calls
      // updateReady. Their second and third callbacks discard their inputs.
      this.ready.addSource(this.currentSiteResult, (result) -> {
         ResultFold.fold(result, new SiteSetHandler(this), NoOpErrorHandler.INSTANCE, NoOpResetAction.INSTANCE);
      });
      this.ready.addSource(defaultSiteResult, (result) -> {
         ResultFold.fold(result, new SiteUpdateHandler(this), ErrorDismissHandler.INSTANCE, ClearAction.INSTANCE);
      });
      this.ready.addSource(this.sitesResult, (result) -> {
         ResultFold.fold(result, new SitesListHandler(this), SitesErrorSink.INSTANCE, HideAction.INSTANCE);
      });
      this.ready.addSource(this.siteGroupsResult, (result) -> {
         ResultFold.fold(result, new GroupsListHandler(this), SiteGroupsErrorSink.INSTANCE, NoOpCancelAction.INSTANCE);
      });
      // Each use case writes into a holder registered above as a source of ready.
      getCurrentSiteUseCase.execute(Unit.INSTANCE, this.currentSiteResult);
      getDefaultSiteUseCase.execute(Unit.INSTANCE, defaultSiteResult);
      getAllSitesUseCase.execute(Unit.INSTANCE, this.sitesResult);
      // The double cast only changes the holder's generic type to the wildcard list type the use
      // case expects.
      getSiteGroupsUseCase.execute(Unit.INSTANCE, (MutableLiveData<Result<List<? extends SiteGroup>>>)(MutableLiveData)this.siteGroupsResult);
   }

   /**
    * These static accessors let handler classes in the package reach the private use cases and
    * holders.
    */
   public static final AccountLoader access$getObserveAvailableSites$p(SiteSelectionViewModel $this) {
      return $this.observeAvailableSites;
   }

   public static final StoreSync access$getObserveSite$p(SiteSelectionViewModel $this) {
      return $this.observeSite;
   }

   public static final MediatorLiveData access$getCurrentSiteResult$p(SiteSelectionViewModel $this) {
      return $this.currentSiteResult;
   }

   public static final MediatorLiveData access$getSitesResult$p(SiteSelectionViewModel $this) {
      return $this.sitesResult;
   }

   public static final MutableLiveData access$getSiteGroupsResult$p(SiteSelectionViewModel $this) {
      return $this.siteGroupsResult;
   }

   /**
    * The id is stored under SiteIdKey in the bundle handed to navigateManually along with the
    * status screen destination.
    */
   public final void selectSite(String siteId) {
      VpnStatusFragment.Companion companion = VpnStatusFragment.Companion;
      Bundle bundle = new Bundle();
      bundle.putString("SiteIdKey", siteId);
      this.navigateManually.execute(new NavigationParams((Navigator.Destination)ScreenId.STATUS_DETAIL_PROTECTION_SITE_SELECTION_ENABLED, bundle));
   }

   @Override
   public final void onCleared() {
      // The removals run only when started is true, which is when SiteObserverHandler has wired
      // the observe streams.
      if (this.started) {
         MediatorLiveData availableSitesLive = this.observeAvailableSites.availableSitesLive;
         availableSitesLive.removeSource((LiveData)this.sitesResult);
         MediatorLiveData siteLive = this.observeSite.siteLive;
         siteLive.removeSource((LiveData)this.currentSiteResult);
      }

   }

   // Marks the screen ready once both sites and all lists have been loaded.
   public static final void updateReady(SiteSelectionViewModel this$0) {
      // Example: current and default sites set and three sites loaded, but no groups yet, leaves
      // ready unchanged. The groups handler's later call then sets it true, and every later call
      // sets true again.
      if (this$0.currentSite != null && this$0.defaultSite != null && (!((Collection)this$0.sites).isEmpty()) && (!((Collection)this$0.siteGroups).isEmpty())) {
         this$0.ready.setValue(true);
      }

   }
}
