package app.di

import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus
import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData
import io.reactivex.rxjava3.core.Observer
import java.util.Date

/**
 * The privacy (VPN) feature as the rest of the app sees it: looked up through Koin by this type and
 * implemented by VpnSessionController, which keeps its stored values in PrivacySettings2. One of the five
 * features ForegroundFeatures watches (ForegroundFeaturesFactory casts it to ToggleableSettings, as the other four);
 * isProvisioned()/setProvisioned() come from there.
 */
interface PrivacySettings : ToggleableSettings {

    // Connection and activation
    fun getConnectionState(): ConnectionState2

    /** False while there is no VPN SDK instance. */
    val isActiveFlag: Boolean

    val shouldShowCaptioning: Boolean

    fun isAvailable(): Boolean

    fun setVpnEnabled(enabled: Boolean)

    fun setSdkEnabled(enabled: Boolean)

    fun setFlagEnabled(enabled: Boolean)

    fun setProtectionEnabled(enabled: Boolean, keepNotification: Boolean)

    fun setMode(mode: Int)

    fun onEvent()

    fun update()

    fun setReadOnly(readOnly: Boolean)

    fun revokeConsent()

    fun resetSession()

    override fun onPrivacyConfigChanged(upgradeInfo: PrivacyConfig)

    fun startCountdown()

    fun stopCountdown()

    // Token, profile and service info kept in PrivacySettings2
    fun setToken(token: String?)

    /** Stores the privacy token (the sub-licence's shared secret). */
    fun storeToken(token: String)

    fun isTokenReceived(): Boolean

    fun isPrivacyEnforcementEnabled(): Boolean

    fun setPrivacyEnforcementEnabled(enabled: Boolean)

    fun setConsentEnabled(enabled: Boolean)

    fun getConsentEnabled(): LiveData<Boolean>

    fun getConsentState(): LiveData<Boolean>

    fun getPrivacyProfileId(): String?

    fun setPrivacyProfileId(profileId: String?)

    fun getPrivacyProfileVersion(): String?

    fun setPrivacyProfileVersion(profileVersion: String?)

    fun setServiceInfo(data: VpnServiceInfoData?)

    fun setTrustedWifiSsids(wifiSSIDs: Set<String>)

    // Protection features
    fun setBrowsingProtection(enabled: Boolean, volumeChanged: Boolean)

    fun setTrackingProtection(enabled: Boolean, volumeChanged: Boolean)

    fun setHttpsOnly(enabled: Boolean, volumeChanged: Boolean)

    fun startProtectionLogging()

    fun stopProtectionLogging()

    fun requestProtectionLogData()

    fun trackingStatus(): TrackingStatisticsStatus?

    /** End time of the stored protection log. */
    fun protectionLogValue(): Long

    // Sites
    /** Stores the list of site ids that may be offered. */
    fun setSites(sites: List<String>)

    fun selectSite(siteId: String): Boolean

    fun allSites(): List<PrivacySite>

    fun currentSite(): PrivacySite?

    fun defaultSite(): PrivacySite?

    fun siteById(siteId: String): PrivacySite?

    fun siteGroups(): List<SiteGroup>

    fun sitesHistory(): List<String>

    fun stopFlag(id: Int)

    fun loadFlag(flagId: String, view: ImageView)

    // Observed state
    fun observeEnabled(): LiveData<Boolean>

    fun getLiveState(): LiveData<Boolean>

    fun getActiveLiveData(): LiveData<Boolean>

    fun getStatusLiveData(): LiveData<Boolean>

    fun getFeatures(): LiveData<Boolean>

    fun hasExtras(): Boolean

    fun getExtras(): LiveData<Boolean>

    fun getSearch(): LiveData<Boolean>

    fun getFlag(): LiveData<Boolean>

    fun getConnectedSince(): LiveData<Date>

    /** When the VPN was last turned off. */
    fun inactiveSince(): LiveData<Date>

    fun getStatistics(): LiveData<StatisticsStatus>

    fun observeTrustedWifiStatus(): LiveData<TrustedWifiStatus>

    fun observeRepeatMode(callback: Observer<Result<ResultCode2>>)

    fun observeConnectionState(callback: Observer<Result<ConnectionState2>>)

    fun observeSubscriptionStatus(callback: Observer<Result<SubscriptionStatus>>)

    fun observeSites(callback: Observer<Result<PrivacySite>>)

    fun observeSessionSites(callback: Observer<List<PrivacySite>>)

    fun observeVolumeInfo(callback: Observer<Result<Unit>>)

    fun observeVpnByteCount(observer: Observer<Result<Long>>)

    fun observeExtrasChanged(observer: Observer<Result<Unit>>)

    fun observeErrors(observer: Observer<Result<VpnErrorReason>>)

    fun observeStatus(observer: Observer<Any>)

    fun observeTimeouts(observer: Observer<Any>)

    fun subscribe(observer: Observer<Any>)
}
