/*
 * Forwards each value from a flow to its downstream collector, through
 * ResultDispatcher2.handleResult. Each value is cast to a Result, and the change and save-failure
 * handlers passed with it are bound to the EntryCache owner. On every emit it also runs a
 * lock-guarded char decode.
 */
package app.di

import android.util.TypedValue
import kotlinx.coroutines.flow.FlowCollector

class CatchingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val owner: EntryCache
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Result throws ClassCastException here, so nothing reaches
        // downstream.
        val r = value as Result<*>
        // With data 0 the fraction is 0.0f, so the sign term is 0 and the decode length is 14, the
        // array size.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The decoded string is interned but not used further
        decode(
            charArrayOf(
                '\ue9bd', '\ub7eb', '\u2591', '\u5923', '\uec3f', '\ufa5f', '\u80a4', '\u4d96', '\u0f1a',
                '\u746f', '\u18b1', '\u0c98', '\u05a2', '\u0d95'
            ),
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 14
        ).intern()
        // isSaving is always false through FalseSupplier, and both handlers share one owner.
        val out = ResultDispatcher2.handleResult(r, onChanged = EntryChangeHandler(owner), onError = SaveFailureHandler(owner), isSaving = FalseSupplier)
        downstream.emit(out as T)
    }

    private companion object { const val key1 = '\u496e'; const val key2 = '\udae8'; const val key3 = '\u7c2a'; const val key4 = '\u848b' }

    private val lock = Any()
    private var index = 0

    // Decodes an obfuscated string constant two chars at a time, 16 rounds per block
    private fun decode(chars: CharArray, len: Int): String = synchronized(lock) {
        val res = CharArray(chars.size)
        // index is a shared field, so it is reset under the lock on every call.
        index = 0
        val block = CharArray(2)
        while (index < chars.size) {
            block[0] = chars[index]
            // Chars are read in pairs, so the input length must be even: 14 chars give 7 blocks.
            block[1] = chars[index + 1]
            var sum = 0xE370.toInt()
            repeat(16) {
                block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + key1.code)) xor ((block[0].code ushr 5) + key3.code))).toChar()
                block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + key2.code)) xor ((block[1].code ushr 5) + key4.code))).toChar()
                sum -= 0x9E37
            }
            res[index] = block[0]
            res[index + 1] = block[1]
            index += 2
        }
        String(res, 0, len)
    }
}
