/*
 * Runs the recovery-code save screen. A save click marks saving and tracks the click. Granting
 * permission clears saving and starts the save flow, whose results SaveRecoveryCodeCollector
 * passes to handlers that write back into this view model. Denial publishes a PermissionDenied
 * result, and dismissing an error clears connectionError. Each public method first calls the
 * companion decode and interns its result, then updates LiveData and tracking, so the save
 * handlers and this class share state only through the three LiveData fields.
 */
package app.di

import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
class RecoveryCodeViewModel(
    private val saveRecoveryCodeUseCase: QrKeyFlow,
    internal val tracking: EventTracker
) : BaseViewModel() {

    /**
     * Set to true by onSaveClicked and back to false by onPermissionGranted or onPermissionDenied;
     * no other method here changes it.
     */
    val saving = MutableLiveData(false)

    /**
     * Stays null until onPermissionDenied or SaveSuccessHandler sets it; nothing here resets it.
     */
    val recoveryCodeResult = MutableLiveData<RecoveryCodeResult?>(null)

    /**
     * Set to ConnectionError.Generic by SaveErrorHandler and cleared only by onErrorDismissed.
     */
    val connectionError = MutableLiveData<ConnectionError?>(null)

    /**
     * Does not start the save; the flow is collected only after onPermissionGranted, so this only
     * marks saving and tracks the click.
     */
    fun onSaveClicked() {
        decode(
            26 - TextUtils.indexOf("", '0', 0),
            CharArray(27),
            (120 - Process.getGidForName("")).toByte()
        ).intern()
        saving.setValue(true)
        tracking.trackEvent(
            "key_create_recovery_code_view",
            "key_recovery_code_save_action",
            null,
            null,
            false
        )
    }

    fun onPermissionGranted() {
        val length = PointF.length(0.0f, 0.0f)
        decode(
            27 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
            CharArray(27),
            ((ViewConfiguration.getTapTimeout() shr 16) + 121).toByte()
        ).intern()
        saving.setValue(false)
        tracking.trackEvent(
            "key_create_recovery_code_view",
            "key_recovery_code_permission_granted_action",
            null,
            null,
            false
        )

        // Launched in viewModelScope so collection is cancelled when the view model is cleared;
        // each grant launches a separate collection.
        viewModelScope.launch {
            saveRecoveryCodeUseCase.invoke(Unit).collect(
                SaveRecoveryCodeCollector(this@RecoveryCodeViewModel)
            )
        }
    }

    fun onPermissionDenied() {
        decode(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27,
            CharArray(27),
            (121 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
        ).intern()
        saving.setValue(false)
        recoveryCodeResult.setValue(RecoveryCodeResult(RecoveryCodeResult.Kind.PermissionDenied))
        tracking.trackEvent(
            "key_create_recovery_code_view",
            "key_recovery_code_permission_denied_action",
            null,
            null,
            false
        )
    }

    fun onErrorDismissed() {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        decode(
            (ViewConfiguration.getTapTimeout() shr 16) + 27,
            CharArray(27),
            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 120).toByte()
        ).intern()
        tracking.trackEvent(
            "key_create_recovery_code_view",
            "key_recovery_code_error_dismiss_action",
            null,
            null,
            false
        )
        // Cleared after the dismiss event is tracked, so observers see the error disappear only
        // once dismissal is recorded.
        connectionError.setValue(null)
    }

    companion object {
        private val decodeTable = charArrayOf()
        private val decodeKey = '\u0004'
        private val decodeLock = Any()

        // Decodes a packed string literal: character pairs are mapped through a square lookup table.
        private fun decode(size: Int, table: CharArray, index: Byte): String {
            // All calls share decodeLock, so concurrent decodes run one at a time.
            synchronized(decodeLock) {
                val key = decodeKey.code
                val resultTable = CharArray(size)
                var i = size

                if (i % 2 != 0) {
                    i--
                    val c = table[i].code
                    resultTable[i] = (c - index).toChar()
                }

                if (i > 1) {
                    var j = 0
                    while (j < i) {
                        val c1 = table[j].code
                        val c2 = table[j + 1].code

                        if (c1 == c2) {
                            resultTable[j] = (c1 - index).toChar()
                            resultTable[j + 1] = (c2 - index).toChar()
                        } else {
                            val r1 = c1 % key
                            val q1 = c1 / key
                            val r2 = c2 % key
                            val q2 = c2 / key

                            if (r1 == r2) {
                                // Same as q1 minus one, wrapping below zero: with key 4, quotient
                                // 0 becomes 3.
                                val newR1 = (q1 + key - 1) % key
                                val newR2 = (q2 + key - 1) % key
                                resultTable[j] = decodeTable[newR1 * key + r1]
                                resultTable[j + 1] = decodeTable[newR2 * key + r2]
                            } else if (q1 == q2) {
                                val newRow1 = (r1 + key - 1) % key
                                val newRow2 = (r2 + key - 1) % key
                                resultTable[j] = decodeTable[q1 * key + newRow1]
                                resultTable[j + 1] = decodeTable[q2 * key + newRow2]
                            } else {
                                resultTable[j] = decodeTable[q1 * key + r2]
                                resultTable[j + 1] = decodeTable[q2 * key + r1]
                            }
                        }
                        j += 2
                    }
                }

                return String(resultTable)
            }
        }
    }
}
