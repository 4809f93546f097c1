/*
 * Controls tracking protection and protection logging through an optional VPN SDK handle, keeps
 * log and statistics state in the settings store, and republishes state to Rx observers. Enabling
 * or disabling protection sets the SDK's HTTPS mode and a LiveData flag, and it can also emit a
 * volume-info signal. Log requests compare the stored log end time with the current time, which
 * prefers VPN server time. Either log data is fetched through the blocklist handler or expired
 * statistics are cleared. Observers subscribe directly to the subjects.
 */
package app.di

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.app.Application
import android.content.Context
import app.di.PrivacySettings2.SettingKeyEnum
import com.telteno.ucf.interfaces.privacy.ProtectionLogState
import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus
import com.telteno.vpn.sdk.FSVpn
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Observer

/**
import kotlinx.coroutines.Job
 * Implements VpnControlPort around an optional FSVpn instance. While that instance is null, every
 * VPN call is skipped, but state kept in settings and the subjects still updates.
 */
class VpnSessionController(
    private val context: Context,
    private val application: Application,
    private val settings: PrivacySettings2,
    private val eventTracker: EventTracker,
    private val clock: Clock2
) : VpnControlPort {

    private var job: Job? = null

    private var siteFlagCache: SiteFlagCache? = null

    private var notifyEnabled = false

    private var fsVpn: FSVpn? = null

    private val readEnabled: Boolean

    private var siteSet: HashSet<String> = hashSetOf()

    private val connectionStateSubject: BehaviorSubject<Result<ConnectionState2>>

    private val subscriptionStatusSubject: BehaviorSubject<Result<SubscriptionStatus>>

    private val resultCodeSubject: BehaviorSubject<Result<ResultCode2>>

    private val siteSubject: BehaviorSubject<Result<PrivacySite>>

    private val sitesSubject: PublishSubject<List<PrivacySite>>

    private val statusPublisher: VpnStatusPublisher

    private val eventHandler: VpnEventHandler

    private val volumeInfoSubject: PublishSubject<Result<Unit>>

    private val mediaItemSubject: PublishSubject<Result<ProtectionLogState>>

    private val protectionLogCallback: ProtectionLogCallback

    private val blocklistHandler: BlocklistResponseHandler

    private var activationState: ActivationState? = null

    /**
     * Mirrors the protection on/off choice last passed to setProtectionEnabled.
     */
    private val transportControl: MutableLiveData<Boolean>

    private val resourceHandle: ResourceHandle

    override fun setProtectionEnabled(enabled: Boolean, keepNotification: Boolean) {
        if (enabled) {
            fsVpn?.setTrackingProtectionHttpsMode("on")
        } else {
            fsVpn?.setTrackingProtectionHttpsMode("off")
        }
        // Updated even when fsVpn is null, so the UI flag can change without any SDK call.
        isTransportControlEnabled().value = enabled
        // volumeInfoSubject is a PublishSubject, so only observers already subscribed receive this
        // signal.
        if (keepNotification) volumeInfoSubject.onNext(Result.Success(Unit))
    }

    override fun startProtectionLogging() {
        // Stored statistics are cleared before the log starts, so values from an earlier log are
        // not shown as current.
        settings.setValue(SettingKeyEnum.TRACKING_STATISTICS_STATUS, null, TrackingStatisticsStatus::class.java)
        fsVpn?.startProtectionLog(protectionLogCallback)
    }

    override fun stopProtectionLogging() {
        val vpn = fsVpn ?: return
        vpn.stopProtectionLog(protectionLogCallback)
    }

    override fun requestProtectionLogData() {
        // Example: endTime 10_000 and a current time of 4_000 leave 6_000 remaining, so data is
        // fetched. An inactive log gives 0, so the stored statistics are checked for expiry
        // instead.
        if (hasPendingLog()) {
            fsVpn?.requestProtectionLogData(blocklistHandler)
        } else {
            refreshProtectionLog()
        }
    }

    override fun trackingStatus(): TrackingStatisticsStatus? =
        settings.getValue(SettingKeyEnum.TRACKING_STATISTICS_STATUS, TrackingStatisticsStatus::class.java)

    /**
     * Returns only the stored log end time, not the remaining duration.
     */
    override fun protectionLogValue() =
        settings.getValue(SettingKeyEnum.PROTECTION_LOG_STATE, ProtectionLogState::class.java).endTime

    // Clears the stored tracking statistics once they have no validity time or it has passed.
    private fun refreshProtectionLog() {
        val logState = settings.getValue(SettingKeyEnum.PROTECTION_LOG_STATE, ProtectionLogState::class.java)
        // Example: with statisticsValidUntil 5_000, a current time of 6_000 clears the statistics,
        // while 4_000 keeps them. A value of 0 always clears them.
        if (logState.statisticsValidUntil == 0L || logState.statisticsValidUntil < currentTime()) {
            settings.setValue(SettingKeyEnum.TRACKING_STATISTICS_STATUS, null, TrackingStatisticsStatus::class.java)
        }
    }

    private fun hasPendingLog(): Boolean = remainingLogTime() > 0

    // Time left in the running protection log, or 0 when no log is active.
    private fun remainingLogTime(): Long = settings.getValue(SettingKeyEnum.PROTECTION_LOG_STATE, ProtectionLogState::class.java).let { logState ->
        if (!logState.isActive) 0L else logState.endTime - currentTime()
    }

    /**
     * Yields -1 when there is no VPN handle or it reports no server time. currentTime treats any
     * negative value as a signal to use the device clock.
     */
    private fun serverTime(): Long = fsVpn?.getCurrentServerTime()?.toLong() ?: -1

    // Prefers the VPN server time and falls back to the device clock.
    private fun currentTime() = serverTime().let { time -> if (time < 0) System.currentTimeMillis() else time }

    override fun observeRepeatMode(callback: Observer<Result<ResultCode2>>) {
        // BehaviorSubject replays its latest value, so a new observer immediately receives the
        // last emitted result, if any.
        resultCodeSubject.subscribe(callback)
    }

    override fun observeConnectionState(callback: Observer<Result<ConnectionState2>>) {
        connectionStateSubject.subscribe(callback)
    }

    override fun observeSubscriptionStatus(callback: Observer<Result<SubscriptionStatus>>) {
        subscriptionStatusSubject.subscribe(callback)
    }

    override fun observeSites(callback: Observer<Result<PrivacySite>>) {
        siteSubject.subscribe(callback)
    }

    override fun observeSessionSites(callback: Observer<List<PrivacySite>>) {
        // sitesSubject is a PublishSubject, so observers get only lists emitted after they
        // subscribe, with no replay.
        sitesSubject.subscribe(callback)
    }

    override fun observeVolumeInfo(callback: Observer<Result<Unit>>) {
        volumeInfoSubject.subscribe(callback)
    }

    /**
     * Private, so only code inside this class can attach observers to mediaItemSubject.
     */
    private fun observeMediaItem(callback: Observer<Result<ProtectionLogState>>) {
        mediaItemSubject.subscribe(callback)
    }

}
