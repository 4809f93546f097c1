/*
 * Exposes VPN-session state to the UI through the PrivacySettings interface. Its LiveData
 * accessors hand out backing data objects, and only repeatModeData's body appears here: it returns
 * the repeatModeSource field. Events are carried in RxJava subjects. The BehaviorSubject fields
 * replay their latest value to new subscribers, while the PublishSubject only reaches current
 * subscribers. restartStatusObserver swaps in a fresh status observer bound to this controller.
 */
package app.di

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import com.telteno.ucf.interfaces.privacy.ProtectionLogState
import com.telteno.vpn.sdk.FSVpn
import java.util.Date
import java.util.HashSet

class VpnSessionController : PrivacySettings {
    private var sessionJob: SessionJob? = null

    private var sessionListener: SessionListener? = null

    private var shouldNotify: Boolean = false

    private var activeJob: SessionJob? = null

    private var vpn: FSVpn? = null

    private var statusObserver: ConnectionObserver<StateEvent<ConnectionStatus>>? = null

    private val application: Application

    private val sessionRepository: SessionRepository

    private val vpnConfig: VpnConfig

    private val featureEnabled: Boolean

    private val settingsProvider: SettingsProvider

    private var seenKeys: HashSet<String>? = null

    private val repeatModeSource: ObservableData<StatisticsStatus>

    /**
     * As a PublishSubject, a subscriber that joins after an emission misses that status; nothing
     * is replayed.
     */
    private val protectionStatusEvents: PublishSubject<StateEvent<ProtectionStatus>>

    /**
     * A BehaviorSubject, so a late subscriber still receives the most recently pushed server list
     * at once.
     */
    private val servers: BehaviorSubject<List<VpnServer>>

    private val dataUsageEvents: BehaviorSubject<StateEvent<DataUsage>>

    private val protectionLogStates: BehaviorSubject<StateEvent<ProtectionLogState>>

    private val sessionNotifier: SessionNotifier

    private val durationEvents: BehaviorSubject<StateEvent<Long>>

    /**
     * Public and mutable, so code outside the class can move it between the three ActivationState
     * values.
     */
    var activationState: ActivationState

    private val connectedData: ObservableData<Boolean>

    /**
     * Star-projected Lazy: the holder's element type is left open here, and its value is built on
     * first access.
     */
    private val protectionStateHolder: Lazy<*>

    private val locationHolder: Lazy<*>

    private val statisticsHolder: Lazy<*>

    private val wifiStatusHolder: Lazy<*>

    private val lastConnectedData: ObservableData<Date>

    override fun shuffleModeEnabledRemoved(): LiveData<Boolean> = shuffleModeEnabledRemovedData()

    override fun queue(): LiveData<Date> = queueData()

    override fun sessionReady(): LiveData<Boolean> = sessionReadyData()

    override fun shuffleModeChangedRemoved(): LiveData<Boolean> = shuffleModeChangedRemovedData()

    override fun captioningEnabled(): LiveData<Boolean> = captioningEnabledData()

    override fun ratingType(): LiveData<Boolean> = ratingTypeData()

    override fun tag(): LiveData<TrustedWifiStatus> = tagData()

    override fun transportControlEnabled(): LiveData<Boolean> = transportControlEnabledData()

    override fun repeatMode(): LiveData<StatisticsStatus> = repeatModeData()

    override fun playbackState(): LiveData<Boolean> = playbackStateData()

    override fun shuffleMode(): LiveData<Date> = shuffleModeData()

    /**
     * Returning this field where LiveData is expected means ObservableData is a LiveData subtype;
     * callers share the one instance.
     */
    private fun repeatModeData(): ObservableData<StatisticsStatus> = repeatModeSource

    // Disposes the current status observer if it is still active and installs a new one.
    private fun restartStatusObserver() {
        // The decoded value is not used.
        decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034, -1966997637, -1164051286), View.resolveSizeAndState(0, 0, 0) + 14).intern()
        // Copying the mutable property into a local lets the compiler smart-cast it to non-null
        // for the checks below.
        val observer = statusObserver
        // A null check covers the first call. The isDisposed check stops an already-disposed
        // observer from being disposed again.
        if (observer != null && !observer.isDisposed()) {
            observer.dispose()
        }
        // The new observer receives this controller, so status events can reach the controller's
        // state.
        statusObserver = StatusObserver(this)
    }

    enum class ActivationState {
        INACTIVE, ACTIVATING, ACTIVATED
    }
}
