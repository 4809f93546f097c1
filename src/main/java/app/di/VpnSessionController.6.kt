/*
 * Keeps a VPN session on top of the FSVpn SDK and publishes its events through RxJava subjects.
 * Callers subscribe to byte counts, extras changes and error reasons through the observe methods,
 * while setVpnEnabled and resetSession push error reasons into errorSubject. The provisioned flag
 * lives in a field and is written to the settings store through the isProvisioned setter, which
 * can also ask the server for status. setVpnEnabled runs under this object's monitor, returns
 * early when the SDK already matches the request, and needs an enabled subscription before it
 * toggles anything.
 */
package app.di

import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.app.Application
import android.content.Context
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import com.telteno.vpn.sdk.FSVpn

class VpnSessionController(
    private val context: Context,
    private val settings: PrivacySettings2,
    private val application: Application
) : PrivacySettings {

    /**
     * BehaviorSubject keeps the latest result, so getConnectionState can read it at any time
     * without subscribing.
     */
    private val connectionState: BehaviorSubject<Result<ConnectionState2>>
    private val sitesSubject: PublishSubject<List<PrivacySite>>
    private var pendingSites: HashSet<String>? = null
    /**
     * A PublishSubject passes each reason only to observers already subscribed when it is emitted.
     */
    private val errorSubject: PublishSubject<Result<VpnErrorReason>>
    private val connectionSubject: PublishSubject<Result<Unit>>
    private val vpnByteSubject: PublishSubject<Result<Long>>
    private var statusObserver: DisposableObserver<Result<ConnectionState2>>? = null
    private var siteFlagCache: SiteFlagCache? = null
    private var retryCount = 0
    private var provisioned: Boolean = false
    /**
     * Starts INACTIVE, and resetSession returns it to INACTIVE.
     */
    private var activationState = ActivationState.INACTIVE
    private var vpnSdk: FSVpn? = null
    private val protectionLogCallback: ProtectionLogCallback
    private val provisionedLiveData: MutableLiveData<Boolean>
    private val playbackStateLazy: Lazy<MutableLiveData<Boolean>>
    private val ratingTypeLazy: Lazy<MutableLiveData<Boolean>>
    private val shuffleRemovedLazy: Lazy<MutableLiveData<Boolean>>
    private val captioningLazy: Lazy<MutableLiveData<Boolean>>
    private val transportLazy: Lazy<MutableLiveData<Boolean>>

    enum class ActivationState {
        INACTIVE,
        ACTIVATING,
        ACTIVATED
    }

    /**
     * The observer gets only counts emitted after this call, because PublishSubject replays
     * nothing.
     */
    override fun observeVpnByteCount(observer: Observer<Result<Long>>) {
        vpnByteSubject.subscribe(observer)
    }

    override fun observeExtrasChanged(observer: Observer<Result<Unit>>) {
        connectionSubject.subscribe(observer)
    }

    override fun observeErrors(observer: Observer<Result<VpnErrorReason>>) {
        errorSubject.subscribe(observer)
    }

    /**
     * Runs through the isProvisioned setter rather than the field, so the stored flag and its
     * persistence are cleared as well. Each SDK call after this is skipped when vpnSdk is null.
     */
    override fun resetSession() {
        isProvisioned = false

        activationState = ActivationState.INACTIVE
        vpnSdk?.resetCounters()
        vpnSdk?.resetProtectionLog(protectionLogCallback)
        vpnSdk?.apply {
            resetSettings()
        }
        vpnSdk?.deactivateSubscription(DeactivationCallback())

        settings.reset()
        // Statistics are read back after the resets. A null SDK or null
        // protectionFeatureStatistics gives 0L, so with no SDK the status is (0, 0, 0).
        getStatisticsFlow().value = StatisticsStatus(
            vpnSdk?.run { vpnByteCount } ?: 0L,
            vpnSdk?.run { protectionFeatureStatistics?.browsingProtectionBlockedCount } ?: 0L,
            vpnSdk?.run { protectionFeatureStatistics?.trackingProtectionBlockedCount } ?: 0L
        )
        // A success that carries null is emitted as the final step of the reset.
        errorSubject.onNext(Result.Success(null))
    }

    override fun setUpgradeInfo(upgradeInfo: PrivacyConfig) {
        // The decoded text is interned but not used further
        decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034,
                -1966997637, -1164051286), 14 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
    }

    override fun getConnectionState(): ConnectionState2 {
        // Only a completed, non-error value of the subject is mapped; anything else is UNKNOWN
        return connectionState.value?.let {
            fold(it, { state -> state }, { null }, { null })
        } ?: ConnectionState2.UNKNOWN
    }

    override var isProvisioned: Boolean
        get() = provisioned
        set(value) {
            provisioned = value
            val storedProvisioned: Boolean = settings.getBooleanValue(PrivacySettings2.SettingKeyEnum.PROVISIONED)
            // The stored value is read before setValue overwrites it, so the server request fires
            // only on a real change while activated. If the two lines were swapped, the comparison
            // would always see equal values.
            if (storedProvisioned != value && isActivated()) vpnSdk?.requestStatusFromServer(null)
            settings.setValue(PrivacySettings2.SettingKeyEnum.PROVISIONED, value)

            persistProvisioned()
        }

    private fun playbackState(): MutableLiveData<Boolean> {
        return provisionedLiveData
    }

    /**
     * Delegated to playbackStateLazy, so the LiveData is created on first access.
     */
    val sessionReadyState: MutableLiveData<Boolean> by playbackStateLazy

    /**
     * Reports false when there is no SDK instance.
     */
    override val isActiveFlag: Boolean
        get() = vpnSdk?.isVpnEnabled ?: false

    private fun ratingType(): MutableLiveData<Boolean> {
        return ratingTypeLazy.value
    }

    private fun shuffleModeRemoved(): MutableLiveData<Boolean> {
        return shuffleRemovedLazy.value
    }

    private fun captioningEnabled(): MutableLiveData<Boolean> {
        return captioningLazy.value
    }

    private val transportControlEnabled: MutableLiveData<Boolean>
        get() = transportLazy.value

    override val shouldShowCaptioning: Boolean
        get() = toolbarItemDetail()

    override fun setVpnEnabled(enabled: Boolean) {
        synchronized(this) {
            decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034,
                    -1966997637, -1164051286), 14 - KeyEvent.keyCodeFromString("")).intern()
            // A null SDK counts as disabled. For example, setVpnEnabled(false) with vpnSdk null
            // returns here at once.
            if ((vpnSdk?.isVpnEnabled == true) == enabled) {
                decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034,
                        -1966997637, -1164051286), ImageFormat.getBitsPerPixel(0) + 15).intern()
                return
            }
            // Called before subscriptionStatus is read, so the check below sees the loaded status.
            ensureSubscriptionLoaded()
            if (vpnSdk?.subscriptionStatus?.isEnabled == true) {
                // Set to true before the SDK call, whether enabling or disabling, and it stays set
                // even when the call fails.
                settings.setValue(PrivacySettings2.SettingKeyEnum.VPN_USER_INITIATED, true)
                // Both a null SDK and a false return are reported as FAILED_TO_ENABLE_VPN, even
                // when the request was to disable.
                if (vpnSdk?.setVpnEnabled(enabled) != true) {
                    decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880,
                            1349598034, -1966997637, -1164051286), 13 - TextUtils.lastIndexOf("", '0', 0)).intern()
                    errorSubject.onNext(Result.Success(VpnErrorReason.FAILED_TO_ENABLE_VPN))
                }
            } else {
                // This branch is also taken when vpnSdk is null, because the status check above
                // cannot be true then.
                errorSubject.onNext(Result.Success(VpnErrorReason.VPN_SUBSCRIPTION_DISABLED))
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                LogFileWriter.log(decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841,
                        1164494880, 1349598034, -1966997637, -1164051286),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 14).intern(),
                        "VPN module needs to be activated first!", true)
                handleMissingSubscription()
            }
            // Runs with the requested value on every path past the early return, including after a
            // reported failure.
            notifyVpnState(enabled)
        }
    }
}

/**
 * The match is exact and case-sensitive, so null, "On" or " on" all give false.
 */
private fun isOnValue(value: String?): Boolean {
    return value == "on"
}
