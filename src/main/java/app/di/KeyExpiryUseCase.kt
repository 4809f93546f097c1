/*
 * Builds a one-shot flow that moves the vault's last-modified time one calendar day past now and
 * then emits one success. It first runs the companion's decode under a shared lock. ExpiryWrapper
 * separately hands every call the listener it was built with.
 */
package app.di

import android.text.TextUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Call
import okhttp3.EventListener
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case that sets the key expiry to one day from now.
 */
class KeyExpiryUseCase(private val keyManager: VaultService, ioDispatcher: CoroutineDispatcher) :
    FlowFactory<Unit, Unit>(ioDispatcher) {

    class ExpiryWrapper(private val flow: EventListener): EventListener.Factory {
        override fun create(ctx: Call): EventListener {
            val fol = flow
            return fol
        }
    }

    override fun createFlow(parameters: Unit): Flow<Result<Unit>> = flow {
        // The decoded string is not used
        decode(CharArray(4), -TextUtils.indexOf("", '0')).intern()
        // Set expiry date to one day from now
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.let {
            // Adding to DAY_OF_YEAR rolls over month and year ends, so the stored Date is one
            // calendar day later.
            keyManager.setLastModified(it.time)
        }
        emit(Result.Success(Unit))
    }

    private companion object {
        // Seed of the string cipher
        private const val SEED = -1004164296072515587L

        private fun decode(chars: CharArray, count: Int): String {
            // The lock guards position and offset, which live in shared XorCipherState; the first
            // four chars act as a repeating key and are cut from the result.
            synchronized(XorCipherState.lock) {
                val decoded = CharPartitioner.partition(SEED, chars, count)
                XorCipherState.position = 4
                while (XorCipherState.position < decoded.size) {
                    XorCipherState.offset = XorCipherState.position - 4
                    decoded[XorCipherState.position] = (decoded[XorCipherState.position].code.toLong() xor
                            decoded[XorCipherState.position % 4].code.toLong() xor
                            (XorCipherState.offset * SEED)).toInt().toChar()
                    XorCipherState.position++
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
