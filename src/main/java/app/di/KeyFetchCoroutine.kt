/*
 * Supplies the use case's flow body: each collection runs a decode step, cancels the outer key
 * manager, then emits one success result. The decode helper builds a string under a shared lock,
 * using flags, a table and an offset held in the companion.
 */
package app.di

import android.text.TextUtils
import kotlinx.coroutines.flow.FlowCollector

internal class KeyFetchCoroutine(
    private val outer: CancelAutoLockTimerUseCase,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    /**
     * If cancel throws, nothing is emitted and the exception reaches the collector.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        decode(null, null, TextUtils.lastIndexOf("", '0', 0) + 128, byteArrayOf()).intern()
        outer.keyManager.cancel()
        collector.emit(Result.Success(Unit))
    }

    companion object {
        private var table = charArrayOf()
        private var useBytes = true
        private var useChars = true
        private var offset = 0

        // Builds a string by reading the source array back to front and mapping each entry through the table.
        private fun decode(chars: CharArray?, ints: IntArray?, shift: Int, bytes: ByteArray?): String {
            // The lock serializes use of the shared length and index counters in DecodeState,
            // which every branch resets before its loop.
            synchronized(DecodeState.lock) {
                val table = table
                when {
                    // The first true flag picks the source array, and the matching argument must
                    // be non-null or the !! throws.
                    useBytes -> {
                        val len = bytes!!.size
                        DecodeState.length = len
                        val buf = CharArray(len)
                        DecodeState.index = 0
                        while (DecodeState.index < DecodeState.length) {
                            buf[DecodeState.index] =
                                (table[bytes[len - 1 - DecodeState.index] + shift].code - offset).toChar()
                            DecodeState.index++
                        }
                        return String(buf)
                    }

                    useChars -> {
                        val len = chars!!.size
                        DecodeState.length = len
                        val buf = CharArray(len)
                        DecodeState.index = 0
                        while (DecodeState.index < DecodeState.length) {
                            buf[DecodeState.index] =
                                (table[chars[len - 1 - DecodeState.index].code - shift].code - offset).toChar()
                            DecodeState.index++
                        }
                        return String(buf)
                    }

                    else -> {
                        val len = ints!!.size
                        DecodeState.length = len
                        val buf = CharArray(len)
                        DecodeState.index = 0
                        while (DecodeState.index < DecodeState.length) {
                            buf[DecodeState.index] =
                                (table[ints[len - 1 - DecodeState.index] - shift].code - offset).toChar()
                            DecodeState.index++
                        }
                        return String(buf)
                    }
                }
            }
        }
    }
}
