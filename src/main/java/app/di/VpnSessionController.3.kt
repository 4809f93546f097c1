/*
 * Tracks a VPN subscription's activation and also keeps a short history of recent sites, storing
 * the token, service info, received flag and history in PrivacySettings2. setToken and
 * setServiceInfo both lock on the controller and set state to ACTIVATING or INACTIVE. When fsVpn
 * exists they pass the subscription data to FSVpn.activateSubscription; when it is null the data
 * is only cached in settings. Both end with refreshState. The activation callbacks report through
 * resultObserver and errorObserver and finish with updateActivationState. startCountdown runs a
 * main-thread coroutine that polls pendingCount once a second.
 */
package app.di

import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import app.di.PrivacySettings2.SettingKeyEnum as Key
import com.telteno.ucf.interfaces.provisioning.VpnServiceInfoData
import com.telteno.ucf.privacy.SitesHistoryData
import com.telteno.vpn.sdk.FSVpn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers

class VpnSessionController(
    private val context: Context,
    private val application: Application,
    private val settings: PrivacySettings2,
    private val vpnClient: VpnClient,
    private val sessionStore: SessionStore,
    private val sessionTracker: SessionTracker,
    private val stateRelay: PublishSubject<Result<Unit>>,
    private val tokenReceivedLive: ObservableValue<Boolean>,
    private val resultSubject: Lazy<*>,
    private val errorSubject: Lazy<*>,
    private val countSubject: Lazy<*>,
) : VpnController {

    /**
     * Cancelled by the countdown loop once pendingCount is no longer positive.
     */
    private var pollingJob: Job? = null
    private var siteUpdater: SiteUpdater? = null
    private var notify = false
    private var countdownJob: Job? = null
    private var fsVpn: FSVpn? = null
    private var connectionStateSubject: DisposableObserver<Result<ConnectionState2>>? = null
    /**
     * While null, syncSites returns at once; otherwise it is the set that history entries must
     * belong to.
     */
    private var sitesSet: HashSet<String>? = null
    /**
     * Null until setToken or setServiceInfo runs; both write it only while holding the
     * controller's lock.
     */
    private var state: ActivationState? = null

    enum class ActivationState { INACTIVE, ACTIVATING, ACTIVATED }

    /**
     * Cancelling the previous job first means repeated calls leave only the newest loop from this
     * method running.
     */
    override fun startCountdown() {
        countdownJob?.cancel(null)
        // Publishes the remaining time every second; signals completion once it has run out
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            while (true) {
                // Re-read on every tick rather than counted down locally. For example, values 2,
                // 1, 0 emit 2 and then 1, and on the third tick they stop the loop. The zero
                // itself is never emitted; the loop signals completion instead.
                val remaining = pendingCount(this@VpnSessionController)
                if (remaining > 0L) {
                    countObserver(this@VpnSessionController).onNext(Result.Success(remaining))
                } else {
                    pollingJob?.cancel(null)
                    stateObserver(this@VpnSessionController).onNext(Result.Success(Unit))
                    break
                }
                delay(1000L)
            }
        }
    }

    /**
     * Only cancels the loop and emits nothing, so pollingJob keeps running and no completion is
     * signalled.
     */
    override fun stopCountdown() {
        countdownJob?.cancel(null)
    }

    private fun finishCountdown() {
        countdownJob?.cancel(null)
        stateRelay.onNext(Result.Success(Unit))
    }

    /**
     * A null token and an empty token both take the clearing branch. Either one resets the flag,
     * stores "" as the cached token and sets INACTIVE.
     */
    override fun setToken(token: String?) {
        synchronized(this) {
            if (!token.isNullOrEmpty()) {
                state = ActivationState.ACTIVATING
                settings.setValue(Key.PRIVACY_TOKEN_RECEIVED, true)
                settings.setValue(Key.CACHED_SUBSCRIPTION_TOKEN, token)
                // Without fsVpn the token is only cached and state stays ACTIVATING; it never
                // reaches ACTIVATED from this path.
                if (fsVpn == null) {
                    unscramble(intArrayOf(), 14 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
                } else {
                    unscramble(intArrayOf(), 15 - SystemClock.uptimeMillis().compareTo(0L)).intern()
                    fsVpn?.activateSubscription(token, ActivationCallbackImpl(this))
                }
                // Runs after activateSubscription returns, not after its callback fires, so it
                // sees ACTIVATING.
                refreshState()
            } else {
                unscramble(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 14).intern()
                settings.setValue(Key.PRIVACY_TOKEN_RECEIVED, false)
                settings.setValue(Key.CACHED_SUBSCRIPTION_TOKEN, "")
                state = ActivationState.INACTIVE
                refreshState()
            }
        }
    }

    /**
     * A null argument clears the cached info and the received flag, refreshes, and returns before
     * any activation logic.
     */
    override fun setServiceInfo(data: VpnServiceInfoData?) {
        synchronized(this) {
            if (data == null) {
                unscramble(intArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 15).intern()
                settings.setValue(Key.PRIVACY_TOKEN_RECEIVED, false)
                settings.setValue(
                    Key.CACHED_SUBSCRIPTION_SERVICE_INFO,
                    null,
                    VpnServiceInfoData::class.java
                )
                state = ActivationState.INACTIVE
                refreshState()
                return
            }

            state = ActivationState.ACTIVATING
            settings.setValue(Key.PRIVACY_TOKEN_RECEIVED, true)

            // The data is cached with state already set to ACTIVATING and the flag set to true.
            if (fsVpn == null) {
                unscramble(intArrayOf(), 14 - Color.green(0)).intern()
                // store for later
                settings.setValue(
                    Key.CACHED_SUBSCRIPTION_SERVICE_INFO,
                    data,
                    VpnServiceInfoData::class.java
                )
            } else {
                unscramble(intArrayOf(), 13 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()
                // These two fields are parsed as JSON objects. Malformed text makes JSONObject
                // throw JSONException, which leaves the method before refreshState, with state
                // still ACTIVATING and the flag still true.
                val lic = JSONObject(data.cancel)
                val da = JSONObject(data.INotificationSideChannel)
                val cb = object : FSVpn.ActivationCallback {
                    private val table = charArrayOf()

                    // Clears the cached service info, so it is dropped only after a confirmed
                    // activation.
                    override fun onSuccess(subscriptionStatus: FSVpn.SubscriptionStatus) {
                        decodeCallbackString(byteArrayOf(), intArrayOf(), false).intern()
                        subscriptionStatus.getValidUntil()
                        resultObserver(this@VpnSessionController).onNext(Result.Success(ResultCode2.SUCCESS))
                        settingsOf(this@VpnSessionController).setValue(
                            Key.CACHED_SUBSCRIPTION_SERVICE_INFO,
                            null,
                            VpnServiceInfoData::class.java
                        )
                        this@VpnSessionController.updateActivationState(ActivationState.ACTIVATED)
                    }

                    // Reports the failure twice: once as a Failure that carries the error's name
                    // on the result stream, and once as a mapped reason on the error stream.
                    // Unlike onSuccess, this path leaves the cached service info in place.
                    override fun onError(tokenError: FSVpn.ActivationCallback.Error) {
                        decodeCallbackString(byteArrayOf(), intArrayOf(), false).intern()
                        resultObserver(this@VpnSessionController).onNext(
                            Result.Failure(Exception(tokenError.name))
                        )
                        val reason = toVpnErrorReason(tokenError)
                        errorObserver(this@VpnSessionController).onNext(
                            Result.Success(
                                reason
                            )
                        )
                        this@VpnSessionController.updateActivationState(ActivationState.INACTIVE)
                    }

                    // Rebuilds a string from the character table: optional delta decoding,
                    // rotation, reversal and a constant shift, in that order
                    private fun decodeCallbackString(bytes: ByteArray?, params: IntArray, reverse: Boolean): String {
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
                                while (StringDecoderState.index < length) {
                                    // Each output char is twice the input code, minus the previous
                                    // output, plus 1 when the byte is 1. Example: code 50 with
                                    // previous 0 gives 100, and code 60 with byte 1 and previous
                                    // 100 gives 121.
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
                            // Moves the first rotation chars to the end. Example: length 5,
                            // rotation 2, "abcde" gives split 3, and the result is "cdeab".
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
                            // Subtracts the same shift from every char code, and only when the
                            // shift is positive.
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
                // The outcome arrives later through cb, on whatever thread FSVpn uses, outside
                // this method's lock.
                fsVpn?.activateSubscription(lic, da, cb)
            }
            refreshState()
        }
    }

    /**
     * Writes only the cached token; it leaves the received flag and state as they are and starts
     * no activation.
     */
    override fun storeToken(token: String) {
        synchronized(this) {
            settings.setValue(Key.CACHED_SUBSCRIPTION_TOKEN, token)
        }
    }

    /**
     * Reads the persisted flag rather than state and takes no lock.
     */
    override fun isTokenReceived(): Boolean {
        return settings.getBooleanValue(Key.PRIVACY_TOKEN_RECEIVED)
    }

    // Moves the site to the front of the history, which keeps at most 3 entries
    private fun recordSite(host: String) {
        // The settings are read twice. The list from the second read is edited, then stored into
        // the first object before saving.
        val data: SitesHistoryData = settings.getValue(Key.VPN_SITES_HISTORY, SitesHistoryData::class.java)
        val current: SitesHistoryData = settings.getValue(Key.VPN_SITES_HISTORY, SitesHistoryData::class.java)
        val sites = current.write
        // Examples with a history of [a, b, c]: host b gives [b, a, c], and host d drops c and
        // gives [d, a, b]. The size check applies only to new hosts, so a stored list longer than
        // 3 loses just one entry per call.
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
        data.write = sites
        settings.setValue(Key.VPN_SITES_HISTORY, data, SitesHistoryData::class.java)
    }

    // Drops history entries that are no longer in the known set of sites
    private fun syncSites() {
        // Nothing is written when the history is empty.
        if (sitesSet == null) return
        val data: SitesHistoryData = settings.getValue(Key.VPN_SITES_HISTORY, SitesHistoryData::class.java)
        val current: SitesHistoryData = settings.getValue(Key.VPN_SITES_HISTORY, SitesHistoryData::class.java)
        val sites = current.write
        if (sites.isNotEmpty()) {
            // Keeps order. For example, history [a, b, c] with a set of {a, c} gives [a, c].
            val kept = sites.filter { sitesSet!!.contains(it) }
            data.write = kept.toMutableList()
            settings.setValue(Key.VPN_SITES_HISTORY, data, SitesHistoryData::class.java)
        }
    }
}
