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
    private val togglePrivacyTurnedOnUseCase: PrivacyConsentUpdater,
    private val subscriptionUIStateSlice: SubscriptionStatusSource,
    private val isCorporate: Boolean,
) : ViewModel() {

    private val connection = MutableLiveData<ConnectionState2>()
    private val site = MutableLiveData<PrivacySite?>()
    private val location = MutableLiveData<PrivacySite?>()
    private val siteChanged = MutableLiveData<Unit>()
    private val turnOffDialog = MutableLiveData(false)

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

    /**
     * The corporate layout flag (false in this build, as the other view models are given): it picks the title pair that
     * SecurityFragment picks by its corporate flag, the theme variant and the panel's alternative style.
     */
    fun isVpnEnabled(): Boolean = isCorporate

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

    // The VPN feature screen (VpnFeatureFragment -> VpnPanelsKt.VpnPanel): state, button, renew, turn-off dialog.

    /** The connection state the VPN button shows. */
    fun getPrivacySettings(): LiveData<ConnectionState2> = connection

    /** Whether the VPN is turned on (the button's raised look). */
    fun getPrivacyToggle(): LiveData<Boolean> = privacy.observeEnabled()

    fun getStatisticsStatus(): LiveData<StatisticsStatus> = privacy.getStatistics()

    /** The current Wi-Fi and the trusted networks (weak: observed, not shown). */
    fun getNetworkSettings(): LiveData<TrustedWifiStatus> = privacy.observeTrustedWifiStatus()

    fun getSubscriptionState(): LiveData<SubscriptionState> = subscriptionUIStateSlice.subscriptionState()

    /** The subscription slice's child-user flag, handed to the subscription notice (weak). */
    fun getAutoConnect(): LiveData<Boolean> = subscriptionUIStateSlice.subscriptionFlag()

    /** Whether the turn-off confirmation is shown. */
    fun getKillSwitch(): LiveData<Boolean> = turnOffDialog

    /** Observed, not shown (weak). */
    fun getSplitTunneling(): LiveData<Boolean> = privacy.getFeatures()

    /** VPN button: a VPN that is on asks before it turns off; one that is off is turned on. */
    fun onActionFive() {
        if (privacy.observeEnabled().value == true) {
            turnOffDialog.value = true
        } else {
            togglePrivacyTurnedOnUseCase.executeSync(Unit)
        }
    }

    /** Renew: the subscription screen. */
    fun onActionThree() = navigate(ScreenId.SUBSCRIPTION_VIEW)

    /** Turn-off dialog: stay protected. */
    fun onActionTwo() {
        turnOffDialog.value = false
    }

    /** Turn-off dialog: turn off. */
    fun onActionOne() {
        togglePrivacyTurnedOnUseCase.executeSync(Unit)
        turnOffDialog.value = false
    }

    /** Statistics: the traffic protection screen. */
    fun onActionFour() = openTrafficTracker()

    private fun navigate(target: ScreenId) {
        navigateManuallyUseCase.executeSync(NavigationParams(target as Navigator.Destination))
    }

    override fun onCleared() {
        connectionObserver.dispose()
        siteObserver.dispose()
    }
}
