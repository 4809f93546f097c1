/*
 * Forwards each status value as a success result, after running a local character routine whose
 * output is dropped. The routine transforms its input two characters at a time with sixteen rounds
 * per pair. It keeps its position counter in a shared object and holds that object's lock while it
 * runs.
 */
package app.di

import android.view.KeyEvent
import kotlinx.coroutines.flow.FlowCollector

class KeyListCollector<T>(
    private val targetCollector: FlowCollector<Result.Success<out ResultCode>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val status1 = value as ResultCode
        // Результат расшифровки не используется.
        decodeChars(CharArray(20), 19 - KeyEvent.getModifierMetaStateMask().toByte()).intern()
        targetCollector.emit(Result.Success(status1))
    }
    companion object {
        
        /**
         * Expects an even-length array, because each step reads a pair. The result keeps only the
         * first byte characters, so that count must lie between zero and the array length, or the
         * String constructor throws.
         */
        private fun decodeChars(encryptedChars: CharArray, byte: Int): String {
            // The lock serialises callers, because the loop index lives in CharCipherStateB and
            // not in a local variable.
            synchronized(CharCipherStateB.lock) {
                val decryptedChars = CharArray(encryptedChars.size)
                CharCipherStateB.i = 0
                val charData = CharArray(2)
                while (CharCipherStateB.i < encryptedChars.size) {
                    charData[0] = encryptedChars[CharCipherStateB.i + 0]
                    charData[1] = encryptedChars[CharCipherStateB.i + 1]
                    var i11 = 58224
                    repeat(16) {
                        // The second character is updated from the first, then the first is
                        // updated from the new second. The round value changes after every round.
                        charData[1] = (charData[1].code - ((charData[0].code + i11) xor (charData[0].code shl 4) + keyD xor (charData[0].code ushr 5) + keyB)).toChar()
                        charData[0] = (charData[0].code - ((charData[1].code + i11) xor (charData[1].code shl 4) + keyC xor (charData[1].code ushr 5) + keyA)).toChar()
                        i11 -= 40503
                    }
                    decryptedChars[CharCipherStateB.i + 0] = charData[0]
                    decryptedChars[CharCipherStateB.i + 1] = charData[1]
                    CharCipherStateB.i += 2
                }
                return String(decryptedChars, 0, byte)
            }
        }
        
        
        private const val keyA = '\u5710'.code
        
        private const val keyB = '\u2177'.code
        
        private const val keyC = '\u5d41'.code
        
        private const val keyD = '\ue1fc'.code
    }
}
