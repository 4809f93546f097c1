package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.observers.DisposableObserver

/**
 * The VPN screens' view model (VpnFeatureFragment, VpnStatusFragment; shared through the host
 * activity): the VPN's traffic, connection state and location as the privacy settings report them,
 * and the screens these fragments open. No file holds its body: written from the fragments' calls.
 */
class VpnViewModel(
    private val privacy: PrivacySettings,
    private val navigateManuallyUseCase: ManualNavigationUseCase,
) : ViewModel() {

    private val connection = MutableLiveData<ConnectionState2>()
    private val site = MutableLiveData<PrivacySite?>()
    private val location = MutableLiveData<PrivacySite?>()
    private val siteChanged = MutableLiveData<Unit>()

    private val connectionObserver = object : DisposableObserver<Result<ConnectionState2>>() {
        override fun onNext(t: Result<ConnectionState2>) {
            ResultFold.fold<ConnectionState2, Unit>(t, { connection.postValue(it) }, { }, { })
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    private val siteObserver = object : DisposableObserver<Result<PrivacySite>>() {
        override fun onNext(t: Result<PrivacySite>) {
            ResultFold.fold<PrivacySite, Unit>(t, {
                location.postValue(it)
                siteChanged.postValue(Unit)
            }, { }, { })
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    init {
        privacy.observeConnectionState(connectionObserver)
        privacy.observeSites(siteObserver)
        location.value = privacy.currentSite() ?: privacy.defaultSite()
    }

    fun trafficData(): LiveData<StatisticsStatus> = privacy.getStatistics()

    fun connectionState(): LiveData<ConnectionState2> = connection

    fun isVpnEnabled(): Boolean = privacy.isActiveFlag

    /** The location chosen on the site list: handed to the VPN session, then shown. */
    fun selectSite(siteId: String) {
        privacy.selectSite(siteId)
        site.value = privacy.siteById(siteId)
    }

    fun clearSite() {
        site.value = null
    }

    fun siteInfo(): LiveData<PrivacySite?> = site

    /** Fires whenever the VPN reports another current location. */
    fun siteSelectionEvent(): LiveData<Unit> = siteChanged

    fun refreshSite(siteId: String) {
        site.value = privacy.siteById(siteId)
    }

    /** The VPN's current location, or its default one. */
    fun locationInfo(): LiveData<PrivacySite?> = location

    fun onSitesClick() = navigate(ScreenId.VPN_SITE_LIST)

    fun openTrafficTracker() = navigate(ScreenId.TRAFFIC_PROTECTION_VIEW)

    fun openSettings() = navigate(ScreenId.SETTINGS_PRIVACY)

    fun onSettingsClick() = navigate(ScreenId.SETTINGS_PRIVACY)

    private fun navigate(target: ScreenId) {
        navigateManuallyUseCase.executeSync(NavigationParams(target as Navigator.Destination))
    }

    override fun onCleared() {
        connectionObserver.dispose()
        siteObserver.dispose()
    }
}
