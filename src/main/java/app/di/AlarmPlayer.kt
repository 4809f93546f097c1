/*
 * Plays a looping alarm sound at full music-stream volume and keeps the CPU awake with a partial
 * wake lock until it is stopped. startAlarm takes the wake lock and then calls startPlayback.
 * startPlayback loads the bundled asset, or else the default alarm or ringtone sound, saves the
 * current audio mode and speakerphone state, and switches to communication mode on the
 * loudspeaker. stopAlarm and any failure during startup both end in restoreAudio. restoreAudio
 * releases the player, puts back the saved audio settings and reports the outcome through the
 * callback.
 */
package app.di

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.PowerManager
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException

/**
 * The callback receives true after stopAlarm, and false when setting up playback threw one of the
 * caught exceptions.
 */
class AlarmPlayer(
    private val context: Context,
    private val alarmFileName: String,
    private val callback: (called: Boolean) -> Unit,
) {
    /**
     * This is a var so that stopPlayer can swap in a new lazy holder after releasing the player.
     */
    private var mediaPlayerLazy = lazy(PlayerFactory)

    private fun player(): MediaPlayer {
        return mediaPlayerLazy.value
    }

    /**
     * The lock is null when the power service is unavailable. Because it is not reference counted,
     * one release frees it however many times acquire ran.
     */
    private val wakeLockLazy = lazy {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        pm?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "finder:alarm.wakelock")?.apply {
            setReferenceCounted(false)
        }
    }

    private fun lock(): PowerManager.WakeLock? {
        return wakeLockLazy.value
    }

    fun startAlarm() {
        decode(null, null, 127 - (ViewConfiguration.getTouchSlop() shr 8), byteArrayOf()).intern()
        // Comparing with false skips both a held lock and a null lock.
        if (lock()?.isHeld == false) {
            decode(null, null, Color.red(0) + 127, byteArrayOf()).intern()
            // 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms, which is 48 hours, so the lock frees
            // itself even if stopAlarm is never called.
            lock()?.acquire(2 * 24 * 60 * 60 * 1000L)
        }
        startPlayback()
    }

    fun stopAlarm() {
        decode(null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16), byteArrayOf()).intern()
        if (lock()?.isHeld == true) {
            decode(null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), byteArrayOf()).intern()
            lock()?.release()
        }
        // This runs even when nothing is playing; stopPlayer then creates a player only to release
        // it.
        restoreAudio(true)
    }

    private fun startPlayback() {
        decode(null, null, ExpandableListView.getPackedPositionChild(0L) + 128, byteArrayOf()).intern()
        // A player that is still playing is stopped and reset to the idle state, so that a new
        // data source can be set on it.
        if (player().isPlaying) {
            player().stop()
            player().reset()
        }
        try {
            // Errors from the data source land in the catches below, before the audio mode is
            // saved. In that case restoreAudio writes back whatever the saved fields already hold.
            prepareSource()

            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).let { audioManager ->
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0
                )

                // Keep the current mode so restoreAudio can put it back
                savedMode = audioManager.mode
                savedSpeakerphone = audioManager.isSpeakerphoneOn

                // Communication mode together with speakerphone sends the sound to the
                // loudspeaker.
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.isSpeakerphoneOn = true

                //player audioAttributes
                player().setAudioStreamType(AudioManager.STREAM_MUSIC)

                // Because the sound loops, it never ends on its own; only stopAlarm or an
                // exception stops it.
                player().isLooping = true
                // prepare is synchronous, so it either readies the player here or throws into the
                // catches below.
                player().prepare()
                player().start()
            }
        } catch (e: IllegalArgumentException) {
            restoreAudio(false)
        } catch (e: SecurityException) {
            restoreAudio(false)
        } catch (e: IllegalStateException) {
            restoreAudio(false)
        } catch (e: IOException) {
            restoreAudio(false)
        }
    }

    /**
     * These starting values are restored if restoreAudio runs before startPlayback has saved real
     * ones.
     */
    private var savedMode = 0
    private var savedSpeakerphone = false
    private fun stopPlayer() {
        if (player().isPlaying)
            player().stop()
        player().release()
        mediaPlayerLazy = lazy(PlayerFactory) // a released player can't be used again: the next start makes a new one
    }

    private fun prepareSource() {
        try {
            context.assets.openFd(alarmFileName).let { afd ->
                player().setDataSource(
                    afd.fileDescriptor,
                    afd.startOffset,
                    afd.length
                )
                // Returning here skips the system-sound fallback once the asset is attached.
                return
            }
        } catch (e: Exception) {
            // Missing asset: fall back to the system alarm or ringtone sound
        }

        // If neither default URI exists, no data source is set, and the later prepare throws
        // IllegalStateException, which startPlayback catches.
        val uri: Uri? =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)

        uri?.let { player().setDataSource(context, uri) }
    }

    /**
     * The player is released first, then the audio routing is restored, and the callback fires
     * last.
     */
    private fun restoreAudio(success: Boolean) {
        stopPlayer()
        try {

            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).also { audioManager ->

                audioManager.mode = savedMode
                audioManager.isSpeakerphoneOn = savedSpeakerphone
            }
        } catch (e: NullPointerException) {
            decode(null, null, AudioTrack.getMinVolume().compareTo(0.0f) + 127, byteArrayOf()).intern()
        }
        callback(success)
    }

    companion object {
        private var cipherChars: CharArray = charArrayOf()
        private var cipherOffset = 0
        private var useChars = false
        private var useBytes = false

        init {
            initCipher()
        }

        private fun initCipher() {
            cipherChars = charArrayOf()
            useChars = true
            useBytes = true
            cipherOffset = 60
        }

        // Decodes an obfuscated string from the shared cipher table
        private fun decode(chars: CharArray?, codes: IntArray?, shift: Int, bytes: ByteArray?): String {
            // CipherState's length and index are shared fields, so this lock stops concurrent
            // calls from overwriting each other's loop position.
            synchronized(CipherState.lock) {
                val table = cipherChars
                val offset = cipherOffset
                // initCipher sets useBytes, so this branch handles every call while the flags stay
                // as set.
                if (useBytes) {
                    CipherState.length = bytes!!.size
                    val out = CharArray(CipherState.length)
                    CipherState.index = 0
                    while (CipherState.index < CipherState.length) {
                        out[CipherState.index] =
                            table[bytes[CipherState.length - 1 - CipherState.index] + shift] - offset
                        CipherState.index++
                    }
                    return String(out)
                }
                if (useChars) {
                    CipherState.length = chars!!.size
                    val out = CharArray(CipherState.length)
                    CipherState.index = 0
                    while (CipherState.index < CipherState.length) {
                        out[CipherState.index] =
                            table[chars[CipherState.length - 1 - CipherState.index].code - shift] - offset
                        CipherState.index++
                    }
                    return String(out)
                }
                CipherState.length = codes!!.size
                val out = CharArray(CipherState.length)
                CipherState.index = 0
                while (CipherState.index < CipherState.length) {
                    out[CipherState.index] =
                        table[codes[CipherState.length - 1 - CipherState.index] - shift] - offset
                    CipherState.index++
                }
                return String(out)
            }
        }
    }
}
