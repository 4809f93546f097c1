/*
 * Emits one success result saying whether the given date is strictly after the vault's default
 * key. Before that it picks a mode from the sign of the scroll friction and runs the companion
 * decoder, which serializes on XorCipher's lock.
 */
package app.di

import android.view.ViewConfiguration

import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineDispatcher

internal class DateKeyUseCase @Inject constructor(
    private val keyManager: VaultService,
    ioDispatcher: CoroutineDispatcher
) : FlowFactory<Date, Boolean>(ioDispatcher) {
    class DateRecord(
        @JvmField var first: Int,
        @JvmField var second: Int,
        @JvmField var third: Int,
        @JvmField var fourth: Int
    ) {
        @JvmField var status: Int = -1

        override fun toString() = "$status|$fourth"
    }

    override fun createFlow(parameters: Date): Flow<Result<Boolean>> {
        return flow {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The mode is the sign of the friction: positive gives 1, zero gives 0 and negative
            // gives -1.
            val raw = decrypt(
                CharArray(4),
                if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
            )
            raw.intern()
            // Date.after is strict, so a date equal to the default key gives false.
            emit(Result.Success(parameters.after(keyManager.defaultKey())))
        }
    }

    companion object {
        private const val cipherKey: Long = 7354894778104840929L

        // Decodes an obfuscated string constant; the first four chars are a header.
        private fun decrypt(data: CharArray, mode: Int): String {
            // The loop index and offset are shared XorCipher fields, so the lock stops concurrent
            // decodes from moving each other's position.
            synchronized(XorCipher.lock) {
                val chars = CharPartitioner.partition(cipherKey, data, mode)
                XorCipher.index = 4
                while (XorCipher.index < chars.size) {
                    XorCipher.offset = XorCipher.index - 4
                    // Position i is XORed with header char i % 4 and with (i - 4) times cipherKey,
                    // and only the low 16 bits are kept; for example, i = 5 uses header char 1 and
                    // the key once.
                    chars[XorCipher.index] = (chars[XorCipher.index].code.toLong()
                            xor chars[XorCipher.index % 4].code.toLong()
                            xor (XorCipher.offset * cipherKey)).toInt().toChar()
                    XorCipher.index++
                }
                return String(chars, 4, chars.size - 4)
            }
        }
    }
}
