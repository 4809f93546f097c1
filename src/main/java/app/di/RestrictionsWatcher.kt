/*
 * Publishes the app's managed restrictions as a Bundle on a BehaviorSubject. It loads them once at
 * construction and again on each ACTION_APPLICATION_RESTRICTIONS_CHANGED broadcast. Because the
 * subject replays its latest value, a new observer gets the current Bundle right away. Only
 * String, Boolean and Int entries are copied; entries of other types are logged and dropped.
 */
package app.di

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.os.Bundle
import android.view.ViewConfiguration

internal class RestrictionsWatcher(private val context: Context) : BundleResultListener {

    private val stateSubject: BehaviorSubject<Result<Bundle>> = BehaviorSubject.create()

    init {
        val restrictionsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The receiver goes through the companion's refresh, which calls loadRestrictions
                // on this watcher.
                refresh(this@RestrictionsWatcher)
            }
        }

        // The first load runs before the receiver is registered, so the subject already holds a
        // Bundle when broadcasts start arriving.
        loadRestrictions()

        val restrictionsFilter = IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED)
        context.registerReceiver(restrictionsReceiver, restrictionsFilter)
    }

    /**
     * Config changes are ignored here; only restriction broadcasts cause a reload.
     */
    override fun onPrivacyConfigChanged(upgradeInfo: PrivacyConfig) {

    }

    override fun subscribe(observer: Observer<Result<Bundle>>) {

        stateSubject.subscribe(observer)
    }

    private fun loadRestrictions() {
        val restrictionsManager =
            context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
        val appRestrictions = restrictionsManager.applicationRestrictions
        val transformed = Bundle()
        // Empty restrictions skip the copy loop but still emit an empty Bundle below.
        if (!appRestrictions.isEmpty) {
            for (key in appRestrictions.keySet()) {
                when (val value = appRestrictions.get(key)) {
                    is String -> transformed.putString(key, value)
                    is Boolean -> transformed.putBoolean(key, value)
                    is Int -> {
                        transformed.putInt(key, value)
                    }

                    else -> LogFileWriter.log(
                        decrypt(CharArray(4), (ViewConfiguration.getWindowTouchSlop() shr 8) + 1).intern(),
                        "Restriction type not supported()",
                        true
                    )
                }
            }
        }
        // Each load emits a fresh Bundle wrapped in Success, replacing the previous snapshot for
        // later subscribers.
        stateSubject.onNext(Result.Success(transformed))
    }

    companion object {
        private const val key = -5027473946810505213L

        @JvmStatic
        private fun refresh(restrictions: RestrictionsWatcher) {
            restrictions.loadRestrictions()
        }

        // Decodes an obfuscated string constant.
        private fun decrypt(chars: CharArray, offset: Int): String {
            // The lock is needed because the loop mutates StringCipher.position and step, which
            // are shared static fields.
            synchronized(StringCipher.lock) {
                val buffer = CharPartitioner.partition(key, chars, offset)
                StringCipher.position = 4
                while (StringCipher.position < buffer.size) {
                    StringCipher.step = StringCipher.position - 4
                    // Each character from index 4 on is XORed with one of the first four
                    // characters (index mod 4) and with step times key. The first four characters
                    // are left out of the returned string.
                    buffer[StringCipher.position] = (buffer[StringCipher.position].code.toLong() xor
                        buffer[StringCipher.position % 4].code.toLong() xor
                        StringCipher.step * key).toInt().toChar()
                    StringCipher.position++
                }
                return String(buffer, 4, buffer.size - 4)
            }
        }

    }

}
