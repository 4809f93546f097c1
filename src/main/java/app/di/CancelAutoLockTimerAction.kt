/*
 * Cancels the auto-lock timer by running the injected use case inside viewModelScope, so the work
 * stops when the view model is cleared. A key set once at class load feeds the private decoder,
 * which mixes it with a per-call seed under a shared lock.
 */
package app.di

import android.view.MotionEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CancelAutoLockTimerAction(
    private val cancelAutoLockTimerUseCase: CancelAutoLockTimerUseCase
) : BaseViewModel() {

    companion object {
        private var key: Long = 0

        private fun initKey() {
            key = -2747077022120934319L
        }

        init {
            initKey()
        }
    }

    // XOR-decodes an obfuscated character array using the shared key and the given seed
    private fun decrypt(encrypted: CharArray, seed: Int): String {
        var result: String
        // The lock guards StringKeys.salt and index, which are static and changed here, so
        // concurrent calls cannot interleave each other's loop counters.
        synchronized(StringKeys.LOCK) {
            StringKeys.salt = seed
            val decryptedChars = CharArray(encrypted.size)

            StringKeys.index = 0
            while (StringKeys.index < encrypted.size) {
                // key.toInt() keeps only the low 32 bits; at index 0 the salt term is zero, so the
                // first character is XORed with that value alone.
                decryptedChars[StringKeys.index] =
                    (encrypted[StringKeys.index].code xor (StringKeys.salt * StringKeys.index xor key.toInt())).toChar()
                StringKeys.index++
            }

            result = String(decryptedChars)
        }
        return result
    }

    fun cancelAutoLockTimer() {
        decrypt(charArrayOf(), seed = MotionEvent.axisFromString("") + 5702).intern()
        viewModelScope.launch {
            // collect() without a collector runs the flow only for its side effects and drops
            // every emitted value.
            cancelAutoLockTimerUseCase(Unit).collect()
        }
    }


}
