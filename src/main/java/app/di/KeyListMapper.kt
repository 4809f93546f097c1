/*
 * Forwards each list of key entries downstream as a success result holding one AutofillEntry per
 * entry, in order, so an empty list gives an empty result. Before each forward it runs a companion
 * decoder that applies 16 TEA-style rounds to pairs of chars.
 */
package app.di

import android.text.TextUtils

import com.telteno.ucf.key.interfaces.KeyEntryPrimitive
import kotlinx.coroutines.flow.FlowCollector

internal class KeyListMapper constructor(
    private val collector: FlowCollector<Result.Success<List<AutofillEntry>>>
) : FlowCollector<List<KeyEntryPrimitive>> {

    override suspend fun emit(value: List<KeyEntryPrimitive>) {
        val raw = decrypt(CharArray(20), TextUtils.lastIndexOf("", '0') + 20)
        raw.intern()
        collector.emit(Result.Success(value
        .map { AutofillEntry(it) }
        ))
    }

    private companion object {
        private const val k1: Char = '\udf5f'
        private const val k2: Char = '\ua13a'
        private const val k3: Char = '\u3027'
        private const val k4: Char = '\u55f0'

        // Decodes an obfuscated string constant with a 16-round TEA-style cipher.
        private fun decrypt(data: CharArray, length: Int): String {
            // TeaCipher.index is shared, so the lock keeps concurrent callers from interleaving.
            synchronized(TeaCipher.lock) {
                val out = CharArray(data.size)
                TeaCipher.index = 0
                val pair = CharArray(2)
                // Data must have an even length, because each step reads a pair.
                while (TeaCipher.index < data.size) {
                    pair[0] = data[TeaCipher.index]
                    pair[1] = data[TeaCipher.index + 1]
                    var sum = 58224
                    repeat(16) {
                        // The arithmetic runs in Int and toChar cuts it back to 16 bits. pair[0]
                        // is then updated from the already updated pair[1], so these two
                        // statements cannot be reordered.
                        pair[1] = (pair[1].code - ((pair[0].code + sum)
                                xor ((pair[0].code shl 4) + k1.code)
                                xor ((pair[0].code ushr 5) + k2.code))).toChar()
                        pair[0] = (pair[0].code - ((pair[1].code + sum)
                                xor ((pair[1].code shl 4) + k3.code)
                                xor ((pair[1].code ushr 5) + k4.code))).toChar()
                        sum -= 40503
                    }
                    out[TeaCipher.index] = pair[0]
                    out[TeaCipher.index + 1] = pair[1]
                    TeaCipher.index += 2
                }
                return String(out, 0, length)
            }
        }
    }
}
