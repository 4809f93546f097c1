/*
 * Wraps a VPN SDK behind VpnController: it keeps the last turn-on and turn-off times in
 * PrivacySettings2, and it maps SDK activation errors, sites and site groups into the app's own
 * types. A timestamp is written only when the connection flips relative to the last recorded
 * opposite event, and the stored value is then posted. Companion handlers respond to enable and
 * disable changes, either by connecting or by cancelling the background job and stamping a
 * turn-off. A lock-guarded block cipher unpacks strings from integer arrays. A log adapter
 * forwards SDK log lines to LogFileWriter.
 */
package app.di

import io.reactivex.rxjava3.observers.DisposableObserver
import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.app.Application
import android.content.Context
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.telteno.vpn.sdk.FSVpn
import kotlin.NoWhenBranchMatchedException

internal class VpnSessionController(
    private val settings: PrivacySettings2,
    private val clock: Clock,
    private val application: Application
) : VpnController {
    private val context: Context get() = application.applicationContext

    /**
     * The subject starts with a successful default site, so a new subscriber gets a value at once,
     * before any site has been chosen.
     */
    private val siteSubject: BehaviorSubject<Outcome<VpnSite>> =
        BehaviorSubject.createDefault(Outcome.success(VpnSite.default()))

    private var connectionObserver: DisposableObserver<Outcome<ConnectionState>>? = null

    private var job: BackgroundJob? = null

    private var sessionListener: SessionListener? = null

    private var ids: HashSet<String>? = null

    private var activationState: ActivationState? = null


    /**
     * Stamps clock.now() as the turn-on time (connected) or the turn-off time, but only when no
     * such time exists yet or the opposite event is later, so repeated calls with the same flag
     * keep the first stamp. Example: on at 10:00 and off at 11:00, then connected=true; off is
     * after on, so the turn-on time becomes now.
     */
    private fun updateTimestamps(connected: Boolean) {
        "updateTimestamps($connected) on:${settings.getLastTurnOnTime()} off:${settings.getLastTurnOffTime()}"
        decrypt(
            intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034, -1966997637, -1164051286),
            14 - View.getDefaultSize(0, 0)
        ).intern()
        if (connected) {
            if (settings.getLastTurnOnTime() == null || settings.getLastTurnOffTime()
                    ?.after(settings.getLastTurnOnTime()) == true
            ) {
                // The setting is saved before posting, so the posted value is read back from
                // settings and matches what was just stored.
                settings.setValue(PrivacySettings2.SettingKeyEnum.LAST_TURN_ON_TIME, clock.now())
                lastTurnOnTimeData().postValue(settings.getLastTurnOnTime())
                decrypt(
                    intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034, -1966997637, -1164051286),
                    TextUtils.indexOf("", '0', 0, 0) + 15
                ).intern()
                settings.getLastTurnOnTime()
            }
        } else {
            // This mirrors the turn-on rule: a turn-off is stamped only if none exists or the last
            // turn-on is later.
            if (settings.getLastTurnOffTime() == null || settings.getLastTurnOnTime()
                    ?.after(settings.getLastTurnOffTime()) == true
            ) {
                settings.setValue(PrivacySettings2.SettingKeyEnum.LAST_TURN_OFF_TIME, clock.now())
                lastTurnOffTimeData().postValue(settings.getLastTurnOffTime())
                decrypt(
                    intArrayOf(-1654447962, -1876428219, 1413485194, 216315841, 1164494880, 1349598034, -1966997637, -1164051286),
                    62 - AndroidCharacter.getMirror('0').code
                ).intern()
                settings.getLastTurnOffTime()
            }
        }
    }

    /**
     * Maps each known SDK activation error one-to-one onto VpnErrorReason, with SubNotExt becoming
     * REQUEST_INVALID_DEACTIVATION; any other value throws.
     */
    private fun toReason(e: FSVpn.ActivationCallback.Error): VpnErrorReason =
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
     * Copies the nine site fields in constructor order. A null site yields null, not a default
     * site.
     */
    private fun toPrivacySite(site: FSVpn.Site?): VpnSite? {
        return if (site == null) null else VpnSite(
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

    /**
     * A null group yields null; the site id list is passed on as the SDK returns it.
     */
    private fun toSiteGroup(group: FSVpn.SiteGroup?): VpnServerGroup? {
        return if (group == null) null else {
            VpnServerGroup(
                group.getId(),
                group.getDisplayName(),
                group.getSiteIds()
            )
        }
    }

    companion object {
        // Placeholder key words for decrypt(); the cipher reads 18 of them.
        private val decryptKey: IntArray = IntArray(18)

        /**
         * Enabling connects. Disabling cancels the pending job, if there is one, and then records
         * a turn-off time under the rule in updateTimestamps.
         */
        private fun onEnabledChanged(vpn: VpnSessionController, enabled: Boolean) {
            if (enabled) {
                vpn.connect()
            } else {
                vpn.job?.cancel(null)
                vpn.updateTimestamps(false)
            }
        }

        /**
         * Connects only when connected is false; otherwise it does nothing.
         */
        private fun onDisabled(vpn: VpnSessionController, connected: Boolean) {
            if (!connected) {
                vpn.connect()
            }
        }

        // Decodes an obfuscated string packed as pairs of 32-bit words with a 16-round Feistel cipher.
        private fun decrypt(data: IntArray, length: Int): String {
            // The index and both halves live in the shared CipherState, so the lock keeps
            // concurrent calls from overwriting each other's progress.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Each Int yields two 16-bit chars, so the output holds twice data.size chars;
                // eight words give 16.
                val out = CharArray(data.size shl 1)
                // Works on a copy because the key order is reversed before each block and reversed
                // back after it, which leaves decryptKey itself unchanged.
                val key = decryptKey.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    // Each pair of Ints is split into four chars and rebuilt as 32-bit left and
                    // right halves. data.size must be even, or reading index + 1 runs past the
                    // end.
                    block[0] = (data[CipherState.index] shr 16).toChar()
                    block[1] = data[CipherState.index].toChar()
                    block[2] = (data[CipherState.index + 1] shr 16).toChar()
                    block[3] = data[CipherState.index + 1].toChar()
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    WordMixer.reverse(key)
                    // Sixteen rounds: xor the left half with the round key, xor the right half
                    // with mix(left), then swap the halves.
                    for (i in 0 until 16) {
                        CipherState.left = CipherState.left xor key[i]
                        CipherState.right = WordMixer.mix(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    // Undoes the final swap and then whitens with key words 16 and 17, so the key
                    // must hold at least 18 words.
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor key[16]
                    CipherState.left = CipherState.left xor key[17]
                    // ushr splits each half into its two unsigned 16-bit chars without sign
                    // extension.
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
                // Only the first length chars are returned, and a length above 2 * data.size
                // throws. Example: View.getDefaultSize(0, 0) returns 0 for an unspecified measure
                // spec, so 14 - 0 keeps 14 of the 16 chars.
                return String(out, 0, length)
            }
        }
    }

}

enum class ActivationState { INACTIVE, ACTIVATING, ACTIVATED }

/**
 * Forwards DEBUG, INFO, WARN and ERROR lines to LogFileWriter with identical arguments. Any other
 * priority, such as VERBOSE, matches no branch and is dropped.
 */
private class LogAdapter : FSVpn.Logger {
    override fun println(t: Int, tag: String, message: String) {
        when (t) {
            Log.DEBUG -> LogFileWriter.log(tag, message, true)
            Log.INFO -> LogFileWriter.log(tag, message, true)
            Log.WARN -> LogFileWriter.log(tag, message, true)
            Log.ERROR -> LogFileWriter.log(tag, message, true)
        }
    }

    override fun flush() {
        // no-op
    }
}
