/*
 * Manages the lifecycle of a VPN SDK session and exposes its state to the rest of the app.
 * setSdkEnabled creates or tears down the single FSVpn instance held in vpn, and the Wi-Fi code
 * skips its work while that instance is null. Persistent choices such as enforcement and profile
 * ids go through PrivacySettings2. Live state goes out through the injected subjects, the status
 * publisher and LiveData holders, and every SDK toggle ends by recomputing the playback LiveData.
 */
package app.di

import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.ViewConfiguration
import com.telteno.vpn.sdk.FSVpn
import com.telteno.vpn.sdk.FSVpnSdk
import java.util.Date
import androidx.lifecycle.MutableLiveData

class VpnSessionController(
        private val context: Context,
        private val application: Application,
        private val settings: PrivacySettings2,
        private val enableSiteFlags: Boolean,
        private val connectionState: BehaviorSubject<Result<ConnectionState>>,
        private val sitesState: BehaviorSubject<Result<PrivacySite>>,
        private val errorReasons: PublishSubject<Result<VpnErrorReason>>,
        private val eventHandler: VpnEventHandler,
        private val statusPublisher: VpnStatusPublisher,
        private val siteUpdater: SiteUpdater,
        private val unitState: PublishSubject<Result<Unit>>,
        private val lazyA: Lazy<*>,
        private val lazyB: Lazy<*>,
        private val lazyPlaybackState: Lazy<*>,
        private val dateFlowA: MutableLiveData<Date>,
        private val dateFlowB: MutableLiveData<Date>,
        private val lazyTag: Lazy<*>
) : VpnController {

    /**
     * Built only when the SDK is enabled with enableSiteFlags set, from the context and the fresh
     * vpn instance.
     */
    private var siteFlagCache: SiteFlagCache? = null

    private var flagEnabled = false

    private var vpn: FSVpn? = null

    private var connectionObserver: DisposableObserver<Result<ConnectionState>>? = null

    private var wifiSsids: HashSet<String>? = null

    /**
     * Derived from the SDK subscription status on enable and reset to INACTIVE on disable, with
     * each change passed to publishActivationState.
     */
    private var activationState = ActivationState.INACTIVE

    private var activationPending = false

    /**
     * Bridges SDK log output to LogFileWriter. Debug, info, warn and error lines are all written
     * with the same flag, while any other level, such as verbose, is dropped.
     */
    internal class LogAdapter : FSVpn.Logger {
        override fun println(level: Int, tag: String, message: String) {
            when (level) {
                Log.DEBUG, Log.INFO -> LogFileWriter.log(tag, message, true)
                Log.WARN -> LogFileWriter.log(tag, message, true)
                Log.ERROR -> LogFileWriter.log(tag, message, true)
                else -> return
            }
        }

        /**
         * Nothing is buffered here, so there is nothing to flush.
         */
        override fun flush() {}
    }

    enum class ActivationState {
        INACTIVE, ACTIVATING, ACTIVATED
    }

    @Suppress("UNCHECKED_CAST")
    fun playbackStateData(): MutableLiveData<Boolean> {
        // The lazy holder is untyped, so this cast throws if it yields anything but a
        // MutableLiveData, while the Boolean element type is not checked at runtime.
        return lazyPlaybackState.value as MutableLiveData<Boolean>
    }

    override fun setFlagEnabled(enabled: Boolean) {
        flagEnabled = enabled
    }

    fun isFlagEnabled(): Boolean {
        return flagEnabled
    }

    // Active only while the SDK is up, the privacy token has been received and protection runs.
    private fun updatePlaybackState() {
        val playbackState = playbackStateData()

        playbackState.postValue(hasVpn()
                && settings.getBooleanValue(PrivacySettings2.SettingKeyEnum.PRIVACY_TOKEN_RECEIVED)
                && isProtectionActive())
    }

    private fun hasVpn(): Boolean {
        return vpn != null
    }

    /**
     * Synchronized so that concurrent toggles cannot both create an SDK instance or clear vpn
     * halfway through a teardown.
     */
    @Synchronized
    override fun setSdkEnabled(enabled: Boolean) {
        settings.getBooleanValue(PrivacySettings2.SettingKeyEnum.PRIVACY_TOKEN_RECEIVED)
        decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841,
                1164494880, 1349598034, -1966997637, -1164051286),
                14 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern()
        // The requested state already matches, so nothing is created or released and only the
        // playback state is recomputed below.
        if (enabled == hasVpn()) {
            decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841,
                    1164494880, 1349598034, -1966997637, -1164051286),
                    SystemClock.uptimeMillis().compareTo(0L) + 13).intern()
        } else if (enabled) {
            // The callback keeps a reference to this controller. If initialize returns null, vpn
            // stays null, the statistics below publish zeros and activation ends INACTIVE.
            val sdk = FSVpnSdk.initialize(application, AppCallbackImpl(this), LogAdapter())
            vpn = sdk
            if (enableSiteFlags) {
                sdk?.enableSiteFlags(128)
                siteFlagCache = SiteFlagCache(context, vpn)
            }
            // Seeds observers with the SDK's current counters, using 0 for any value the SDK
            // cannot supply.
            statusPublisher.publishStatistics(
                    vpn?.getVpnByteCount() ?: 0L,
                    vpn?.getProtectionFeatureStatistics()?.getBrowsingProtectionBlockedCount() ?: 0L,
                    vpn?.getProtectionFeatureStatistics()?.getTrackingProtectionBlockedCount() ?: 0L)
            activationState = if (vpn?.getSubscriptionStatus()?.isEnabled() == true) {
                ActivationState.ACTIVATED
            } else {
                ActivationState.INACTIVE
            }
            publishActivationState()
            val observer = connectionObserver
            if (observer != null) {
                connectionState.cancel(observer)
            }
        } else {
            // The tunnel is switched off and every listener is unregistered before the reference
            // is dropped, so no callbacks reach the controller after vpn becomes null.
            if (vpn?.isVpnEnabled() == true) {
                vpn?.setVpnEnabled(false)
            }

            vpn?.unregisterEventHandler(eventHandler)
            vpn?.unregisterStatusListener(statusPublisher)
            vpn?.unregisterSiteListener(siteUpdater)
            vpn = null
            activationState = ActivationState.INACTIVE
            publishActivationState()
            connectionObserver?.dispose()
        }
        updatePlaybackState()
    }

    override fun isPrivacyEnforcementEnabled(): Boolean {
        return settings.getBooleanValue(PrivacySettings2.SettingKeyEnum.PRIVACY_ENFORCEMENT_ENABLED)
    }

    /**
     * The setting is stored first so that applyPrivacyEnforcement sees the new value.
     */
    override fun setPrivacyEnforcementEnabled(enabled: Boolean) {
        settings.setValue(PrivacySettings2.SettingKeyEnum.PRIVACY_ENFORCEMENT_ENABLED, enabled)
        applyPrivacyEnforcement()
    }

    private fun dateFlowAData(): MutableLiveData<Date> {
        return dateFlowA
    }

    private fun dateFlowBData(): MutableLiveData<Date> {
        return dateFlowB
    }

    @Suppress("UNCHECKED_CAST")
    private fun tagLiveData(): MutableLiveData<ProtectionSummary> {
        return lazyTag.value as MutableLiveData<ProtectionSummary>
    }

    /**
     * Replaces, rather than extends, the SDK's trusted list, and does nothing while no SDK
     * instance exists.
     */
    override fun setTrustedWifiSsids(wifiSSIDs: Set<String>) {
        decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841,
                1164494880, 1349598034, -1966997637, -1164051286),
                (ViewConfiguration.getTouchSlop() shr 8) + 14).intern()
        val sdk = vpn
        if (sdk != null) {
            val trusted = LinkedHashSet<FSVpn.WifiKey>()
            // Example: with SSIDs {"Home"}, existing trusted keys Home and Office, and a current
            // network Cafe, only the Home key survives. The Office key is dropped because the new
            // set replaces the old list. The LinkedHashSet keeps the insertion order and drops
            // equal keys.
            for (ssid in wifiSSIDs) {
                // keep the already trusted networks with this SSID
                trusted.addAll(sdk.trustedWifis.filter { it.displaySSID == ssid })

                // the current network is trusted too when its SSID is listed
                val current = FSVpn.WifiKey.getCurrentWifi()
                if (current != null && current.displaySSID == ssid) {
                    trusted.add(current)
                }
            }
            // The SDK list is replaced before applyVpnSettings runs, so the reapplied settings
            // include the new trusted networks.
            sdk.setTrustedWifis(trusted)
            applyVpnSettings()
        }
    }

    /**
     * Reapplies the current VPN settings without changing any stored value.
     */
    override fun refresh() {
        decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841,
                1164494880, 1349598034, -1966997637, -1164051286),
                14 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()
        applyVpnSettings()
    }

    override fun getPrivacyProfileId(): String? {
        return settings.getStringValue(PrivacySettings2.SettingKeyEnum.PRIVACY_PROFILE_ID)
    }

    override fun setPrivacyProfileId(profileId: String?) {
        settings.setValue(PrivacySettings2.SettingKeyEnum.PRIVACY_PROFILE_ID, profileId)
    }

    override fun getPrivacyProfileVersion(): String? {
        return settings.getStringValue(PrivacySettings2.SettingKeyEnum.PRIVACY_PROFILE_VERSION)
    }
}
