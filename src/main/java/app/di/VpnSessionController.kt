/*
 * Binds the FSVpn SDK to stored privacy settings and to the LiveData and Rx streams the rest of
 * the app observes. setSdkEnabled(true) creates the SDK instance and registers the event, status
 * and site listeners; until then vpn is null and nearly every call here does nothing through its
 * null-checked chain. setToken, setServiceInfo and the activation callbacks change activationState
 * and follow it with refreshState, which ends in updatePlaybackState posting to provisionedLive.
 * Observers installed at construction turn that flag into starting or disposing a
 * ConnectionObserver, whose CONNECTED or other states stamp turn-on and turn-off times in
 * settings. Lasting data such as tokens, site history, protection log state and timestamps lives
 * in PrivacySettings2, while token results, errors, selected sites and countdown ticks go out
 * through Rx subjects.
 */
package app.di

import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Application
import android.content.Context
import app.di.PrivacySettings2.SettingKeyEnum as Key
import app.di.PrivacySettings2.SettingKeyEnum
import com.telteno.ucf.interfaces.privacy.ProtectionLogState
import com.telteno.ucf.privacy.AvailableSitesData
import com.telteno.vpn.sdk.FSVpn
import java.util.Date
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import android.view.View
import androidx.lifecycle.LiveData
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData
import com.telteno.ucf.privacy.SitesHistoryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import android.widget.ImageView
import com.telteno.ucf.interfaces.privacy.TrackingStatisticsStatus
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.util.Log
import com.telteno.vpn.sdk.FSVpnSdk
import android.text.AndroidCharacter

/**
 * readEnabled gates setSites, which returns at once when it is false; descriptorEnabled decides
 * whether setSdkEnabled turns on site flags and builds the flag cache; fClock supplies the turn-on
 * and turn-off stamps. Property initializers and init blocks run in the order written, so members
 * declared further down, such as statusLive and lazyTag, are still unset while the earlier init
 * blocks run.
 */
class VpnSessionController(
    internal val context: Context,
    private val app: Application,
    internal val tracking: EventTracker,
    internal val settings: PrivacySettings2,
    internal val notifications: NotificationChannels,
    readEnabled: Boolean,
    descriptorEnabled: Boolean,
    private val fClock: Clock,
) : PrivacySettings {
    /**
     * Only ACTIVATED makes isActivated, and so the posted playback flag, true; ACTIVATING is set
     * while an activation request is outstanding and counts as inactive.
     */
    enum class ActivationState { INACTIVE, ACTIVATING, ACTIVATED }
    private var activationJob: Job? = null
    /**
     * Built only by setSdkEnabled(true) when descriptorFlag is set; while null, loadFlag hands the
     * view a null drawable and the resize calls do nothing.
     */
    private var siteFlags: SiteFlagCache? = null
    /**
     * Written by setFlagEnabled, which updateForeground also reaches, and read back by
     * isFlagEnabled; nothing else in this class consults it.
     */
    private var notifyPending: Boolean = false
    private var retryCount: Int = 0
    /**
     * The countdown coroutine; startCountdown cancels the previous one before launching, so a
     * controller runs one loop at a time.
     */
    private var pollingJob: Job? = null
    /**
     * Assigned by setSdkEnabled(true), which keeps whatever FSVpnSdk.initialize returns, and
     * cleared by setSdkEnabled(false); hasVpn, isAvailable and hasExtras all reduce to this being
     * non-null.
     */
    private var vpn: FSVpn? = null
    /**
     * Holds the ConnectionObserver subscribed to connectionState; restartStatusObserver replaces
     * it, and onReadyStateChanged or setSdkEnabled dispose it.
     */
    private var subscription: DisposableObserver<Result<ConnectionState2>>? = null
    private val readFlag: Boolean = readEnabled
    private val descriptorFlag: Boolean = descriptorEnabled
    private var readOnly: Boolean = false
    /**
     * Read once at construction from the stored available sites. A null or empty set means
     * allSites and filterSiteGroup do no filtering, while syncSites skips only on null, so an
     * empty set stored through setSites prunes the whole history. Example: allowed {a, b} with
     * history [c, a] leaves [a].
     */
    private var allowedSites: HashSet<String>? =
        settings.getValue(Key.VPN_AVAILABLE_SITES, AvailableSitesData::class.java)?.sites?.toHashSet()
    private val statistics: MutableLiveData<StatisticsStatus>

    init {
        // The VPN is not assigned yet at this point, so the counters start at zero.
        statistics = MutableLiveData()
        val stats = StatisticsStatus(
            vpn?.vpnByteCount ?: 0L,
            vpn?.protectionFeatureStatistics?.browsingProtectionBlockedCount ?: 0L,
            vpn?.protectionFeatureStatistics?.trackingProtectionBlockedCount ?: 0L,
        )
        statistics.postValue(stats)
    }

    /**
     * A BehaviorSubject seeded with Success(DISCONNECTED), so getConnectionState and every new
     * subscriber see a value before the status publisher has emitted anything.
     */
    private val connectionState =
        BehaviorSubject.createDefault<Result<ConnectionState2>>(Result.Success(ConnectionState2.DISCONNECTED))
    /**
     * No seed value: subscribers get the latest status only once one has been pushed.
     */
    private val subscriptionStatus = BehaviorSubject.create<Result<SubscriptionStatus>>()
    /**
     * Replays the latest activation outcome to each new observeRepeatMode subscriber; the
     * service-info callback below emits SUCCESS or a Failure carrying the SDK error name.
     */
    internal val tokenResult = BehaviorSubject.create<Result<ResultCode2>>()
    private val sitesResult = BehaviorSubject.create<Result<PrivacySite>>()
    /**
     * setSites pushes the freshly filtered site list here, and only observers already subscribed
     * through observeSessionSites receive it.
     */
    private val sitesList = PublishSubject.create<List<PrivacySite>>()
    /**
     * Passed to the event handler and fed by the service-info callback, setVpnEnabled and
     * resetSession; the init block routes each Success value to onPrivacyError.
     */
    internal val errorRelay = PublishSubject.create<Result<VpnErrorReason>>()
    private val eventHandler = VpnEventHandler(errorRelay)
    /**
     * Initializers run in order, so statistics from the first init block is already set when
     * statisticsLiveData() is called here; the publisher is registered as the SDK status listener
     * in setSdkEnabled(true).
     */
    private val statusPublisher = VpnStatusPublisher(tracking, connectionState, subscriptionStatus, statisticsLiveData(), settings)
    /**
     * Receives sitesResult, the subject selectSite also emits on, plus two fresh subjects no other
     * member holds.
     */
    private val siteUpdater = SiteUpdater(
        tracking,
        sitesResult,
        PublishSubject.create<Result<Unit>>(),
        PublishSubject.create<Result<String>>(),
    )
    /**
     * Fires Unit when a protection or HTTPS setter is called with its trailing flag true;
     * observeVolumeInfo exposes it.
     */
    private val volumeRelay = PublishSubject.create<Result<Unit>>()
    private val protectionLogRelay = PublishSubject.create<Result<ProtectionLogState>>()
    /**
     * The same instance is passed to start, stop and reset of the protection log; it is built with
     * protectionLogRelay, which init routes to onProtectionLogState.
     */
    private val protectionLogCallback = ProtectionLogCallback(tracking, settings, protectionLogRelay)
    private val blocklistHandler = BlocklistResponseHandler(tracking, settings)
    /**
     * Carries the remaining protection log time once per countdown second; observeVpnByteCount and
     * observeTimeouts both subscribe to this same subject.
     */
    private val longRelay = PublishSubject.create<Result<Long>>()
    private val extrasRelay = PublishSubject.create<Result<Unit>>()
    /**
     * Signals that the countdown has ended, either because the remaining time ran out or because
     * finishCountdown was called.
     */
    private val stateRelay = PublishSubject.create<Result<Unit>>()
    /**
     * Starts INACTIVE; setSdkEnabled(true) resets it from the SDK's subscription status, and it is
     * the only input of isActivated.
     */
    private var activationState = ActivationState.INACTIVE

    /**
     * Seeded from settings once; setProvisioned keeps this field and the stored PROVISIONED flag
     * in step.
     */
    private var provisioned: Boolean = settings.getBooleanValue(Key.PROVISIONED)
    private val provisionedLive: MutableLiveData<Boolean>

    /**
     * vpn is still null here, so hasValidToken() is false and the first value posted is always
     * false whatever the stored flags say; later values come from updatePlaybackState.
     */
    init {
        provisionedLive = MutableLiveData()
        provisionedLive.postValue(
            isProvisioned && settings.getBooleanValue(Key.PRIVACY_TOKEN_RECEIVED) && hasValidToken()
        )
    }

    /**
     * Created empty on first use; notifyVpnState posts the SDK's enabled flag into it, and
     * observeEnabled, getLiveState, getConsentEnabled and sessionReadyState all hand out this same
     * object.
     */
    private val activationLive = lazy { MutableLiveData<Boolean>() }
    /**
     * Each of these four holders reads the SDK once, on first access; if that happens before
     * setSdkEnabled(true) the two enable flags start null and the two HTTPS modes start false, and
     * afterwards they change only through the matching setter.
     */
    private val browsingProtectionEnabled = lazy { MutableLiveData<Boolean>(vpn?.isBrowsingProtectionEnabled) }
    private val trackingProtectionEnabled = lazy { MutableLiveData<Boolean>(vpn?.isTrackingProtectionEnabled) }
    private val browsingHttpsMode = lazy { MutableLiveData(isOnValue(vpn?.browsingProtectionHttpsMode)) }
    private val trackingHttpsMode = lazy { MutableLiveData(isOnValue(vpn?.trackingProtectionHttpsMode)) }
    private val lazyEmpty = lazy { Any() }
    /**
     * Both dates are set with value = during construction, which LiveData allows only on the main
     * thread; the observeForever calls in the later init block need it too, so the controller must
     * be created there. Later updates in updateTimestamps use postValue.
     */
    private val activationDate: MutableLiveData<Date> = MutableLiveData<Date>().apply { value = settings.getLastTurnOnTime() }
    private val updateDate: MutableLiveData<Date> = MutableLiveData<Date>().apply { value = settings.getLastTurnOffTime() }
    private val stateCallback = lazy { AppCallbackImpl(this) }

    /**
     * Wires the two internal subjects to this controller and attaches permanent observers to
     * provisionedLive and activationLive; none of these subscriptions is ever disposed, so they
     * last as long as the subjects and LiveData themselves.
     */
    init {
        val errorObserver = object : Observer<Result<VpnErrorReason>> {
            override fun onNext(t: Result<VpnErrorReason>) {
                // Only a Success value reaches onPrivacyError; the other two fold branches ignore
                // their case, and onError and onComplete do nothing.
                ResultFold.fold<VpnErrorReason?, Unit>(t, { onPrivacyError(it) }, { }, { })
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: Disposable) {}
        }
        val protectionLogObserver = object : Observer<Result<ProtectionLogState>> {
            override fun onNext(t: Result<ProtectionLogState>) {
                ResultFold.fold<ProtectionLogState, Unit>(t, { onProtectionLogState(it) }, { }, { })
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: Disposable) {}
        }
        // provisionedLive turning true starts a fresh ConnectionObserver and false disposes it;
        // activationLive turning false or null stamps the turn-off time through onEnabledChanged.
        readyStateLiveData().observeForever { onReadyStateChanged(it) }
        sessionStateLiveData().observeForever { onSessionStateChanged(it) }
        observeErrors(errorObserver)
        observeMediaItem(protectionLogObserver)
    }

    /**
     * Mapping of these getters: getExtras is the tracking protection flag, getConnectedSince the
     * last turn-on date, getActiveLiveData provisionedLive, getFlag the browsing HTTPS mode and
     * getSearch the browsing protection flag.
     */
    override fun getExtras(): LiveData<Boolean> = shuffleModeEnabledRemovedData()

    override fun getConnectedSince(): LiveData<Date> = dateFlowAData()

    override fun getActiveLiveData(): LiveData<Boolean> = playbackStateLiveData()

    override fun getStatusLiveData(): LiveData<Boolean> = statusLive

    override fun getFlag(): LiveData<Boolean> = captioningEnabledData()

    override fun getSearch(): LiveData<Boolean> = ratingTypeData()

    override fun observeTrustedWifiStatus(): LiveData<TrustedWifiStatus> = tagLiveData()

    fun transportControlEnabled(): LiveData<Boolean> = transportControlEnabled

    override fun getStatistics(): LiveData<StatisticsStatus> = statisticsLiveData()

    /**
     * Several getters below hand out this same activationLive object, so one post through
     * notifyVpnState reaches all their observers.
     */
    override fun observeEnabled(): LiveData<Boolean> = playbackStateData()

    // ToggleableSettings, as ForegroundFeatures sees the VPN: on = its service in the foreground; told whether
    // another feature shares the foreground.
    override fun enabled(): LiveData<Boolean> = observeEnabled()

    override fun setEnabled(value: Boolean) = setVpnEnabled(value)

    override fun observeActive(): LiveData<Boolean> = getActiveLiveData()

    /**
     * updateForeground only stores notifyPending; inactiveSince returns the last turn-off date.
     */
    override fun isForegroundServiceActive(): LiveData<Boolean> = observeEnabled()

    override fun updateForeground(value: Boolean) = setFlagEnabled(value)

    override fun inactiveSince(): LiveData<Date> = dateFlowBData()

    private fun statisticsLiveData(): MutableLiveData<StatisticsStatus> = statistics

    // Disposes the current status observer if it is still active and installs a new one.
    private fun restartStatusObserver() {
        // The decoded value is not used.
        decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034, -1966997637, -1164051286), View.resolveSizeAndState(0, 0, 0) + 14).intern()
        // Disposing first keeps the old observer from also reacting to later states. Because
        // connectionState is a BehaviorSubject, the new observer receives the current state at
        // once, so a tunnel already CONNECTED stamps the turn-on time during this call.
        val observer = subscription
        if (observer != null && !observer.isDisposed()) {
            observer.dispose()
        }
        subscription = ConnectionObserver(this)
        connectionState.subscribe(subscription!!)
    }

    /**
     * Runs on the main dispatcher in a scope of its own, ending only when pollingJob is cancelled
     * or the remainder runs out. Example: with 2_500 ms left it emits 2_500, then about 1_500 and
     * 500 one second apart, then finds nothing left and emits completion. currentTime may come
     * from the SDK's server clock, so ticks follow that clock.
     */
    override fun startCountdown() {
        pollingJob?.cancel(null)
        // Publishes the remaining time every second; signals completion once it has run out
        pollingJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                val remaining = remainingLogTime()
                if (remaining > 0L) {
                    longRelay.onNext(Result.Success(remaining))
                } else {
                    activationJob?.cancel(null)
                    stateRelay.onNext(Result.Success(Unit))
                    break
                }
                delay(1000L)
            }
        }
    }

    /**
     * Unlike finishCountdown, this cancels silently and emits nothing on stateRelay.
     */
    override fun stopCountdown() {
        pollingJob?.cancel(null)
    }

    /**
     * Emits completion even when no countdown was running; onProtectionLogState calls it whenever
     * the log reports disabled.
     */
    private fun finishCountdown() {
        pollingJob?.cancel(null)
        stateRelay.onNext(Result.Success(Unit))
    }

    override fun setToken(token: String?) {
        synchronized(this) {
            if (!token.isNullOrEmpty()) {
                activationState = ActivationState.ACTIVATING
                settings.setValue(Key.PRIVACY_TOKEN_RECEIVED, true)
                settings.setValue(Key.CACHED_SUBSCRIPTION_TOKEN, token)
                if (vpn == null) {
                    decodeString(IntArray(8), 14 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
                } else {
                    decodeString(IntArray(8), 15 - SystemClock.uptimeMillis().compareTo(0L)).intern()
                    vpn?.activateSubscription(token, ActivationCallbackImpl(this))
                }
                refreshState()
            } else {
                decodeString(IntArray(8), (ViewConfiguration.getWindowTouchSlop() shr 8) + 14).intern()
                settings.setValue(Key.PRIVACY_TOKEN_RECEIVED, false)
                settings.setValue(Key.CACHED_SUBSCRIPTION_TOKEN, "")
                activationState = ActivationState.INACTIVE
                refreshState()
            }
        }
    }

    /**
     * A null service info undoes an activation: the received flag and cached info are cleared and
     * the state returns to INACTIVE. Otherwise the state becomes ACTIVATING and the flag is set at
     * once, before the SDK has answered.
     */
    override fun setServiceInfo(data: VpnServiceInfoData?) {
        synchronized(this) {
            if (data == null) {
                decodeString(IntArray(8), TextUtils.indexOf("", '0', 0, 0) + 15).intern()
                settings.setValue(Key.PRIVACY_TOKEN_RECEIVED, false)
                settings.setValue(
                    Key.CACHED_SUBSCRIPTION_SERVICE_INFO,
                    null,
                    VpnServiceInfoData::class.java
                )
                activationState = ActivationState.INACTIVE
                refreshState()
                return
            }

            activationState = ActivationState.ACTIVATING
            settings.setValue(Key.PRIVACY_TOKEN_RECEIVED, true)

            // Without an SDK the info is only written to settings; the success callback below
            // clears that stored copy.
            if (vpn == null) {
                decodeString(IntArray(8), 14 - Color.green(0)).intern()
                // store for later
                settings.setValue(
                    Key.CACHED_SUBSCRIPTION_SERVICE_INFO,
                    data,
                    VpnServiceInfoData::class.java
                )
            } else {
                decodeString(IntArray(8), 13 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()
                // params and headers must both be Maps, since the casts throw otherwise; they
                // become the two JSON objects passed to activateSubscription.
                val lic = JSONObject(data.params as Map<*, *>)
                val da = JSONObject(data.headers as Map<*, *>)
                val cb = object : FSVpn.ActivationCallback {
                    private val table = charArrayOf()

                    // On success the cached service info is cleared and updateActivationState
                    // moves to ACTIVATED, which republishes the playback flag.
                    override fun onSuccess(subscriptionStatus: FSVpn.SubscriptionStatus) {
                        decodeCallbackString(byteArrayOf(), IntArray(4), false).intern()
                        subscriptionStatus.getValidUntil()
                        tokenResult.onNext(Result.Success(ResultCode2.SUCCESS))
                        settings.setValue(
                            Key.CACHED_SUBSCRIPTION_SERVICE_INFO,
                            null,
                            VpnServiceInfoData::class.java
                        )
                        this@VpnSessionController.updateActivationState(ActivationState.ACTIVATED)
                    }

                    // A failure is reported twice: as a Failure on tokenResult carrying the
                    // error's name, and as the mapped reason on errorRelay, which reaches
                    // onPrivacyError. The state then returns to INACTIVE.
                    override fun onError(tokenError: FSVpn.ActivationCallback.Error) {
                        decodeCallbackString(byteArrayOf(), IntArray(4), false).intern()
                        tokenResult.onNext(
                            Result.Failure(Exception(tokenError.name)) as Result<ResultCode2>
                        )
                        // toVpnErrorReason throws for any error value outside its mapping, and
                        // that exception leaves this callback before the state is reset.
                        val reason = toVpnErrorReason(tokenError)
                        errorRelay.onNext(
                            Result.Success(
                                reason
                            )
                        )
                        this@VpnSessionController.updateActivationState(ActivationState.INACTIVE)
                    }

                    // Rebuilds a string from the character table: optional delta decoding,
                    // rotation, reversal and a constant shift, in that order
                    private fun decodeCallbackString(bytes: ByteArray?, params: IntArray, reverse: Boolean): String {
                        // The shared StringDecoderState index serves as the loop counter, so the
                        // lock keeps concurrent decodes apart. params holds offset, length, shift
                        // and rotation in that order; offset plus length must fit in the table.
                        synchronized(StringDecoderState.lock) {
                            val offset = params[0]
                            val length = params[1]
                            val shift = params[2]
                            val rotation = params[3]
                            var chars = CharArray(length)
                            System.arraycopy(table, offset, chars, 0, length)
                            if (bytes != null) {
                                val decoded = CharArray(length)
                                StringDecoderState.index = 0
                                var previous = '\u0000'
                                // Each output character is twice the input code, plus one where
                                // the byte is 1, minus the previous output. Example: inputs 5 and
                                // 6 with bytes 1 and 0 give 10 + 1 - 0 = 11, then 12 - 11 = 1.
                                while (StringDecoderState.index < length) {
                                    if (bytes[StringDecoderState.index].toInt() == 1) {
                                        decoded[StringDecoderState.index] =
                                            ((chars[StringDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                                    } else {
                                        decoded[StringDecoderState.index] =
                                            ((chars[StringDecoderState.index].code shl 1) - previous.code).toChar()
                                    }
                                    previous = decoded[StringDecoderState.index]
                                    StringDecoderState.index++
                                }
                                chars = decoded
                            }
                            // Rotates left by rotation places. Example: length 5 with rotation 2
                            // turns [a, b, c, d, e] into [c, d, e, a, b].
                            if (rotation > 0) {
                                val copy = CharArray(length)
                                System.arraycopy(chars, 0, copy, 0, length)
                                val split = length - rotation
                                System.arraycopy(copy, 0, chars, split, rotation)
                                System.arraycopy(copy, rotation, chars, 0, split)
                            }
                            if (reverse) {
                                val reversed = CharArray(length)
                                StringDecoderState.index = 0
                                while (StringDecoderState.index < length) {
                                    reversed[StringDecoderState.index] = chars[length - StringDecoderState.index - 1]
                                    StringDecoderState.index++
                                }
                                chars = reversed
                            }
                            // Subtracts the shift from every character; a shift of 0 leaves them
                            // unchanged.
                            if (shift > 0) {
                                StringDecoderState.index = 0
                                while (StringDecoderState.index < length) {
                                    chars[StringDecoderState.index] =
                                        (chars[StringDecoderState.index].code - params[2]).toChar()
                                    StringDecoderState.index++
                                }
                            }
                            return String(chars)
                        }
                    }
                }
                vpn?.activateSubscription(lic, da, cb)
            }
            // Runs once the request is issued; while the state is still ACTIVATING the flag
            // published here is false.
            refreshState()
        }
    }

    /**
     * Writes only the cached token; the received flag and activation state stay as they are.
     */
    override fun storeToken(token: String) {
        synchronized(this) {
            settings.setValue(Key.CACHED_SUBSCRIPTION_TOKEN, token)
        }
    }

    override fun isTokenReceived(): Boolean {
        return settings.getBooleanValue(Key.PRIVACY_TOKEN_RECEIVED)
    }

    // Moves the site to the front of the history, which keeps at most 3 entries
    private fun recordSite(host: String) {
        // Both reads fetch the same key; the list of the second is edited and stored back through
        // the first. Examples with history [a, b, c]: selecting b gives [b, a, c], selecting d
        // drops c and gives [d, a, b]; an empty history becomes [d].
        val data: SitesHistoryData = settings.getValue(Key.VPN_SITES_HISTORY, SitesHistoryData::class.java)
        val current: SitesHistoryData = settings.getValue(Key.VPN_SITES_HISTORY, SitesHistoryData::class.java)
        val sites = current.sites
        if (sites.isNotEmpty()) {
            if (sites.contains(host)) {
                sites.remove(host)
                sites.add(0, host)
            } else if (sites.size < 3) {
                sites.add(0, host)
            } else {
                sites.removeAt(sites.size - 1)
                sites.add(0, host)
            }
        } else {
            sites.add(0, host)
        }
        data.sites = sites
        settings.setValue(Key.VPN_SITES_HISTORY, data, SitesHistoryData::class.java)
    }

    // Drops history entries that are no longer in the known set of sites
    private fun syncSites() {
        // Does nothing while allowedSites is null; the filter keeps the history's order, and an
        // empty history is not rewritten.
        if (allowedSites == null) return
        val data: SitesHistoryData = settings.getValue(Key.VPN_SITES_HISTORY, SitesHistoryData::class.java)
        val current: SitesHistoryData = settings.getValue(Key.VPN_SITES_HISTORY, SitesHistoryData::class.java)
        val sites = current.sites
        if (sites.isNotEmpty()) {
            val kept = sites.filter { allowedSites!!.contains(it) }
            data.sites = kept.toMutableList()
            settings.setValue(Key.VPN_SITES_HISTORY, data, SitesHistoryData::class.java)
        }
    }

    /**
     * Returns at once unless readFlag was set at construction. Otherwise the list is stored,
     * becomes the new filter and prunes the site history, and the re-filtered allSites list is
     * pushed to sitesList; without an SDK that pushed list is empty.
     */
    override fun setSites(sites: List<String>) {
        synchronized(this) {
            if (!readFlag) {
                return
            }
            val availableSitesData = AvailableSitesData(sites)
            settings.setValue(PrivacySettings2.SettingKeyEnum.VPN_AVAILABLE_SITES, availableSitesData, AvailableSitesData::class.java)
            allowedSites = sites.toHashSet()
            onSitesChanged()
            sitesList.onNext(allSites())
        }
    }

    /**
     * Returns false without an SDK or when the SDK refuses the id; only an accepted id is recorded
     * in the history and emitted on sitesResult.
     */
    override fun selectSite(siteId: String): Boolean {
        synchronized(this) {
            val result = vpn?.setCurrentSite(siteId) ?: false
            if (result) {
                onSiteSelected(siteId)
            }
            return result
        }
    }

    override fun currentSite(): PrivacySite? {
        val site = vpn?.getCurrentSite()
        return toPrivacySite(site)
    }

    override fun defaultSite(): PrivacySite? {
        val site = vpn?.getDefaultSite()
        return toPrivacySite(site)
    }

    override fun siteById(siteId: String): PrivacySite? {
        val site = vpn?.getSite(siteId)
        return toPrivacySite(site)
    }

    /**
     * Sites are dropped only when the filter is non-null, non-empty and lacks their id; an SDK
     * that returns no list yields an empty result, like a missing SDK.
     */
    override fun allSites(): List<PrivacySite> {
        val result: MutableList<PrivacySite> = ArrayList()
        val vpn = this.vpn ?: return result
        val sites = vpn.getAllSites() ?: return result
        for (site in sites) {
            if (allowedSites != null && !allowedSites!!.isEmpty() && !allowedSites!!.contains(site.getId())) {
                continue
            }
            val current: PrivacySite? = toPrivacySite(site)
            if (current != null) {
                result.add(current)
            }
        }
        return result
    }

    /**
     * Each SDK group is converted and then narrowed to the allowed sites; groups left with no
     * allowed site are omitted.
     */
    override fun siteGroups(): List<SiteGroup> {
        val result: MutableList<SiteGroup> = ArrayList()
        val vpn = this.vpn
        if (vpn != null) {
            val groups = vpn.getSiteGroups()
            if (groups != null) {
                for (group in groups) {
                    val converted: SiteGroup? = toSiteGroup(group)
                    if (converted != null) {
                        val filtered: SiteGroup? = filterSiteGroup(converted)
                        if (filtered != null) {
                            result.add(filtered)
                        }
                    }
                }
            }
        }
        return result
    }

    // Keeps only the allowed sites of the group; null when none of them is allowed.
    private fun filterSiteGroup(group: SiteGroup): SiteGroup? {
        if (allowedSites == null || allowedSites!!.isEmpty()) {
            return group
        }
        val returnSiteIds: MutableList<String> = ArrayList<String>(group.siteIds)
        returnSiteIds.removeAll { id -> !allowedSites!!.contains(id) }
        return if (returnSiteIds.isEmpty()) {
            null
        } else SiteGroup(group.id, group.displayName, returnSiteIds)
    }

    override fun sitesHistory(): List<String> {
        val sites = settings.getValue(PrivacySettings2.SettingKeyEnum.VPN_SITES_HISTORY, SitesHistoryData::class.java) as SitesHistoryData
        return sites.sites
    }

    /**
     * Passes the id to the flag cache's resize, as setMode does; without a cache nothing happens.
     */
    override fun stopFlag(id: Int) {
        siteFlags?.resize(id)
    }

    /**
     * Without a flag cache the view receives a null drawable, which clears its image.
     */
    override fun loadFlag(flagId: String, view: ImageView) {
        val drawable = siteFlags?.getFlag(flagId)
        view.setImageDrawable(drawable)
    }

    /**
     * The SDK is told first and the LiveData updated with setValue, which LiveData permits only on
     * the main thread; the LiveData changes even when there is no SDK to apply the setting.
     */
    override fun setBrowsingProtection(enabled: Boolean, volumeChanged: Boolean) {
        vpn?.setBrowsingProtectionEnabled(enabled)
        browsingProtectionEnabled.value.setValue(enabled)
        if (volumeChanged) {
            volumeRelay.onNext(Result.Success(Unit))
        }
    }

    override fun setTrackingProtection(enabled: Boolean, volumeChanged: Boolean) {
        vpn?.setTrackingProtectionEnabled(enabled)
        trackingProtectionEnabled.value.setValue(enabled)
        if (volumeChanged) {
            volumeRelay.onNext(Result.Success(Unit))
        }
    }

    /**
     * The HTTPS mode travels to the SDK as the strings "on" and "off", the same values isOnValue
     * reads back when the LiveData is first created.
     */
    override fun setHttpsOnly(enabled: Boolean, volumeChanged: Boolean) {
        if (enabled) {
            vpn?.setBrowsingProtectionHttpsMode("on")
        } else {
            vpn?.setBrowsingProtectionHttpsMode("off")
        }
        browsingHttpsMode.value.setValue(enabled)
        if (volumeChanged) {
            volumeRelay.onNext(Result.Success(Unit))
        }
    }

    /**
     * Same pattern for the tracking protection HTTPS mode; keepNotification likewise only decides
     * whether volumeRelay fires.
     */
    override fun setProtectionEnabled(enabled: Boolean, keepNotification: Boolean) {
        if (enabled) {
            vpn?.setTrackingProtectionHttpsMode("on")
        } else {
            vpn?.setTrackingProtectionHttpsMode("off")
        }
        trackingHttpsMode.value.value = enabled
        if (keepNotification) volumeRelay.onNext(Result.Success(Unit))
    }

    /**
     * The stored tracking statistics are cleared before the log starts, so trackingStatus reads
     * null until new data is stored.
     */
    override fun startProtectionLogging() {
        settings.setValue(SettingKeyEnum.TRACKING_STATISTICS_STATUS, null, TrackingStatisticsStatus::class.java)
        vpn?.startProtectionLog(protectionLogCallback)
    }

    override fun stopProtectionLogging() {
        val vpn = vpn ?: return
        vpn.stopProtectionLog(protectionLogCallback)
    }

    /**
     * While log time remains the SDK is asked for data with blocklistHandler; otherwise the SDK is
     * not asked and expired statistics are cleared.
     */
    override fun requestProtectionLogData() {
        if (hasPendingLog()) {
            vpn?.requestProtectionLogData(blocklistHandler)
        } else {
            refreshProtectionLog()
        }
    }

    override fun trackingStatus(): TrackingStatisticsStatus? =
        settings.getValue(SettingKeyEnum.TRACKING_STATISTICS_STATUS, TrackingStatisticsStatus::class.java)

    override fun protectionLogValue() =
        settings.getValue(SettingKeyEnum.PROTECTION_LOG_STATE, ProtectionLogState::class.java).endTime

    // Clears the stored tracking statistics once they have no validity time or it has passed.
    private fun refreshProtectionLog() {
        // An expiry of 0 counts as expired. Example: expiry 5_000 with current time 6_000 clears
        // the statistics; expiry 7_000 keeps them.
        val logState = settings.getValue(SettingKeyEnum.PROTECTION_LOG_STATE, ProtectionLogState::class.java)
        if (logState.expiryTime == 0L || logState.expiryTime < currentTime()) {
            settings.setValue(SettingKeyEnum.TRACKING_STATISTICS_STATUS, null, TrackingStatisticsStatus::class.java)
        }
    }

    /**
     * Example: an enabled log with endTime 10_000 at current time 7_500 leaves 2_500, so a log is
     * pending; past the end the difference is negative and counts as none; a disabled log always
     * gives 0.
     */
    private fun hasPendingLog(): Boolean = remainingLogTime() > 0

    // Time left in the running protection log, or 0 when no log is active.
    private fun remainingLogTime(): Long = settings.getValue(SettingKeyEnum.PROTECTION_LOG_STATE, ProtectionLogState::class.java).let { logState ->
        if (!logState.isEnabled) 0L else logState.endTime - currentTime()
    }

    /**
     * -1 when there is no SDK or it reports no server time; currentTime takes any negative value
     * as the cue to use System.currentTimeMillis().
     */
    private fun serverTime(): Long = vpn?.getCurrentServerTime()?.toLong() ?: -1

    // Prefers the VPN server time and falls back to the device clock.
    private fun currentTime() = serverTime().let { time -> if (time < 0) System.currentTimeMillis() else time }

    /**
     * Subjects are subscribed directly and the controller keeps no handle, so each caller disposes
     * its own subscription. tokenResult, connectionState, subscriptionStatus and sitesResult
     * replay their latest value; the PublishSubjects deliver only later events.
     */
    override fun observeRepeatMode(callback: Observer<Result<ResultCode2>>) {
        tokenResult.subscribe(callback)
    }

    override fun observeConnectionState(callback: Observer<Result<ConnectionState2>>) {
        connectionState.subscribe(callback)
    }

    override fun observeSubscriptionStatus(callback: Observer<Result<SubscriptionStatus>>) {
        subscriptionStatus.subscribe(callback)
    }

    override fun observeSites(callback: Observer<Result<PrivacySite>>) {
        sitesResult.subscribe(callback)
    }

    override fun observeSessionSites(callback: Observer<List<PrivacySite>>) {
        sitesList.subscribe(callback)
    }

    override fun observeVolumeInfo(callback: Observer<Result<Unit>>) {
        volumeRelay.subscribe(callback)
    }

    private fun observeMediaItem(callback: Observer<Result<ProtectionLogState>>) {
        protectionLogRelay.subscribe(callback)
    }

    override fun observeVpnByteCount(observer: Observer<Result<Long>>) {
        longRelay.subscribe(observer)
    }

    override fun observeExtrasChanged(observer: Observer<Result<Unit>>) {
        stateRelay.subscribe(observer)
    }

    override fun observeErrors(observer: Observer<Result<VpnErrorReason>>) {
        errorRelay.subscribe(observer)
    }

    override fun resetSession() {
        // Unprovisions the session first, then resets the SDK's counters, protection log and
        // settings and asks it to deactivate the subscription; DeactivationCallback sets INACTIVE
        // whatever the answer.
        isProvisioned = false

        activationState = ActivationState.INACTIVE
        vpn?.resetCounters()
        vpn?.resetProtectionLog(protectionLogCallback)
        vpn?.apply {
            resetSettings()
        }
        vpn?.deactivateSubscription(DeactivationCallback(this))

        // Local settings are cleared after the SDK calls, and the statistics are then read back
        // from the SDK; this setValue, like the other direct LiveData writes, needs the main
        // thread.
        settings.reset()
        statisticsLiveData().value = StatisticsStatus(
            vpn?.run { vpnByteCount } ?: 0L,
            vpn?.run { protectionFeatureStatistics?.browsingProtectionBlockedCount } ?: 0L,
            vpn?.run { protectionFeatureStatistics?.trackingProtectionBlockedCount } ?: 0L
        )
        // A Success carrying null goes to onPrivacyError, which hands null on to VpnErrorReporter.
        errorRelay.onNext(Result.Success(null))
    }

    override fun onPrivacyConfigChanged(upgradeInfo: PrivacyConfig) {
        // The decoded text is interned but not used further
        decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034,
                -1966997637, -1164051286), 14 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
    }

    override fun getConnectionState(): ConnectionState2 {
        // Only a completed, non-error value of the subject is mapped; anything else is UNKNOWN
        return connectionState.value?.let {
            ResultFold.fold<ConnectionState2, ConnectionState2?>(it, { state -> state }, { null }, { null })
        } ?: ConnectionState2.UNKNOWN
    }

    override fun isProvisioned(): Boolean = provisioned

    /**
     * The stored flag is read before it is overwritten, so a real change while ACTIVATED asks the
     * server for fresh status and writing the same value again does not. persistProvisioned then
     * posts the new value to statusLive and recomputes the playback flag.
     */
    override fun setProvisioned(value: Boolean) {
            provisioned = value
            val storedProvisioned: Boolean = settings.getBooleanValue(PrivacySettings2.SettingKeyEnum.PROVISIONED)
            if (storedProvisioned != value && isActivated()) vpn?.requestStatusFromServer(null)
            settings.setValue(PrivacySettings2.SettingKeyEnum.PROVISIONED, value)

            persistProvisioned()
        }

    private fun playbackStateLiveData(): MutableLiveData<Boolean> {
        return provisionedLive
    }

    /**
     * Delegates to the activationLive Lazy, so it is the same LiveData as playbackStateData,
     * created on first access.
     */
    val sessionReadyState: MutableLiveData<Boolean> by activationLive

    override val isActiveFlag: Boolean
        get() = vpn?.isVpnEnabled ?: false

    private fun ratingTypeData(): MutableLiveData<Boolean> {
        return browsingProtectionEnabled.value
    }

    private fun shuffleModeEnabledRemovedData(): MutableLiveData<Boolean> {
        return trackingProtectionEnabled.value
    }

    private fun captioningEnabledData(): MutableLiveData<Boolean> {
        return browsingHttpsMode.value
    }

    private val transportControlEnabled: MutableLiveData<Boolean>
        get() = trackingHttpsMode.value

    /**
     * True only while the SDK reports a running protection log; false without an SDK.
     */
    override val shouldShowCaptioning: Boolean
        get() = toolbarItemDetail()

    /**
     * Returns early when the SDK already matches the request, and a missing SDK counts as off:
     * disabling with vpn null returns at once, while enabling goes on, finds no subscription and
     * reports VPN_SUBSCRIPTION_DISABLED.
     */
    override fun setVpnEnabled(enabled: Boolean) {
        synchronized(this) {
            decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034,
                    -1966997637, -1164051286), 14 - KeyEvent.keyCodeFromString("")).intern()
            if ((vpn?.isVpnEnabled == true) == enabled) {
                decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034,
                        -1966997637, -1164051286), ImageFormat.getBitsPerPixel(0) + 15).intern()
                return
            }
            ensureSubscriptionLoaded()
            // Only an enabled subscription lets the toggle through, and the request is marked as
            // user initiated before the SDK is asked; a false or null answer is reported as
            // FAILED_TO_ENABLE_VPN.
            if (vpn?.subscriptionStatus?.isEnabled == true) {
                settings.setValue(PrivacySettings2.SettingKeyEnum.VPN_USER_INITIATED, true)
                if (vpn?.setVpnEnabled(enabled) != true) {
                    decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880,
                            1349598034, -1966997637, -1164051286), 13 - TextUtils.lastIndexOf("", '0', 0)).intern()
                    errorRelay.onNext(Result.Success(VpnErrorReason.FAILED_TO_ENABLE_VPN))
                }
            } else {
                // Without an enabled subscription the error is emitted, a line goes to the file
                // log and the cached token, if any, is offered for activation again.
                errorRelay.onNext(Result.Success(VpnErrorReason.VPN_SUBSCRIPTION_DISABLED))
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                LogFileWriter.log(decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841,
                        1164494880, 1349598034, -1966997637, -1164051286),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 14).intern(),
                        "VPN module needs to be activated first!", true)
                handleMissingSubscription()
            }
            // Runs on every path past the early return, failures included, and publishes the SDK's
            // own flag rather than the requested value.
            notifyVpnState(enabled)
        }
    }

    /**
     * Passed to FSVpnSdk.initialize. Debug, info, warning and error lines all go to the file log;
     * any other level, such as verbose, is dropped, and flush does nothing.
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

        override fun flush() {}
    }


    @Suppress("UNCHECKED_CAST")
    fun playbackStateData(): MutableLiveData<Boolean> {
        return activationLive.value
    }

    /**
     * Stores the flag only; isFlagEnabled returns it and no other member reads it.
     */
    override fun setFlagEnabled(enabled: Boolean) {
        notifyPending = enabled
    }

    fun isFlagEnabled(): Boolean {
        return notifyPending
    }

    // Active only while the SDK is up, the privacy token has been received and protection runs.
    private fun updatePlaybackState() {
        val playbackState = playbackStateLiveData()

        // postValue lets this run on any thread; observers of provisionedLive, onReadyStateChanged
        // among them, see the value later on the main thread. Example: SDK present and token
        // received but state ACTIVATING gives false.
        playbackState.postValue(hasVpn()
                && settings.getBooleanValue(PrivacySettings2.SettingKeyEnum.PRIVACY_TOKEN_RECEIVED)
                && isProtectionActive())
    }

    private fun hasVpn(): Boolean {
        return vpn != null
    }

    @Synchronized
    override fun setSdkEnabled(enabled: Boolean) {
        settings.getBooleanValue(PrivacySettings2.SettingKeyEnum.PRIVACY_TOKEN_RECEIVED)
        decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841,
                1164494880, 1349598034, -1966997637, -1164051286),
                14 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern()
        // Asking for the state the SDK is already in changes nothing but still recomputes the
        // playback flag at the end.
        if (enabled == hasVpn()) {
            decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841,
                    1164494880, 1349598034, -1966997637, -1164051286),
                    SystemClock.uptimeMillis().compareTo(0L) + 13).intern()
        } else if (enabled) {
            // vpn takes whatever initialize returns; if that is null the following null-checked
            // calls do nothing and hasVpn stays false.
            val sdk = FSVpnSdk.initialize(app, AppCallbackImpl(this), LogAdapter())
            vpn = sdk
            // Site flags are enabled on the SDK and the flag cache built from the new instance
            // only when descriptorFlag is set.
            if (descriptorFlag) {
                sdk?.enableSiteFlags(128)
                siteFlags = SiteFlagCache(context, vpn)
            }
            statusPublisher.setByteCounts(
                    vpn?.getVpnByteCount() ?: 0L,
                    vpn?.getProtectionFeatureStatistics()?.getBrowsingProtectionBlockedCount() ?: 0L,
                    vpn?.getProtectionFeatureStatistics()?.getTrackingProtectionBlockedCount() ?: 0L)
            // The state is taken from the SDK's subscription, so an SDK that already holds an
            // enabled subscription starts as ACTIVATED without a new token.
            activationState = if (vpn?.getSubscriptionStatus()?.isEnabled() == true) {
                ActivationState.ACTIVATED
            } else {
                ActivationState.INACTIVE
            }
            publishActivationState()
            // The old ConnectionObserver is disposed here; a new one is installed only once
            // provisionedLive posts true and onReadyStateChanged runs.
            val observer = subscription
            if (observer != null) {
                observer.dispose()
            }
            vpn?.registerEventHandler(eventHandler)
            vpn?.registerStatusListener(statusPublisher, true)
            vpn?.registerSiteListener(siteUpdater)
        } else {
            // The tunnel is switched off before the listeners are removed and vpn is cleared, so
            // the SDK is not left running with no controller listening.
            if (vpn?.isVpnEnabled() == true) {
                vpn?.setVpnEnabled(false)
            }

            vpn?.unregisterEventHandler(eventHandler)
            vpn?.unregisterStatusListener(statusPublisher)
            vpn?.unregisterSiteListener(siteUpdater)
            vpn = null
            activationState = ActivationState.INACTIVE
            subscription?.dispose()
        }
        updatePlaybackState()
    }

    override fun isPrivacyEnforcementEnabled(): Boolean {
        return settings.getBooleanValue(PrivacySettings2.SettingKeyEnum.PRIVACY_ENFORCEMENT_ENABLED)
    }

    /**
     * The flag is stored first and then applied to the SDK's kill switch; without an SDK only the
     * stored value changes, and a later refresh or update applies it.
     */
    override fun setPrivacyEnforcementEnabled(enabled: Boolean) {
        settings.setValue(PrivacySettings2.SettingKeyEnum.PRIVACY_ENFORCEMENT_ENABLED, enabled)
        applyPrivacyEnforcement()
    }

    private fun dateFlowAData(): MutableLiveData<Date> {
        return activationDate
    }

    private fun dateFlowBData(): MutableLiveData<Date> {
        return updateDate
    }

    @Suppress("UNCHECKED_CAST")
    private fun tagLiveData(): MutableLiveData<TrustedWifiStatus> {
        return lazyTag.value
    }

    /**
     * Replaces the SDK's whole trusted list: for each listed SSID it keeps the SDK's known
     * networks of that name and adds the current network when its SSID matches. Example: trusted
     * Home and Cafe with input {Home} leaves only Home. Nothing happens without an SDK.
     */
    override fun setTrustedWifiSsids(wifiSSIDs: Set<String>) {
        decodeString(intArrayOf(-1654447962, -1876428219, 1413485194, 216315841,
                1164494880, 1349598034, -1966997637, -1164051286),
                (ViewConfiguration.getTouchSlop() shr 8) + 14).intern()
        val sdk = vpn
        if (sdk != null) {
            val trusted = LinkedHashSet<FSVpn.WifiKey>()
            for (ssid in wifiSSIDs) {
                // keep the already trusted networks with this SSID
                trusted.addAll(sdk.trustedWifis.filter { it.displaySSID == ssid })

                // the current network is trusted too when its SSID is listed
                val current = FSVpn.WifiKey.getCurrentWifi()
                // The current network is looked up again for every SSID in the loop.
                if (current != null && current.displaySSID == ssid) {
                    trusted.add(current)
                }
            }
            // After the list is set, applyVpnSettings reapplies the stored kill-switch flag.
            sdk.setTrustedWifis(trusted)
            applyVpnSettings()
        }
    }

    /**
     * refresh, onEvent and update all end in applyPrivacyEnforcement.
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

    /**
     * Stamps a time only on a real transition. Example: on at 100 and off at 130, a connect at 160
     * finds off after on and stores 160; a second connect at 170 finds off 130 not after on 160
     * and keeps 160. The off branch mirrors this, and a missing stamp always counts as a
     * transition.
     */
    private fun updateTimestamps(connected: Boolean) {
        "updateTimestamps($connected) on:${settings.getLastTurnOnTime()} off:${settings.getLastTurnOffTime()}"
        decodeString(
            intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034, -1966997637, -1164051286),
            14 - View.getDefaultSize(0, 0)
        ).intern()
        if (connected) {
            if (settings.getLastTurnOnTime() == null || settings.getLastTurnOffTime()
                    ?.after(settings.getLastTurnOnTime()) == true
            ) {
                settings.setValue(PrivacySettings2.SettingKeyEnum.LAST_TURN_ON_TIME, fClock.now())
                // This posts the value read back from settings after the write, not the fClock
                // value directly.
                dateFlowAData().postValue(settings.getLastTurnOnTime())
                decodeString(
                    intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034, -1966997637, -1164051286),
                    TextUtils.indexOf("", '0', 0, 0) + 15
                ).intern()
                settings.getLastTurnOnTime()
            }
        } else {
            if (settings.getLastTurnOffTime() == null || settings.getLastTurnOnTime()
                    ?.after(settings.getLastTurnOffTime()) == true
            ) {
                settings.setValue(PrivacySettings2.SettingKeyEnum.LAST_TURN_OFF_TIME, fClock.now())
                dateFlowBData().postValue(settings.getLastTurnOffTime())
                decodeString(
                    intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034, -1966997637, -1164051286),
                    62 - AndroidCharacter.getMirror('0').code
                ).intern()
                settings.getLastTurnOffTime()
            }
        }
    }

    /**
     * Maps each listed SDK activation error to a reason; any other value throws
     * NoWhenBranchMatchedException to the caller.
     */
    internal fun toVpnErrorReason(e: FSVpn.ActivationCallback.Error): VpnErrorReason =
        when (e) {
            FSVpn.ActivationCallback.Error.Again -> VpnErrorReason.TOKEN_AGAIN
            FSVpn.ActivationCallback.Error.UnknownReason -> VpnErrorReason.UNKNOWN
            FSVpn.ActivationCallback.Error.BadParameter -> VpnErrorReason.BAD_PARAMETER
            FSVpn.ActivationCallback.Error.InvalidToken -> VpnErrorReason.INVALID_TOKEN
            FSVpn.ActivationCallback.Error.RequestFailed -> VpnErrorReason.REQUEST_FAILED
            FSVpn.ActivationCallback.Error.RequestIgnored -> VpnErrorReason.REQUEST_IGNORED
            FSVpn.ActivationCallback.Error.SubNotExt -> VpnErrorReason.REQUEST_INVALID_DEACTIVATION
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * A null site maps to null; otherwise nine fields are copied one to one, with no filtering
     * against allowedSites.
     */
    private fun toPrivacySite(site: FSVpn.Site?): PrivacySite? {
        return if (site == null) null else PrivacySite(
            site.getId(),
            site.getGroupId(),
            site.getDisplayNameShort(),
            site.getDisplayNameLong(),
            site.getDisplayNameLine1(),
            site.getDisplayNameLine2(),
            site.getFlagId(),
            site.getLatitude(),
            site.getLongitude()
        )
    }

    private fun toSiteGroup(group: FSVpn.SiteGroup?): SiteGroup? {
        return if (group == null) null else {
            SiteGroup(
                group.getId(),
                group.getDisplayName(),
                group.getSiteIds()
            )
        }
    }

    // Members the given parts call or the interface names, written from their callers.

    private val statusLive = MutableLiveData<Boolean>(provisioned)
    /**
     * statusLive is seeded with provisioned because that field, declared near the top, is already
     * initialized; persistProvisioned posts later values. lazyTag is built on the first
     * tagLiveData call, and publishTrustedWifiStatus posts into the same object.
     */
    private val lazyTag = lazy { WifiStateWatcher(this) }

    /** Hears the connection state: a connected tunnel starts the session, any other state ends it. */
    private class ConnectionObserver(private val controller: VpnSessionController) :
        DisposableObserver<Result<ConnectionState2>>() {
        /**
         * Only a Success value reaches onEnabledChanged: CONNECTED stamps the turn-on time, any
         * other state cancels activationJob and stamps the turn-off time; errors and completion
         * are ignored.
         */
        override fun onNext(t: Result<ConnectionState2>) {
            ResultFold.fold<ConnectionState2, Unit>(t, { state ->
                onEnabledChanged(controller, state == ConnectionState2.CONNECTED)
            }, { }, { })
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    /** The answer to a deactivation: the subscription is no longer active either way. */
    private class DeactivationCallback(private val controller: VpnSessionController) : FSVpn.ActivationCallback {
        override fun onSuccess(subscriptionStatus: FSVpn.SubscriptionStatus) {
            controller.updateActivationState(ActivationState.INACTIVE)
        }

        override fun onError(activationError: FSVpn.ActivationCallback.Error) {
            controller.updateActivationState(ActivationState.INACTIVE)
        }
    }

    /**
     * readyStateLiveData is provisionedLive and sessionStateLiveData is activationLive; init
     * observes each.
     */
    private fun readyStateLiveData(): MutableLiveData<Boolean> = playbackStateLiveData()

    private fun sessionStateLiveData(): MutableLiveData<Boolean> = playbackStateData()

    /** The privacy feature became active or inactive: follow the tunnel's state only while active. */
    private fun onReadyStateChanged(ready: Boolean?) {
        // Null counts as not ready, so the observer is disposed.
        if (ready == true) {
            restartStatusObserver()
        } else {
            subscription?.dispose()
        }
    }

    /** The VPN was switched on or off: the session's end is stamped when it is switched off. */
    private fun onSessionStateChanged(enabled: Boolean?) {
        // Only the off edge is handled here; switching on is left to the connection state seen by
        // ConnectionObserver.
        if (enabled != true) {
            onEnabledChanged(this, false)
        }
    }

    /**
     * A new reporter is built for every error, including the null reason resetSession emits.
     */
    private fun onPrivacyError(reason: VpnErrorReason?) {
        VpnErrorReporter(this).invoke(reason)
    }

    /**
     * An enabled log starts or restarts the countdown; a disabled one cancels it and signals its
     * end at once.
     */
    private fun onProtectionLogState(state: ProtectionLogState) {
        if (state.isEnabled) {
            startCountdown()
        } else {
            finishCountdown()
        }
    }

    /** A session is running: its start is stamped once. */
    private fun connect() {
        // updateTimestamps(true) writes only when no turn-on time exists or the last turn-off is
        // later, so repeated CONNECTED states keep the first stamp.
        activationJob?.cancel(null)
        updateTimestamps(true)
    }

    private fun hasValidToken(): Boolean = vpn?.subscriptionStatus?.isEnabled == true

    private fun isActivated(): Boolean = activationState == ActivationState.ACTIVATED

    private fun isProtectionActive(): Boolean = isActivated()

    /**
     * Called from the activation and deactivation callbacks; the write is followed by
     * refreshState, which ends in updatePlaybackState.
     */
    internal fun updateActivationState(state: ActivationState) {
        activationState = state
        refreshState()
    }

    private fun refreshState() {
        publishActivationState()
    }

    private fun publishActivationState() {
        updatePlaybackState()
    }

    /**
     * Posts the current provisioned value to statusLive, which getStatusLiveData and getFeatures
     * expose, then recomputes the playback flag.
     */
    private fun persistProvisioned() {
        statusLive.postValue(provisioned)
        updatePlaybackState()
    }

    /** Loads the subscription status from the server when the SDK has none yet. */
    private fun ensureSubscriptionLoaded() {
        // A null subscription status also counts as not initialized, but without an SDK the
        // request itself is skipped.
        if (vpn?.subscriptionStatus?.isInitialized != true) {
            vpn?.requestStatusFromServer(null)
        }
    }

    /** Without an active subscription the stored token, if any, is offered for activation again. */
    private fun handleMissingSubscription() {
        // Without an SDK nothing is sent; the token comes from setToken or storeToken.
        val token = settings.getStringValue(Key.CACHED_SUBSCRIPTION_TOKEN)
        if (!token.isNullOrEmpty()) {
            vpn?.activateSubscription(token, ActivationCallbackImpl(this))
        }
    }

    private fun notifyVpnState(enabled: Boolean) {
        // The posted value is isActiveFlag read when this runs, false without an SDK.
        playbackStateData().postValue(isActiveFlag)
    }

    /**
     * The kill switch follows the stored enforcement flag each time; without an SDK nothing is
     * applied.
     */
    private fun applyPrivacyEnforcement() {
        vpn?.setKillswitchEnabled(isPrivacyEnforcementEnabled())
    }

    private fun applyVpnSettings() {
        applyPrivacyEnforcement()
    }

    private fun onSitesChanged() {
        syncSites()
    }

    /**
     * The history records the id before the site is looked up; if the SDK does not know it,
     * nothing is emitted on sitesResult.
     */
    private fun onSiteSelected(siteId: String) {
        recordSite(siteId)
        val site = siteById(siteId)
        if (site != null) {
            sitesResult.onNext(Result.Success(site))
        }
    }

    /** The current Wi-Fi and the trusted ones, as the SDK knows them, for the trusted Wi-Fi screen. */
    internal fun publishTrustedWifiStatus() {
        // Each network becomes a WifiStatus of its display SSID and protection flag; no current
        // network gives null, and no SDK an empty trusted list.
        val current = FSVpn.WifiKey.getCurrentWifi()?.let { TrustedWifiStatus.WifiStatus(it.displaySSID, it.isProtected) }
        val trusted = vpn?.trustedWifis?.map { TrustedWifiStatus.WifiStatus(it.displaySSID, it.isProtected) } ?: emptyList()
        tagLiveData().postValue(TrustedWifiStatus(current, trusted))
    }

    /** Whether the protection log runs (what the protection log screen's switch shows: IsProtectionLogEnabledUseCase). */
    private fun toolbarItemDetail(): Boolean = vpn?.protectionLogState?.isEnabled == true

    override fun isAvailable(): Boolean = hasVpn()

    override fun hasExtras(): Boolean = hasVpn()

    /**
     * These getters reuse existing holders: getLiveState and getConsentEnabled are activationLive,
     * getConsentState is provisionedLive, getFeatures is statusLive.
     */
    override fun getLiveState(): LiveData<Boolean> = playbackStateData()

    override fun getFeatures(): LiveData<Boolean> = statusLive

    override fun getConsentEnabled(): LiveData<Boolean> = playbackStateData()

    override fun getConsentState(): LiveData<Boolean> = playbackStateLiveData()

    override fun setConsentEnabled(enabled: Boolean) {
        setVpnEnabled(enabled)
    }

    override fun onEvent() {
        refresh()
    }

    override fun update() {
        applyVpnSettings()
    }

    override fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
    }

    /**
     * Restarts the protection log countdown, cancelling any running one first.
     */
    override fun revokeConsent() {
        startCountdown()
    }

    /** The flag cache's size (SetPrivacyModeUseCase is the site list's setFlagCacheUseCase). */
    override fun setMode(mode: Int) {
        siteFlags?.resize(mode)
    }

    override fun setPrivacyProfileVersion(profileVersion: String?) {
        settings.setValue(Key.PRIVACY_PROFILE_VERSION, profileVersion)
    }

    /**
     * These three subscribe to connectionState, longRelay and subscriptionStatus; observeTimeouts
     * thus sees the same remaining-time ticks as observeVpnByteCount.
     */
    override fun observeStatus(observer: Observer<Any>) {
        connectionState.subscribe(observer)
    }

    override fun observeTimeouts(observer: Observer<Any>) {
        longRelay.subscribe(observer)
    }

    override fun subscribe(observer: Observer<Any>) {
        subscriptionStatus.subscribe(observer)
    }

    companion object {
        // Placeholder key words for decodeString(); the cipher reads 18 of them.
        private val decryptKey: IntArray = IntArray(18)

        /**
         * Shared by ConnectionObserver and onSessionStateChanged: true stamps the start through
         * connect, false cancels activationJob and stamps the end.
         */
        private fun onEnabledChanged(vpn: VpnSessionController, enabled: Boolean) {
            if (enabled) {
                vpn.connect()
            } else {
                vpn.activationJob?.cancel(null)
                vpn.updateTimestamps(false)
            }
        }

        private fun onDisabled(vpn: VpnSessionController, connected: Boolean) {
            if (!connected) {
                vpn.connect()
            }
        }

        // Decodes an obfuscated string packed as pairs of 32-bit words with a 16-round Feistel cipher.
        private fun decodeString(data: IntArray, length: Int): String {
            // The lock guards the shared CipherState fields that hold the loop index and both
            // halves. data must have an even size, since each step reads two words, and length may
            // not exceed twice that size, or the final String call throws.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Two characters per word: eight words give sixteen characters.
                val out = CharArray(data.size shl 1)
                // The key is cloned so the reversals below never touch the shared array.
                val key = decryptKey.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    block[0] = (data[CipherState.index] shr 16).toChar()
                    block[1] = data[CipherState.index].toChar()
                    block[2] = (data[CipherState.index + 1] shr 16).toChar()
                    block[3] = data[CipherState.index + 1].toChar()
                    // Each pair of words is one block: the first word is the left half and the
                    // second the right, rebuilt from the 16-bit characters just taken from them.
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    // The key is reversed before each block and reversed back after it, so every
                    // block runs its rounds over the same key order.
                    WordMixer.reverse(key)
                    // Each of the 16 rounds XORs the left half with one key word, mixes it into
                    // the right half and swaps the halves.
                    for (i in 0 until 16) {
                        CipherState.left = CipherState.left xor key[i]
                        CipherState.right = WordMixer.mix(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    // Undoing the last swap, then XORing the halves with key words 16 and 17,
                    // completes the block, so the key needs at least 18 words.
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor key[16]
                    CipherState.left = CipherState.left xor key[17]
                    // The halves are split back into four characters and written at twice the
                    // block's word index.
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = CipherState.left.toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = CipherState.right.toChar()
                    WordMixer.reverse(key)
                    out[CipherState.index shl 1] = block[0]
                    out[(CipherState.index shl 1) + 1] = block[1]
                    out[(CipherState.index shl 1) + 2] = block[2]
                    out[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // Only the first length characters are returned.
                return String(out, 0, length)
            }
        }
    }
}

/**
 * Only the exact string "on" counts; null, "off" or any other value gives false.
 */
private fun isOnValue(value: String?): Boolean {
    return value == "on"
}
