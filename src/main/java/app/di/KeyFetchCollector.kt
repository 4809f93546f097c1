/*
 * Adapts a downstream collector so each received value is cast to KeyEntryPrimitive, wrapped in an
 * AutofillEntry inside Result.Success and forwarded. Before forwarding, emit runs the companion's
 * decode, which processes a fresh array two chars at a time under TeaCipherState.lock; a value of
 * another type fails the cast and throws from emit.
 */
package app.di

import android.text.TextUtils
import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that wraps a `KeyEntryPrimitive` in an `AutofillEntry` and emits it as a successful result.
 */
class KeyFetchCollector<T>(
    private val downstream: FlowCollector<Result.Success<AutofillEntry>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val entry = value as KeyEntryPrimitive
        // The decoded string is not used
        decode(CharArray(16), TextUtils.lastIndexOf("", '0') + 17).intern()
        val success = Result.Success(AutofillEntry(entry))
        downstream.emit(success)
    }

    private companion object {
        // Key words of the string cipher
        private const val KEY_0 = '\u7bd9'
        private const val KEY_1 = '\ubfa3'
        private const val KEY_2 = '\u5eb9'
        private const val KEY_3 = '\ub64d'

        private fun decode(chars: CharArray, length: Int): String {
            // The loop index lives in shared TeaCipherState, so the lock keeps concurrent calls
            // from moving each other's position.
            synchronized(TeaCipherState.lock) {
                val decoded = CharArray(chars.size)
                TeaCipherState.position = 0
                val block = CharArray(2)
                while (TeaCipherState.position < chars.size) {
                    block[0] = chars[TeaCipherState.position]
                    block[1] = chars[TeaCipherState.position + 1]
                    var sum = 58224
                    // Each pair gets sixteen rounds: the second char is updated from the first,
                    // then the first from the new second, and sum drops by a fixed step.
                    repeat(16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor
                                ((block[0].code shl 4) + KEY_2.code) xor
                                ((block[0].code ushr 5) + KEY_3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor
                                ((block[1].code shl 4) + KEY_0.code) xor
                                ((block[1].code ushr 5) + KEY_1.code))).toChar()
                        sum -= 40503
                    }
                    decoded[TeaCipherState.position] = block[0]
                    decoded[TeaCipherState.position + 1] = block[1]
                    TeaCipherState.position += 2
                }
                return String(decoded, 0, length)
            }
        }
    }
}
